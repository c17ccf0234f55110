/*
 * Shows top profiles as a ranked RecyclerView list. The owner replaces the contents with
 * clearItems then addItems, and each call redraws the whole list. Every holder binds photo, rank,
 * name and age. showPlusFeatures is fixed when the adapter is built and picks between two
 * displays: a full view with working clicks, or a blurred one that shows only the rank.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.model.TopProfiles
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility

class TopProfilesAdapter(val topProfilesInterface: TopProfilesInterface, val showPlusFeatures: Boolean) : RecyclerView.Adapter<TopProfilesAdapter.ElementsViewHolder>() {
    /**
     * Private backing list; only addItems and clearItems change it.
     */
    private var items = mutableListOf<TopProfiles>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_profiles_card, parent, false)
        return ElementsViewHolder(parent.context, topProfilesInterface, view, showPlusFeatures)
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        holder.bindElement(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(feedCards: List<TopProfiles>) {
        // Appends rather than replaces, so callers clear first to avoid duplicates.
        items.addAll(feedCards)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    class ElementsViewHolder(val context: Context, private val topProfilesInterface: TopProfilesInterface, itemView: View, val showPlusFeatures: Boolean) : RecyclerView.ViewHolder(itemView) {
        lateinit var preferencesHelper: PreferencesHelper
        private val matchImageView: ImageView = itemView.findViewById(R.id.profile_image_view)
        private val indexText: TextView = itemView.findViewById(R.id.textIndex)
        private val textIndexPlus: TextView = itemView.findViewById(R.id.textIndexPlus)
        private val firstName: TextView = itemView.findViewById(R.id.firstNameTextView)
        private val comma: TextView = itemView.findViewById(R.id.comma)
        private val age: TextView = itemView.findViewById(R.id.ageTextView)
        fun bindElement(item: TopProfiles, position: Int) {
            var imageUrl = ""
            if (item.images.isNotEmpty()) {
                // Sorting a copy by order and taking the first element picks the lowest order; for
                // example, orders 3 and 1 give the url of the order 1 image.
                imageUrl = item.images.sortedBy { it.order }[0].url
                matchImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }else {
                // Without images the scale type is CENTER_INSIDE instead of CENTER_CROP.
                matchImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

            }

            // Rank is position plus one, so position 0 shows 1; both index views get the number,
            // and the mode below decides which one is visible.
            indexText.text = (position + 1).toString()
            textIndexPlus.text = (position + 1).toString()
            firstName.text = item.firstName
            age.text = DateUtility.getAge(item.birthDate).toString()

            // INVISIBLE rather than GONE keeps every view's space, so rows keep the same layout in
            // both modes.
            if (showPlusFeatures) {
                ImageUtility.setImage(context, matchImageView, imageUrl, R.drawable.ic_profile_icon)
                indexText.visibility = View.INVISIBLE
                textIndexPlus.visibility = View.VISIBLE
                firstName.visibility = View.VISIBLE
                comma.visibility = View.VISIBLE
                age.visibility = View.VISIBLE
            } else {
                ImageUtility.setImageBlur(context, matchImageView, imageUrl, R.drawable.ic_profile_icon)
                indexText.visibility = View.VISIBLE
                textIndexPlus.visibility = View.INVISIBLE
                firstName.visibility = View.INVISIBLE
                comma.visibility = View.INVISIBLE
                age.visibility = View.INVISIBLE
            }
            // The listener is set on every bind, replacing the previous one so it captures the
            // current item; without plus features a click does nothing.
            itemView.setOnClickListener {
                if (showPlusFeatures)
                topProfilesInterface.getUser(item.id)
            }
        }
    }
}
