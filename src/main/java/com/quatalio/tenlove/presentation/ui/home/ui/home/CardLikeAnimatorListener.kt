/*
 * Animator listener that acts only when the animation ends: it shows the main like card, hides the
 * Lottie like animation view, and then calls the view model's like with true and false.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import android.animation.Animator
import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.R

class CardLikeAnimatorListener(private val model: HomeViewModel) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * Android's Animator calls onAnimationEnd after onAnimationCancel, so a cancelled animation
     * still swaps the views and calls like.
     */
    override fun onAnimationEnd(animation: Animator) {
        model.layout.findViewById<CardView>(R.id.cardMainLikeImageView).visibility = View.VISIBLE
        model.layout.findViewById<LottieAnimationView>(R.id.likeAnimationView).visibility = View.INVISIBLE
        model.like(true, false)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
