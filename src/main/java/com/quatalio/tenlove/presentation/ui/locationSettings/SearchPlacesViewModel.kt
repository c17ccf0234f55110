package com.quatalio.tenlove.presentation.ui.locationSettings

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

/**
 * Holds the user from the intent; map and defaultLocation are set later, in onMapReady, and map
 * stays null until then.
 */
class SearchPlacesViewModel(val navigator: Navigator) : ViewModel() {
    lateinit var user: User
    var map: GoogleMap? = null
    lateinit var defaultLocation: LatLng
    fun setData(data: Intent) {
        // The intent must carry a User under "USER_EXTRA", or the cast throws.
        this.user = data.getSerializableExtra("USER_EXTRA") as User
    }
}
