/*
 * Lists Instagram images and lets the owner delete them. The adapter implements
 * DeleteInstagramImage itself and hands itself to each holder, so a tap on a delete icon first
 * removes the item from the adapter's list and refreshes, then forwards the id and item to the
 * listener given in the constructor.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.presentation.utility.ImageUtility

class InstagramProfileAdapter(val deleteInstagramImage: DeleteInstagramImage, val myProfile : Boolean) :
    RecyclerView.Adapter<InstagramProfileAdapter.ViewHolder>(), DeleteInstagramImage {

    private var items : ArrayList<Datum> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.single_instagram_image, parent, false),
            parent.context,
            this,
            myProfile
        )
    }

    override fun getItemCount()= items.size

    /**
     * Appends to the current items rather than replacing them; call clearItems first to show a
     * fresh set.
     */
    fun setItems(images : List<Datum>){
        items.addAll(images)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindElement(items[position])
    }

    fun clearItems(){
        items.clear()
        notifyDataSetChanged()
    }

    override fun deleteImage(instagramId: Long, item: Datum) {
        // ArrayList.remove drops only the first element equal to item.
        items.remove(item)
        notifyDataSetChanged()
        deleteInstagramImage.deleteImage(instagramId, item)
    }


    class ViewHolder(itemView : View, val context: Context, val deleteInstagramImage: DeleteInstagramImage, val myProfile : Boolean) : RecyclerView.ViewHolder(itemView){

        private val instagramImageView = itemView.findViewById<ImageView>(R.id.instagramImage)
        private val deleteInstaIcon = itemView.findViewById<ImageView>(R.id.deleteInstaIcon)

        fun bindElement(item : Datum){

            // For another user's profile the delete icon is hidden, so only one's own images offer
            // deletion.
            if(!myProfile)
                deleteInstaIcon.visibility = View.GONE



            deleteInstaIcon.setOnClickListener {
                deleteInstagramImage.deleteImage(item.instagramId.toLong(), item)
            }

            ImageUtility.setImage(context, instagramImageView, item.imageUrl, R.drawable.ic_profile_icon)
        }

    }

}
