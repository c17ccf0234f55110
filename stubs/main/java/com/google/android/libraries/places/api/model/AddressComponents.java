// Stand-in for the Google Places SDK's AddressComponents (not served here): the place's address
// parts, from the most local to the country.
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressComponents {

    private final List<AddressComponent> components;

    public AddressComponents(@NonNull List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(new ArrayList<>(components));
    }

    @NonNull
    public List<AddressComponent> asList() {
        return components;
    }
}
