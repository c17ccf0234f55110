/*
 * Shows gender labels as selectable rows, with at most one highlighted at a time. The adapter
 * holds the labels and the current selection, and each bind restyles a row from that selection. A
 * row tap calls selectItem on the adapter and then on the constructor's listener, so each side
 * toggles its own copy of the selection. Every change redraws all rows through
 * notifyDataSetChanged.
 */
package com.quatalio.tenlove.presentation.ui.register.step7

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quatalio.tenlove.R

/**
 * Despite its name, context is the listener told of taps after the adapter, not an Android
 * Context.
 */
class GenderAdapter(
        var context: GenderAdapterInterface
) : RecyclerView.Adapter<GenderAdapter.ElementsViewHolder>(), GenderAdapterInterface {

    var items: MutableList<String> = mutableListOf()
    /**
     * Null means nothing is chosen. Rows match it by string equality.
     */
    var selectedItem: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        return ElementsViewHolder(
                parent.context,
                this,
                this.context,
                LayoutInflater.from(parent.context).inflate(R.layout.layout_gender_item, parent, false))
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        holder.bindElement(items[position], selectedItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends rather than replaces, so adding the same list twice shows each label twice.
     */
    fun addItems(items: List<String>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Toggles the selection: if "male" is selected and "male" is tapped again, it becomes null,
     * while tapping another label moves it. The full redraw makes the old row lose its highlight.
     */
    override fun selectItem(item: String) {
        selectedItem = if (selectedItem == item) null else item
        notifyDataSetChanged()
    }

    /**
     * Leaves selectedItem unchanged.
     */
    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    class ElementsViewHolder(
            val context: Context,
            val genderInterface: GenderAdapterInterface,
            private val activityInterface: GenderAdapterInterface,
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val linearLayoutGender: LinearLayout = itemView.findViewById(R.id.genderLinearLayout)
        private val imageViewGender: ImageView = itemView.findViewById(R.id.genderImageView)
        private val registerGenderChecked: ImageView = itemView.findViewById(R.id.registerGenderChecked)
        private val textViewGender: TextView = itemView.findViewById(R.id.genderTextView)

        /**
         * Both branches set every styled view, because recycled holders keep the styling from
         * their last bind.
         */
        fun bindElement(item: String, selectedItem: String?) {

            if (item == selectedItem) {
                linearLayoutGender.background =
                        ContextCompat.getDrawable(context, R.drawable.layout_shadow)
                imageViewGender.setColorFilter(
                        PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.colorCyan),
                                PorterDuff.Mode.SRC_IN
                        )
                )
                textViewGender.setTextColor(ContextCompat.getColor(context, R.color.colorCyan))
                registerGenderChecked.visibility = View.VISIBLE
            } else {
                linearLayoutGender.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_grey_border_curve)
                imageViewGender.setColorFilter(
                        PorterDuffColorFilter(
                                ContextCompat.getColor(context, R.color.colorGray),
                                PorterDuff.Mode.SRC_IN
                        )
                )
                textViewGender.setTextColor(ContextCompat.getColor(context, R.color.colorGray))
                registerGenderChecked.visibility = View.INVISIBLE
            }

            textViewGender.text = item

            // The icon is chosen by comparing against the localized male and female strings. Any
            // other label leaves the image as it is.
            if (item == context.getString(R.string.gender_male)) {
                imageViewGender.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ion_man_ionicons
                        )
                )
            } else if (item == context.getString(R.string.gender_female)) {
                imageViewGender.setImageDrawable(
                        ContextCompat.getDrawable(
                                context,
                                R.drawable.ion_woman_ionicons
                        )
                )
            }

            // The listener is set again on each bind so it carries this row's current label.
            itemView.setOnClickListener {
                genderInterface.selectItem(item)
                activityInterface.selectItem(item)
            }
        }
    }
}
