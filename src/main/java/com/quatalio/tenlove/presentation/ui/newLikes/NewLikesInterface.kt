/*
 * Callbacks the new-likes list uses to reach its host. Card taps report a user id, and the like
 * and dislike buttons pass the tapped FeedCard.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

import android.content.Context
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.domain.model.FeedCard

interface NewLikesInterface {
    fun getContext(): Context
    fun likeButtonClick(likeAnimationView: LottieAnimationView, newLikeLikeIcon: CardView, feedCard: FeedCard)
    fun dislikeButtonClick(feedCard: FeedCard)
    fun likeProfile(feedCard: FeedCard)
    fun getUser(id : Long)
}
