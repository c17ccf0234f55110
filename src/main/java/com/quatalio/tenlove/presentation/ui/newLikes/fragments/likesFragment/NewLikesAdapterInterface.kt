/*
 * Lets a view holder ask its adapter to attach the end-of-like-animation listener, which reveals a
 * view and reports the liked FeedCard.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesInterface

interface NewLikesAdapterInterface {
    fun setAnimation(
        likeAnimationView: LottieAnimationView,
        newLikeLikeIcon: View,
        newLikesInterface: NewLikesInterface,
        feedCard: FeedCard
    )
}
