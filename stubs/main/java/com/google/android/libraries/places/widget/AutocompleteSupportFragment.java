// Stand-in for the Google Places SDK's AutocompleteSupportFragment (not served here; the served 6.x
// lacks it): a Fragment holding a search field. The query typed there (sent with the IME action or
// Enter) is resolved off the main thread through the platform Geocoder's getFromLocationName, first
// match only (API 33+: its listener form; before: the blocking form on a worker thread), into a
// Place with the fields asked for. The listener gets onPlaceSelected on the main thread, or onError
// (NETWORK_ERROR when the geocoder fails, ERROR when nothing is found, DEVELOPER_ERROR before
// Places.initialize). The geocoder knows no place ids, so Place.getId() is null.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutocompleteSupportFragment extends Fragment {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private List<Place.Field> fields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText field;

    public void setPlaceFields(@NonNull List<Place.Field> placeFields) {
        fields = new ArrayList<>(placeFields);
    }

    public void setOnPlaceSelectedListener(@Nullable PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A plain search field with no suggestion list, resolved to the geocoder's first match.
        // The SDK's fragment opens its autocomplete overlay and lets the person pick among
        // predictions as they type.
        field = new EditText(inflater.getContext());
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setHint(android.R.string.search_go);
        field.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false;
            if (!enter || event.getAction() == KeyEvent.ACTION_DOWN) search(v.getText().toString());
            return true;
        });
        return field;
    }

    @Override
    public void onDestroy() {
        worker.shutdownNow();
        super.onDestroy();
    }

    private void search(String text) {
        String query = text.trim();
        if (query.isEmpty()) return;
        if (!Places.isInitialized()) {
            deliver(null, new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first"));
            return;
        }
        Geocoder geocoder = new Geocoder(requireContext().getApplicationContext());
        List<Place.Field> wanted = new ArrayList<>(fields);
        if (Build.VERSION.SDK_INT >= 33) {
            // The platform answers this one off the main thread itself.
            geocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull List<Address> found) {
                    answer(found, query, wanted);
                }

                @Override
                public void onError(@Nullable String message) {
                    deliver(null, new Status(CommonStatusCodes.NETWORK_ERROR, "Geocoder failed: " + message));
                }
            });
            return;
        }
        worker.execute(() -> {
            try {
                @SuppressWarnings("deprecation")
                List<Address> found = geocoder.getFromLocationName(query, 1);
                answer(found, query, wanted);
            } catch (IOException | IllegalArgumentException e) {
                deliver(null, new Status(CommonStatusCodes.NETWORK_ERROR, "Geocoder failed: " + e.getMessage()));
            }
        });
    }

    private void answer(@Nullable List<Address> found, String query, List<Place.Field> wanted) {
        if (found == null || found.isEmpty()) {
            deliver(null, new Status(CommonStatusCodes.ERROR, "No place found for \"" + query + "\""));
        } else {
            deliver(toPlace(found.get(0), query, wanted), null);
        }
    }

    private void deliver(@Nullable Place place, @Nullable Status error) {
        main.post(() -> {
            if (place != null && field != null && place.getName() != null) field.setText(place.getName());
            if (listener == null || !isAdded()) return;
            if (place != null) listener.onPlaceSelected(place);
            else listener.onError(error);
        });
    }

    private static Place toPlace(Address a, String query, List<Place.Field> wanted) {
        String name = firstNonBlank(a.getFeatureName(), a.getLocality(), query);
        LatLng latLng = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null;
        // Most local part first, country last.
        Set<String> parts = new LinkedHashSet<>();
        for (String part : new String[] {a.getFeatureName(), a.getLocality(), a.getSubAdminArea(),
                a.getAdminArea(), a.getCountryName()}) {
            if (part != null && !part.trim().isEmpty()) parts.add(part.trim());
        }
        List<AddressComponent> components = new ArrayList<>();
        for (String part : parts) components.add(new AddressComponent(part));
        return new Place(null,
                wanted.contains(Place.Field.NAME) ? name : null,
                wanted.contains(Place.Field.LAT_LNG) ? latLng : null,
                wanted.contains(Place.Field.ADDRESS_COMPONENTS) ? new AddressComponents(components) : null);
    }

    private static String firstNonBlank(String... values) {
        for (String v : values) if (v != null && !v.trim().isEmpty()) return v.trim();
        return null;
    }
}
