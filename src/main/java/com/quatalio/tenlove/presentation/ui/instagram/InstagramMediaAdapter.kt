/*
 * Binds InstagramMedia thumbnails into a grid, with an overlay view that marks which ones are
 * selected. It keeps three lists: items to display, selectedItems picked in this session, and
 * existingImages already saved as Datum. ViewHolders call back into the adapter through
 * ManageSelectedImages to add or remove picks. After each change the adapter sends the whole
 * selection to the host through SelectedImages.images. Removing a saved image also calls
 * deleteImage. When isProfileExtra is true, at most one image can be picked at a time.
 */
package com.quatalio.tenlove.presentation.ui.instagram

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.ImageInsta
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.InstagramMedia
import com.quatalio.tenlove.presentation.utility.ImageUtility

class InstagramMediaAdapter (val selectedImages : SelectedImages,
                                            val isProfileExtra : Boolean
                                                                                     ) : RecyclerView.Adapter<InstagramMediaAdapter.ViewHolder>(),
    ManageSelectedImages{


    private var items = ArrayList<InstagramMedia>()
    /**
     * Passed to the host by reference on every change, so the host always sees this live list.
     */
    var selectedItems = ArrayList<ImageInsta>()
    /**
     * Saved images are matched against media by instagramId on removal, and by URL when the
     * overlay is drawn.
     */
    var existingImages = ArrayList<Datum>()

    class ViewHolder(itemView: View, val context: Context,private val manageSelectedImages: ManageSelectedImages) : RecyclerView.ViewHolder(itemView) {

        //find View by ID for all the Views inside View Holder
        private var instagramImageView: ImageView = itemView.findViewById(R.id.instagramImageView)
        private var instagramImageViewHover : ImageView = itemView.findViewById(R.id.instagramImageViewHover)

        //bind the element to set the Data to the View
        fun bindElement(item: InstagramMedia,isProfileExtra : Boolean)
        {
            ImageUtility.setImage(context,instagramImageView,item.mediaURL,R.drawable.ic_profile_icon)
            // Matching is by URL, so two media entries with the same mediaURL show the same state.
            val image = manageSelectedImages.images().any {  x -> x.imageUrl == item.mediaURL } ||
                    manageSelectedImages.selectedImages().any {  x -> x.imageUrl == item.mediaURL }

            if(isProfileExtra.not())
            {
                // In the normal mode both saved images and new picks get the overlay.
                instagramImageViewHover.visibility = when(image) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                instagramImageView.setOnClickListener {
                    // The toggle follows the overlay's current visibility, not the lists, so the
                    // overlay must match the selection state from bind time.
                    if(instagramImageViewHover.visibility == View.VISIBLE)
                    {
                        manageSelectedImages.removeImage(item)
                        instagramImageViewHover.visibility = View.GONE
                    }else {
                        manageSelectedImages.addImage(item)
                        instagramImageViewHover.visibility = View.VISIBLE
                    }

                }
            }else {

                // In the profile mode saved images are never marked; only the current single pick
                // shows the overlay.
                val selected = manageSelectedImages.selectedImages().any {  x -> x.imageUrl == item.mediaURL }

                instagramImageViewHover.visibility = when(selected) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                instagramImageView.setOnClickListener {
                    if(instagramImageViewHover.visibility == View.VISIBLE)
                    {
                        manageSelectedImages.removeImage(item)
                        instagramImageViewHover.visibility = View.GONE
                    }else {
                        manageSelectedImages.addImage(item)
                        instagramImageViewHover.visibility = View.VISIBLE
                    }

                }
            }


        }
    }

    //basic functions which will be exposed to ViewHolder Class
    //They are used for onClick Listeners and will add or remove data from the selected items


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.single_image_instagram_select,parent,false)
        // The adapter passes itself as the ManageSelectedImages callback, so every holder edits
        // this adapter's lists.
        return ViewHolder(inflatedView,parent.context,this)
    }

    override fun getItemCount() = items.size

    override fun removeImage(instagramMedia: InstagramMedia) {

        val item = ImageInsta(instagramMedia.id,instagramMedia.username,instagramMedia.mediaURL)

        // Removal depends on how ImageInsta compares, because a new instance is built here from
        // the media fields.
        selectedItems.remove(item)
        // For a saved image, for example instagramId 7, this asks the host to delete id 7, then
        // drops the first matching Datum and redraws so its overlay clears on rebind.
        if(existingImages.any { x -> x.instagramId == item.id })
        {
            selectedImages.deleteImage(instagramMedia.id.toLong())
            // The any check above guarantees at least one match, so index 0 exists; only that
            // first match is removed.
            val datum = existingImages.filter { x -> x.instagramId == item.id }[0]
            existingImages.remove(datum)
            notifyDataSetChanged()
        }
        // The host is notified even when nothing was removed from selectedItems.
        selectedImages.images(selectedItems)
    }

    override fun images(): ArrayList<Datum> {
        return existingImages
    }

    override fun selectedImages(): ArrayList<ImageInsta> {
        return selectedItems
    }

    override fun addImage(instagramMedia: InstagramMedia) {
        val item = ImageInsta(instagramMedia.id,instagramMedia.username,instagramMedia.mediaURL)

        // The profile mode replaces the pick: choosing A and then B leaves only [B], and the full
        // refresh hides A's overlay when it is rebound.
        if(isProfileExtra)
        {
            selectedItems.clear()
            selectedItems.add(item)
            notifyDataSetChanged()
        }else {
            // The normal mode appends with no duplicate check; the overlay toggle routes a second
            // tap on a visible overlay to removeImage instead.
            selectedItems.add(item)
        }
        selectedImages.images(selectedItems)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindElement(item,isProfileExtra)
    }

    /**
     * Appends rather than replaces, so calling this twice with the same list duplicates the saved
     * entries.
     */
    fun setData(images : List<Datum>)

    {
        existingImages.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * Also appends, so repeated calls add the same media to the grid more than once.
     */
    fun setItems(images : List<InstagramMedia>)
    {
        items.addAll(images)
        notifyDataSetChanged()
    }


}
