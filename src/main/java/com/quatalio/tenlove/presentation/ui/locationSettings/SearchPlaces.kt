/*
 * Lets the user search for a place with the Places autocomplete widget, shows it on a Google map,
 * and appends it as a City to the JSON list of saved locations kept in preferences. onCreate sets
 * up Places, loads the user from the intent into the view model, then wires up the map fragment,
 * the autocomplete fragment and the buttons. The map arrives later through onMapReady, which
 * stores it and the user's coordinates in the view model; until then, camera moves and markers are
 * skipped by null-safe calls. Picking a place stores it in placesToSave, moves the camera, drops a
 * marker and shows the add button, whose click saves the place, broadcasts the change and
 * finishes.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import com.google.gson.Gson
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.model.City
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchPlaces : AppCompatActivity(), OnMapReadyCallback {

    private val viewModel: SearchPlacesViewModel by lazy {
        getViewModel<SearchPlacesViewModel>()
    }

    /**
     * Map zoom levels, where a larger value is closer: DEFAULT_ZOOM frames the user's own spot,
     * and TANSITION_ZOOM gives a wider view of a searched place.
     */
    private val DEFAULT_ZOOM = 18.06F
    private val TANSITION_ZOOM = 12.06F
    /**
     * One MarkerOptions is reused for every placed marker, so each new marker overwrites its
     * position and title.
     */
    private val markerOtions = MarkerOptions()
    private lateinit var marker: Marker
    private val TAG = "SearchPlaces"
    /**
     * Shows whether marker has been assigned, so the lateinit marker is only removed after it
     * exists.
     */
    private var isMarkerActive = false
    private var city: City? = null
    /**
     * Set only when a selected place has coordinates; the add button reads it.
     */
    private lateinit var placesToSave: Place
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * The intent carries no extras here, but setData casts the "USER_EXTRA" extra to User, so the
     * caller must add it before starting this activity.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, SearchPlaces::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_places)
        val key = applicationContext.getString(R.string.google_api_key_map)
        Places.initialize(applicationContext, key)
        preferencesHelper = PreferencesHelper(this)
        // Must run before the map is ready, because onMapReady reads viewModel.user.
        viewModel.setData(intent)
        createMapFragment()
        setListeners()
    }

    private fun createMapFragment() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
        mapFragment.getMapAsync(this)
        val autocompleteFragment = supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS))

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                val latLng = place.latLng
                if (latLng != null) {
                    placesToSave = place
                    // A place with no name is kept in placesToSave but gets no camera move, marker
                    // or add button.
                    place.name?.let { moveCameraToPlace(latLng, it) }
                }
            }

            override fun onError(status: Status) {
                Log.e(TAG, "An error occurred: $status")
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The user's stored latitude and longitude become the camera's home position, for both the
        // first view and the GPS button.
        viewModel.defaultLocation = LatLng(viewModel.user.latitude, viewModel.user.longitude)
        viewModel.map = googleMap
        updateLocationUI()
        getDeviceLocation()
    }

    private fun getDeviceLocation() {
        val viewModel = viewModel
        /*
     * Get the best and most recent location of the device, which may be null in rare
     * cases when a location is not available.
     */
        try {
            val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            val locationResult = mFusedLocationProviderClient.lastLocation
            // When the last-location task completes, the camera always moves to defaultLocation;
            // the device location in the result is not read.
            locationResult.addOnCompleteListener {
                viewModel.map?.moveCamera(CameraUpdateFactory
                        .newLatLngZoom(viewModel.defaultLocation, DEFAULT_ZOOM))
            }
        } catch (e: SecurityException) {
            // Location permission missing: the camera stays where it is.
        }
    }

    private fun updateLocationUI() {
        if (viewModel.map == null) {
            return
        }
        try {
            // These calls throw SecurityException when location permission has not been granted.
            viewModel.map?.setMyLocationEnabled(true)
            viewModel.map?.uiSettings?.setMyLocationButtonEnabled(true)
            viewModel.map?.uiSettings?.setZoomControlsEnabled(true)
        } catch (e: SecurityException) {
            // Location permission missing: the map keeps its default controls.
        }
    }

    private fun moveCameraToPlace(direction: LatLng, title: String) {
        // Removes the previous marker so that only one searched place is marked at a time.
        if (isMarkerActive) marker.remove()
        // Animates over 2500 ms to the wider transition zoom.
        viewModel.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(direction, TANSITION_ZOOM), 2500, null)
        markerOtions.position(direction).title(title)
        // A place picked before the map is ready gets no marker.
        viewModel.map?.addMarker(markerOtions)?.let { marker = it; isMarkerActive = true }
        val imageView = findViewById<ImageView>(R.id.addLocation)
        // The add button becomes visible only after a place has been picked.
        imageView.visibility = View.VISIBLE
    }

    private fun setListeners() {

        val gpsLocation = findViewById<ImageView>(R.id.gpsLocation)
        gpsLocation.setOnClickListener(View.OnClickListener {
            // Returns to the user's stored location at close zoom over 500 ms.
            viewModel.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(viewModel.defaultLocation, DEFAULT_ZOOM), 500, null)
        })

        val addLocationButton = findViewById<ImageView>(R.id.addLocation)
        addLocationButton.setOnClickListener(View.OnClickListener {
            val latitude = placesToSave.latLng?.latitude
            val longitude = placesToSave.latLng?.longitude
            val city = placesToSave.name
            var country = ""
            // Country is built as the place name plus the last address component's name: name
            // "Lyon" with a last component "France" gives "Lyon, France". With no components, or
            // an empty list, it stays "".
            val size = placesToSave.addressComponents?.asList()?.size
            if (size != null) {

                placesToSave.addressComponents?.asList()?.let {
                    country = if (it.size > 0) {
                        city + ", " + it[it.size - 1].name
                    } else {
                        ""
                    }
                }
            }
            var locationToSave: City? = null
            // If the name or coordinates are missing, locationToSave stays null and listOfNotNull
            // leaves the saved list unchanged, though it is still rewritten and the screen still
            // closes.
            if (city != null && latitude != null && longitude != null) {
                locationToSave = City(city, country, latitude, longitude, false, false, viewModel.user.id)
            }
            when {
                // userLocations holds the saved Cities as a JSON list, as PopularLocations and
                // SettingsLocation read it.
                preferencesHelper.userLocations != "" -> {
                    // Parses the stored JSON array into Cities, appends the new one, and writes
                    // the whole list back.
                    preferencesHelper.userLocations = Gson().toJson(Gson().fromJson(preferencesHelper.userLocations, Array<City>::class.java).toList() + listOfNotNull(locationToSave))
                }
                else -> {
                    preferencesHelper.userLocations = Gson().toJson(listOfNotNull(locationToSave))
                }
            }
            // Asks the navigator to broadcast that the location list changed, before finish closes
            // this screen.
            broadcastUpdateList()
            finish()
        })
    }

    private fun broadcastUpdateList() {
        viewModel.navigator.broadcastUpdateListLocation(this)
    }
}
