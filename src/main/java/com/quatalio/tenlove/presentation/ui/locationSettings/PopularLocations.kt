/*
 * Screen that lists preset cities kept as a JSON string in preferences. On create it reads the
 * user from the intent, loads the stored list or seeds a default one, and shows it. Tapping a city
 * not yet marked selected swaps in a copy carrying the user's id, writes the whole list back and
 * opens location settings for that user. loadCitys has to run before the adapter is built, because
 * it assigns both preferencesHelper and cities on the view model.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.model.City
import org.koin.androidx.viewmodel.ext.android.viewModel

class PopularLocations : AppCompatActivity() {

    fun getCallingIntent(context: Context): Intent = Intent(context, PopularLocations::class.java)

    private val viewModel: PopularLocationsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popular_locations)

        viewModel.setData(intent)
        // Must come after setData, since the item click handler reads viewModel.user, and before
        // the adapter is created from viewModel.cities.
        loadCitys()
        val listView = findViewById<ListView>(R.id.popularLocationsListView)
        val adapter = PopularLocationsAdapter(this, viewModel.cities)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, i, _ ->
            // A city that is already selected cannot be picked again
            if (viewModel.cities[i].selected)
                Log.e("", "ya se uso")
            else {

                // Rebuilds the entry with the same name, country and coordinates but with true and
                // false flags and the current user's id in place of the seeded 0L.
                val selectedCity : City = City(viewModel.cities[i].name,viewModel.cities[i].country,viewModel.cities[i].latitude,viewModel.cities[i].longitude,true,false,viewModel.user.id)

                // Replaces the entry in place in the same list the adapter was given, so the
                // adapter sees the new City.
                viewModel.cities[i] = selectedCity

                val jsonString =
                    Gson().toJson(viewModel.cities)
                // The whole list is serialized again, so the next load reads the selected flag
                // back and blocks a second pick of this city.
                viewModel.preferencesHelper.userLocations = jsonString


                viewModel.navigator.navigateToLocationSettings(this, viewModel.user)
            }
        }

        setListeners()
    }

    private fun loadCitys() {
        viewModel.preferencesHelper =
            PreferencesHelper(
                this
            )

        val citiesData = viewModel.preferencesHelper.userLocations
        if (citiesData != null) {
            val gson = Gson()


            // The TypeToken subclass keeps the List<City> element type at runtime, which Gson
            // needs to build City objects rather than maps.
            val type = object : TypeToken<List<City>>(){}.type

            viewModel.cities = gson.fromJson(citiesData, type)
        }

        // Seed the default cities when none are stored yet
        if(viewModel.cities.size <= 0) {

            viewModel.cities = ArrayList()

            viewModel.cities.add(
                0,
                City("Buenos Aires","Argentina",-34.6156625,-58.5733764,false,false,0L)
            )
            viewModel.cities.add(1, City("Rosario","Argentina",-32.9520457,-60.7666797,false,false,0L))
            viewModel.cities.add(2, City("Sao Paulo", "Brasil",-23.6815315,-46.8754922,false,false,0L))
            viewModel.cities.add(3, City("Bogotá","Colombia",4.6792516,-74.1576005,false,false,0L))
            viewModel.cities.add(4, City("Caracas","Venezuela",10.4686988,-67.0304532,false,false,0L))

            val jsonString =
                Gson().toJson(viewModel.cities)
            // Saved at once, so later launches take the else branch and reuse this list.
            viewModel.preferencesHelper.userLocations = jsonString

        } else {
            val citiesJson = viewModel.preferencesHelper.userLocations

            // Parses the stored JSON a second time, here as an Array<City> that is then converted
            // to a list.
            val storedCities = Gson().fromJson(citiesJson, Array<City>::class.java).toList()

            viewModel.cities = storedCities as ArrayList<City>
        }
    }

    private fun setListeners() {
        val backButton = findViewById<ImageView>(R.id.popularLocationBackButton)
        backButton.setOnClickListener {
            this@PopularLocations.finish()
        }
    }
}
