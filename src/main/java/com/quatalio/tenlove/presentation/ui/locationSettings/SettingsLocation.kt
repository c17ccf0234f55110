/*
 * The activity takes its user from the intent, then reads every stored city from the userLocations
 * preference as JSON and lists only those whose idUser matches. A click marks one city selected,
 * saves the full list back, stores that city's latitude, longitude and address, and calls
 * updateUser. The result comes back through updateUserObserver, which refreshes the address text
 * and broadcasts the new user. A receiver lives from onCreate to onDestroy, and onResume reloads
 * the list when isUpdated is set.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.City
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the user's current location and the saved cities of this user. Picking a city makes it the
 * selected one and sends it to the server as the user's location.
 */
class SettingsLocation : BaseActivity() {

    fun getCallingIntent(context: Context): Intent = Intent(context, SettingsLocation::class.java)

    /**
     * Koin resolves the view model lazily on first use and scopes it to this activity.
     */
    private val viewModel: SettingsLocationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_location)

        // Must run first because the list and the current location read viewModel.user.
        viewModel.setData(intent)
        // Must be set before loadCities and updateUser, which both read it.
        viewModel.preferencesHelper = PreferencesHelper(this)
        viewModel.registerReceivers(this)
        // Observed with this activity as the owner, so results are delivered only while the
        // activity is started.
        observe(this, viewModel.updateUserLiveData, ::updateUserObserver)

        // Shows the address as it stood when the user arrived; it only changes after
        // updateUserObserver gets a success.
        findViewById<TextView>(R.id.currentLocationTextView).text = viewModel.user.address
        loadCities()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Set by the receiver when SearchPlaces has added a location.
        if (viewModel.isUpdated) loadCities()
    }

    override fun onDestroy() {
        // Pairs with registerReceivers in onCreate.
        viewModel.unregisterReceivers(this)
        super.onDestroy()
    }

    /**
     * Reads every stored city from the userLocations JSON and lists those saved by this user.
     */
    private fun loadCities() {
        // TypeToken keeps the generic ArrayList<City> type, which Gson needs to build City objects
        // rather than maps.
        val type = object : TypeToken<ArrayList<City>>() {}.type
        // cities holds the stored cities of every user, and the click handler saves this whole
        // list back, so other users' entries are kept.
        viewModel.cities = Gson().fromJson(viewModel.preferencesHelper.userLocations, type)
        // myCities shares its City objects with cities, so a selected flag set on myCities shows
        // up when cities is serialised.
        viewModel.myCities = viewModel.cities.filter { it.idUser == viewModel.user.id }
        findViewById<ListView>(R.id.myLocationsListView).adapter = SettingsLocationAdapter(this, viewModel.myCities)
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.changeLocationBackButton).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.addLocation).setOnClickListener {
            // SearchPlaces is opened with the current user, and onResume decides on return whether
            // the list needs reloading.
            viewModel.navigator.navigateToSearchPlaces(this, viewModel.user)
        }

        // i indexes myCities, the same list the adapter was built from, so row and city match.
        findViewById<ListView>(R.id.myLocationsListView).setOnItemClickListener { _, _, i, _ ->
            val city = viewModel.myCities[i]
            // Only one of the user's cities is selected at a time.
            viewModel.myCities.forEach { it.selected = it === city }
            // Writing the full cities list keeps the new selection after the screen is closed and
            // reloaded.
            viewModel.preferencesHelper.userLocations = Gson().toJson(viewModel.cities)
            (findViewById<ListView>(R.id.myLocationsListView).adapter as SettingsLocationAdapter).notifyDataSetChanged()

            // updateUser takes the location from these preferences.
            viewModel.preferencesHelper.userLatitude = city.latitude.toString()
            viewModel.preferencesHelper.userLongitude = city.longitude.toString()
            // A city named Lima in Peru is stored as "Lima, Peru".
            viewModel.preferencesHelper.userAddress = "${city.name}, ${city.country}"
            viewModel.updateUser()
        }
    }

    /**
     * Only success and error change the screen; every other state is ignored here.
     */
    private fun updateUserObserver(result: Result<User>) {
        if (result is Result.OnSuccess) {
            // The server's user replaces the old one, so later reads of address and id use the
            // updated copy.
            viewModel.user = result.value
            findViewById<TextView>(R.id.currentLocationTextView).text = viewModel.user.address
            // Other screens get the user with its new location.
            viewModel.navigator.broadcastUserandLocation(this, viewModel.user)
        } else if (result is Result.OnError) {
            catchError(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), result.throwable)
        }
    }
}
