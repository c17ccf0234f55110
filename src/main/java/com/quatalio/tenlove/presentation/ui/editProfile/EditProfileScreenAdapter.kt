/*
 * RecyclerView adapter that shows a fixed number of profile photo slots. Slots that have a loaded
 * UserImage show the photo, and the rest show empty placeholders. A tap in a view holder goes
 * through PhotosAdapterInterface, which this adapter implements, on to ProfileImageInterface,
 * which selects or deletes the photo at that position.
 */
package com.quatalio.tenlove.presentation.ui.editProfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.PhotosAdapterInterface
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ProfileImageInterface
import com.quatalio.tenlove.presentation.utility.ImageUtility

class EditProfileScreenAdapter constructor(val profileInterface: ProfileImageInterface) : RecyclerView.Adapter<EditProfileScreenAdapter.ElementsViewHolder>(), PhotosAdapterInterface {
    /**
     * The slot count comes from this value and not from items.size. For example, itemsCount 6 with
     * 2 items shows 2 photos and 4 empty slots. Changing it does not notify the RecyclerView by
     * itself.
     */
    var itemsCount = 0
    var items: MutableList<UserImage> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.profile_setup_images,
            parent,
            false
        )
        return ElementsViewHolder(parent.context, this, itemView)
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        if(items.size > position)
            holder.bindItem(items[position], position)
        else
            holder.bindItem(UserImage(0, 0, "", 0), position)
    }

    override fun getItemCount() = itemsCount

    /**
     * Appends to the current list, so call clearItems first to replace the photos rather than
     * duplicate them.
     */
    fun addItems(elements: List<UserImage>) {
        items.addAll(elements)
        notifyDataSetChanged()
    }

    override fun selectItem(position: Int) {
        profileInterface.setPhoto(position)
    }

    override fun deleteItem(position: Int) {
        profileInterface.deletePhoto(position)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    class ElementsViewHolder(val context: Context, val photosInterface: PhotosAdapterInterface, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var profileSubImage: ImageView? = itemView.findViewById(R.id.profileSubImage)
        private var editIcon: ImageView? = itemView.findViewById(com.quatalio.TenLove.R.id.editIcon)
        private var deleteIcon: ImageView? = itemView.findViewById(com.quatalio.TenLove.R.id.deleteIcon)
        private var principal: TextView? = itemView.findViewById(R.id.principal)

        /**
         * Every bind resets the listeners and visibility, because recycled holders keep the state
         * from their previous slot.
         */
        fun bindItem(item: UserImage, position : Int) {
            profileSubImage?.let { ImageUtility.setImage(context, it, item.url, 0) }

            // Only the first slot is marked as the principal photo.
            if(position == 0)
                principal?.visibility = View.VISIBLE
            else
                principal?.visibility = View.GONE

            itemView.setOnClickListener {
                // The position is captured when the holder is bound.
                photosInterface.selectItem(position)
            }

            if(item.url.isNotEmpty()) {
                editIcon?.visibility = View.VISIBLE
                deleteIcon?.visibility = View.VISIBLE

                deleteIcon?.setOnClickListener {
                    photosInterface.deleteItem(position)
                }

            } else {
                // INVISIBLE hides the icons but keeps their space in the layout.
                editIcon?.visibility = View.INVISIBLE
                deleteIcon?.visibility = View.INVISIBLE
            }
        }
    }
}
