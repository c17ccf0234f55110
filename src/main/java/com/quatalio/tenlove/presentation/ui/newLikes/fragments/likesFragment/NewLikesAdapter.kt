/*
 * Shows FeedCard entries in a RecyclerView as like cards, each with a photo, a new-like badge,
 * name, age and like/dislike buttons. The owner fills the list with addItems and clearItems. Each
 * bind passes the card to the holder's bindElement, which wires clicks to NewLikesInterface and
 * calls back into this adapter, through NewLikesAdapterInterface, to attach the end-of-animation
 * listener. When likeAnimationView's animation ends, that listener reveals the card view and calls
 * likeProfile. showPlusFeatures is fixed at construction; it picks sharp or blurred photos and
 * enables the buttons.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesInterface
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility

class NewLikesAdapter(
    val newLikesInterface: NewLikesInterface,
    val showPlusFeatures: Boolean
) :
    RecyclerView.Adapter<NewLikesAdapter.ElementsViewHolder>(),
    NewLikesAdapterInterface {

    /**
     * Backing list in display order, indexed directly by RecyclerView position.
     */
    private var items = mutableListOf<FeedCard>()

    /**
     * adapterInterface is the owning adapter, passed in as this from onCreateViewHolder.
     */
    class ElementsViewHolder(
        val context: Context,
        private val newLikesInterface: NewLikesInterface,
        itemView: View,
        private val adapterInterface: NewLikesAdapterInterface,
        val showPlusFeatures: Boolean
    ) :
        RecyclerView.ViewHolder(itemView) {

        private var matchImageView: ImageView = itemView.findViewById(R.id.profile_image_view)
        private var newLikeDislikeIcon: ImageView = itemView.findViewById(R.id.newLikeDislikeIcon)
        private var newLikeLikeIcon: ImageView = itemView.findViewById(R.id.newLikeLikeIcon)
        private var likeAnimationView: LottieAnimationView =
            itemView.findViewById(R.id.likeAnimationView)
        private var likeCard: CardView = itemView.findViewById(R.id.newLikeCardView)
        private var userName: TextView = itemView.findViewById(R.id.textFirstName)
        private var userAge: TextView = itemView.findViewById(R.id.textAge)
        private var isNewLike: TextView = itemView.findViewById(R.id.isNewLike)

        fun bindElement(item: FeedCard) {

            // The scale type is set in both branches so a recycled holder does not keep the
            // previous card's value. With no images the URL stays empty.
            val imageUrl: String = if (item.images.isNotEmpty()) {
                matchImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                item.images[0].url
            } else {
                matchImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                ""
            }

            // The badge is set in both branches because a recycled holder may still be showing it
            // from a previous card.
            if (item.isNewLike) {
                isNewLike.visibility = View.VISIBLE
            } else {
                isNewLike.visibility = View.GONE
            }

            // Name and age are filled only with plus features. Without them the photo is blurred
            // and both buttons are hidden.
            if (showPlusFeatures) {
                ImageUtility.setImage(
                    context,
                    matchImageView,
                    imageUrl,
                    R.drawable.ic_profile_icon
                )
                userName.text = "${item.firstName.capitalize()},"
                userAge.text = DateUtility.getAge(item.birthDate).toString()
            } else {
                ImageUtility.setImageBlur(
                    context,
                    matchImageView,
                    imageUrl,
                    R.drawable.ic_profile_icon
                )
                newLikeDislikeIcon.visibility = View.GONE
                newLikeLikeIcon.visibility = View.GONE
            }

            // The button listeners are replaced on every bind and check the flag again, so they
            // act only with plus features.
            newLikeDislikeIcon.setOnClickListener {
                if (showPlusFeatures) {
                    newLikesInterface.dislikeButtonClick(item)
                }
            }

            newLikeLikeIcon.setOnClickListener {
                if (showPlusFeatures) {
                    newLikesInterface.likeButtonClick(likeAnimationView, likeCard, item)
                }
            }

            // Unlike the buttons, tapping the card opens the user whatever the flag is.
            itemView.setOnClickListener {
                newLikesInterface.getUser(item.id)
            }

            // Passes the card view as the view to reveal when the animation ends.
            adapterInterface.setAnimation(likeAnimationView, likeCard, newLikesInterface, item)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        return ElementsViewHolder(
            parent.context,
            newLikesInterface,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_new_likes_card, parent, false),
            this,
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
     * Appends without de-duplicating. After adding 3 cards and then 2, the second batch sits at
     * positions 3 and 4.
     */
    fun addItems(feedCards: List<FeedCard>) {
        items.addAll(feedCards)
        notifyDataSetChanged()
    }

    /**
     * Empties the list and redraws it, leaving getItemCount at 0.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun setAnimation(
        likeAnimationView: LottieAnimationView,
        newLikeLikeIcon: View,
        newLikesInterface: NewLikesInterface,
        feedCard: FeedCard
    ) {
        // Clearing first matters because this runs on every bind of a recycled holder. Listeners
        // left in place would pile up, and each would call likeProfile, some with cards the holder
        // no longer shows.
        likeAnimationView.removeAllAnimatorListeners()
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
