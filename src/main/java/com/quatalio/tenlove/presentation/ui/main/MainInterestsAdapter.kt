/*
 * Shows interests in a RecyclerView where each cell is one third of the device width. Callers
 * change the content through clearItems and addItems, and both redraw the whole list.
 * onCreateViewHolder works out the width once for each holder, and the holder applies it again on
 * every bind. Binding compares the interest's icon string with each InterestIcon value to pick a
 * drawable, and hides the image when no value matches.
 */
package com.quatalio.tenlove.presentation.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.Interest
import com.quatalio.tenlove.domain.model.InterestIcon
import com.quatalio.tenlove.presentation.utility.DeviceUtility

/**
 * Interests Adapter
 *
 */
class MainInterestsAdapter : RecyclerView.Adapter<MainInterestsAdapter.ElementsViewHolder>() {
    /**
     * Public and mutable, so code that edits it directly must call notifyDataSetChanged itself, as
     * addItems and clearItems do.
     */
    var items = mutableListOf<Interest>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_main_interest_item, parent, false)
        // Integer division drops the remainder: a 1080-pixel-wide screen gives 360-pixel cells,
        // and so does a 1081-pixel screen.
        val width = (DeviceUtility.getDeviceSize(parent.context).x) / 3
        return ElementsViewHolder(parent.context, view, width)
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        holder.bindElement(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Add items
     *
     * @param items Items to add
     */
    fun addItems(items: List<Interest>) {
        // Appends without replacing and keeps duplicates, so to swap the list call clearItems
        // first.
        this.items.addAll(items)
        // Redraws every row, because the inserted range is not reported.
        notifyDataSetChanged()
    }

    /**
     * Clear items
     *
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Interest view holder
     *
     * Class for bind the interest
     * @param context Context
     * @param itemView Current item view
     * @param width Width
     */
    class ElementsViewHolder(
        val context: Context,
        itemView: View,
        val width: Int
    ) :
        RecyclerView.ViewHolder(itemView) {

        private var imageViewInterest: ImageView = itemView.findViewById(R.id.interestImageView)
        private var textViewInterest: TextView = itemView.findViewById(R.id.interestTextView)

        /**
         * bind element
         *
         * For bind the interest
         */
        fun bindElement(item: Interest) {
            // Set on every bind, so the width computed in onCreateViewHolder overrides whatever
            // width the inflated layout declares.
            itemView.layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)

            // Reset to visible first, because a recycled holder may have been hidden by the else
            // branch for an earlier item.
            imageViewInterest.visibility = View.VISIBLE
            // Compares item.icon with the string form of each InterestIcon value. An icon that
            // matches none of them goes to else, which hides the image.
            when (item.icon) {
                InterestIcon.travel.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_travel_icon))
                }
                InterestIcon.theater.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_teather))
                }
                InterestIcon.dance.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dance))
                }
                InterestIcon.music.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music))
                }
                InterestIcon.art.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_art))
                }
                InterestIcon.cook.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chef_icon))
                }
                InterestIcon.nature.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_freshair))
                }
                InterestIcon.literature.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_literature))
                }
                InterestIcon.sport.toString() -> {
                    imageViewInterest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sport_icon))
                }
                else -> imageViewInterest.visibility = View.GONE
            }
            // Set after every branch, so the name shows even when the image is hidden.
            textViewInterest.text = item.name
        }
    }
}
