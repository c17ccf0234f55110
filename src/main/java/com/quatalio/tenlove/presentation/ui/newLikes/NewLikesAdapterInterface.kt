/*
 * Lets a view holder ask its adapter to attach the end-of-animation like listener for one card.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.domain.model.FeedCard

interface NewLikesAdapterInterface {
    fun setAnimation(likeAnimationView: LottieAnimationView, newLikeLikeIcon: View, newLikesInterface: NewLikesInterface, feedCard: FeedCard)
}
