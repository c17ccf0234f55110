// Stand-in for the Google Places SDK's Place (not served here; the served 6.x lacks this API): the
// fields SearchPlaces asks for. A field not asked for, or not known, is null.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /**
     * Only four fields exist here, where the SDK's Place.Field has many more, such as ADDRESS and
     * TYPES.
     */
    public enum Field { ID, NAME, LAT_LNG, ADDRESS_COMPONENTS }

    private final String id;
    private final String name;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(@Nullable String id, @Nullable String name, @Nullable LatLng latLng,
                 @Nullable AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    @Nullable
    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
