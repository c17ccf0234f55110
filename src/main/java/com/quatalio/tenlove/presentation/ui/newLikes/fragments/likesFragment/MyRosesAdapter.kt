/*
 * Shows a list of Like entries as cards in a RecyclerView, taking the photo, first name and age
 * from each like's user. The owner fills the list through addItems and clearItems, and each of
 * them redraws the whole list. onBindViewHolder hands the entry at a position to the holder's
 * bindElement. The showPlusFeatures flag is fixed at construction and passed to every holder; it
 * chooses a sharp or a blurred photo and decides whether a tap opens the user through getUser.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.Like
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesInterface
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility

class MyRosesAdapter(
    val newLikesInterface: NewLikesInterface,
    val showPlusFeatures: Boolean
) :
    RecyclerView.Adapter<MyRosesAdapter.ElementsViewHolder>(),
        NewLikesAdapterInterface {

    /**
     * Backing list in display order, so RecyclerView position n shows items[n].
     */
    private var items = mutableListOf<Like>()

    class ElementsViewHolder(val context: Context,
            private val newLikesInterface: NewLikesInterface,
                             itemView: View, val showPlusFeatures: Boolean
    ) :
        RecyclerView.ViewHolder(itemView) {

        private var matchImageView: ImageView = itemView.findViewById(R.id.profile_image_view)
        private var userName: TextView = itemView.findViewById(R.id.textFirstName)
        private var userAge: TextView = itemView.findViewById(R.id.textAge)

        fun bindElement(item: Like) {

            // The scale type is set in both branches because holders are recycled, and a value
            // left from an earlier user would otherwise carry over. With no images the URL stays
            // empty.
            val imageUrl: String = if (item.user.images.isNotEmpty()) {
                matchImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                item.user.images[0].url
            } else {
                matchImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                ""
            }

            if (showPlusFeatures) {
                ImageUtility.setImage(
                    context,
                    matchImageView,
                    imageUrl,
                    R.drawable.ic_profile_icon
                )
            } else {
                ImageUtility.setImageBlur(
                    context,
                    matchImageView,
                    imageUrl,
                    R.drawable.ic_profile_icon
                )

            }

            // capitalize upper-cases only the first character, so "anna" shows as "Anna," with the
            // comma placed before the separate age view.
            userName.text = "${item.user.firstName.capitalize()},"
            userAge.text = DateUtility.getAge(item.user.birthDate).toString()

            // The listener is replaced on each bind so it captures the current item. Without plus
            // features a tap does nothing.
            itemView.setOnClickListener {
                if (showPlusFeatures) {
                    newLikesInterface.getUser(item.user.id)
                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        return ElementsViewHolder(
            parent.context,
            newLikesInterface,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_my_rose_card, parent, false),
            showPlusFeatures
        )
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        holder.bindElement(items[position])
    }


    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Appends after the existing entries without checking for duplicates. Adding 3 likes and then
     * 2 leaves the second batch at positions 3 and 4.
     */
    fun addItems(likes: List<Like>) {
        items.addAll(likes)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and redraws it, so getItemCount returns 0 until the next addItems.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Registers a listener that, once the Lottie animation ends, shows the given view, hides the
     * animation view and reports the card through likeProfile. Start, cancel and repeat events are
     * ignored.
     */
    override fun setAnimation(
        likeAnimationView: LottieAnimationView,
        newLikeLikeIcon: View,
        newLikesInterface: NewLikesInterface,
        feedCard: FeedCard
    ) {
        likeAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                newLikeLikeIcon.visibility = View.VISIBLE
                likeAnimationView.visibility = View.INVISIBLE
                newLikesInterface.likeProfile(feedCard)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

}
