// Stand-in for the Google Places SDK's AddressComponent (not served here): one named address part.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

public final class AddressComponent {

    /**
     * Only a name is kept, where the SDK's component also carries its short name and types.
     */
    private final String name;

    public AddressComponent(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }
}
