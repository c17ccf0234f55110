/*
 * Adapts a list of FeedCard items into like cards. addItems appends to the list, clearItems
 * empties it, and both refresh the whole list. Each holder shows the name, age and first photo,
 * then routes dislike, like and card taps to the NewLikesInterface. While binding, each holder
 * calls back into this adapter's setAnimation, which attaches a listener to the card's like
 * animation. When that animation ends, the listener shows the card again, hides the animation and
 * calls likeProfile.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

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
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility

class NewLikesAdapter(
    val newLikesInterface: NewLikesInterface
) : RecyclerView.Adapter<NewLikesAdapter.ElementsViewHolder>(), NewLikesAdapterInterface {

    private val items: MutableList<FeedCard> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_likes_card, parent, false)
        // Passes the adapter as a NewLikesAdapterInterface so each holder can reach setAnimation.
        return ElementsViewHolder(parent.context, newLikesInterface, view, this)
    }

    override fun onBindViewHolder(holder: ElementsViewHolder, position: Int) {
        holder.bindElement(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(feedCards: List<FeedCard>) {
        items.addAll(feedCards)
        this.notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        this.notifyDataSetChanged()
    }

    class ElementsViewHolder(
        val context: Context,
        private val newLikesInterface: NewLikesInterface,
        itemView: View,
        private val adapterInterface: NewLikesAdapterInterface
    ) : RecyclerView.ViewHolder(itemView) {

        private val matchImageView: ImageView = itemView.findViewById(R.id.profile_image_view)
        private val newLikeDislikeIcon: ImageView = itemView.findViewById(R.id.newLikeDislikeIcon)
        private val newLikeLikeIcon: ImageView = itemView.findViewById(R.id.newLikeLikeIcon)
        private val likeAnimationView: LottieAnimationView = itemView.findViewById(com.quatalio.TenLove.R.id.likeAnimationView)
        private val likeCard: CardView = itemView.findViewById(R.id.newLikeCardView)
        private val userName: TextView = itemView.findViewById(R.id.textFirstName)
        private val userAge: TextView = itemView.findViewById(R.id.textAge)

        fun bindElement(item: FeedCard) {
            val url: String
            // Uses the first image with a cropped fit. With no images it passes an empty url and a
            // centred, uncropped fit, with ic_profile_icon given as the fallback drawable.
            if (item.images.isNotEmpty()) {
                url = item.images[0].url
                matchImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                url = ""
                matchImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
            ImageUtility.setImage(context, matchImageView, url, R.drawable.ic_profile_icon)

            // capitalize upper-cases only the first letter, so "ana" becomes "Ana,".
            userName.text = item.firstName.capitalize() + ","
            userAge.text = DateUtility.getAge(item.birthDate).toString()

            newLikeDislikeIcon.setOnClickListener {
                newLikesInterface.dislikeButtonClick(item)
            }

            newLikeLikeIcon.setOnClickListener {
                // Passes the card view as the second argument, the same view setAnimation makes
                // visible again when the animation ends.
                newLikesInterface.likeButtonClick(likeAnimationView, likeCard, item)
            }

            itemView.setOnClickListener {
                newLikesInterface.getUser(item.id)
            }

            // Re-attaching on each bind ties a recycled holder's animation to the item it
            // currently shows.
            adapterInterface.setAnimation(likeAnimationView, likeCard, newLikesInterface, item)
        }
    }

    override fun setAnimation(
        likeAnimationView: LottieAnimationView,
        newLikeLikeIcon: View,
        newLikesInterface: NewLikesInterface,
        feedCard: FeedCard
    ) {

        // Dropping earlier listeners stops a recycled view from liking a previously bound card, or
        // liking one card twice.
        likeAnimationView.removeAllAnimatorListeners()
        likeAnimationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                newLikeLikeIcon.visibility = View.VISIBLE
                likeAnimationView.visibility = View.INVISIBLE
                // likeProfile runs only when the animation ends. A cancelled animation likes
                // nobody.
                newLikesInterface.likeProfile(feedCard)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }
}
