/*
 * Binds each saved City to a row of item_my_locations_list, showing its name and country and
 * styling the row by the city's selected flag. Selected rows get a blue icon, a green border and a
 * visible check, and the others get a grey icon and a white box. getView inflates a fresh row on
 * each call and does not read its view argument.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.City

/**
 * getView reads cities from myCity by position, while the row count comes from the list passed to
 * ArrayAdapter at construction.
 */
class SettingsLocationAdapter(val context: Activity, var myCity: List<City>) : ArrayAdapter<City>(context, R.layout.item_my_locations_list, myCity) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = context.layoutInflater
        val rowView = inflater.inflate(R.layout.item_my_locations_list, null, true)
        val location = rowView.findViewById<View>(R.id.locationBackground) as LinearLayout
        val geoIcon = rowView.findViewById<View>(R.id.geoIcon) as ImageView
        val cityTextView = rowView.findViewById<View>(R.id.cityTextView) as TextView
        val countryTextView = rowView.findViewById<View>(R.id.countryTextView) as TextView

        val check = rowView.findViewById<View>(R.id.check) as ImageView

        cityTextView.text = myCity[position].name
        countryTextView.text = myCity[position].country
        if (myCity[position].selected) {
            geoIcon.setBackgroundResource(R.drawable.geo_icon_blue)
            location.setBackgroundResource(R.drawable.bg_green_border)
            check.visibility = View.VISIBLE
        } else {
            geoIcon.setBackgroundResource(R.drawable.geo_icon_grey)
            location.setBackgroundResource(R.drawable.new_profile_setting_white_box)
            // INVISIBLE rather than GONE, so the check keeps its space and unselected rows stay
            // the same width as selected ones.
            check.visibility = View.INVISIBLE
        }

        this.notifyDataSetChanged()

        return rowView
    }

}
