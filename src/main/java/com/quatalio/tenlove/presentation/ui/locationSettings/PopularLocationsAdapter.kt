/*
 * ArrayAdapter that shows each City's name and country in an item_city_list row.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.City

class PopularLocationsAdapter(val context: Activity, val cities: ArrayList<City>) :
    ArrayAdapter<City>(context, R.layout.item_city_list, cities) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.layoutInflater
        val rowView = inflater.inflate(R.layout.item_city_list, null, true)


        val cityTextView = rowView.findViewById(R.id.cityTextView) as TextView
        val countryTextView = rowView.findViewById(R.id.countryTextView) as TextView

        cityTextView.text = cities[position].name
        countryTextView.text = cities[position].country

        return rowView
    }
}
