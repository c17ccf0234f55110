/*
 * Shows a fixed set of nine profile photo slots, filling the first ones from items and leaving the
 * rest as empty placeholders. Each view holder reports taps through PhotosAdapterInterface. The
 * adapter implements that interface by forwarding to the ProfileImageInterface it was given, so
 * the owner handles selecting and deleting slots by position.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.utility.ImageUtility

class PhotosAdapter(
    val profileInterface: ProfileImageInterface
) : RecyclerView.Adapter<PhotosAdapter.ElementsViewHolder>(),PhotosAdapterInterface {

    /**
     * Every position returns this single view type, so all slots share one layout.
     */
    private val ITEM_TYPE = 2
    var items: MutableList<UserImage> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int): ElementsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.profile_setup_images, parent, false)
            return ElementsViewHolder(parent.context,this,itemView)
    }

    /**
     * For example, with three items, positions 0 to 2 show those images and positions 3 to 8 get a
     * placeholder with an empty url, which hides the edit and delete icons.
     */
    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        if(items.size > position)
            holder.bindItem(items[position],position)
        else
            holder.bindItem(UserImage(0L, 0L, "", 0),position)
    }

    /**
     * Appends rather than replaces. Call clearItems first to load a fresh set; otherwise new
     * images land after the old ones.
     */
    fun addItems(elements: List<UserImage>) {
        this.items.addAll(elements)
        notifyDataSetChanged()
    }

    class ElementsViewHolder( val context : Context,val photosInterface : PhotosAdapterInterface,itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val profileSubImage: ImageView? = itemView.findViewById(R.id.profileSubImage)
        private val editIcon: ImageView? = itemView.findViewById(com.quatalio.TenLove.R.id.editIcon)
        private val deleteIcon: ImageView? = itemView.findViewById(com.quatalio.TenLove.R.id.deleteIcon)
        fun bindItem(item: UserImage,position: Int) {
            profileSubImage?.let {
                ImageUtility.setImage(context, it, item.url, 0)
            }
            itemView.setOnClickListener {
              photosInterface.selectItem(position)
            }

            // Only filled slots get a delete listener. Empty slots still respond to the whole-item
            // click, which calls selectItem.
            if (item.url.isNotEmpty()) {
                editIcon?.visibility = View.VISIBLE
                deleteIcon?.visibility = View.VISIBLE

                deleteIcon?.setOnClickListener {
                    photosInterface.deleteItem(position)
                }
            } else {
                editIcon?.visibility = View.INVISIBLE
                deleteIcon?.visibility = View.INVISIBLE
            }
        }
    }

    override fun selectItem(position: Int) {
        profileInterface.setPhoto(position)
    }

    override fun deleteItem(position: Int) {
        profileInterface.deletePhoto(position)
    }

    override fun getItemCount(): Int {
        return 9
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
