/*
 * Holds typed references to the footer row of a feed card, under a LinearLayout root: the like and
 * turbo card views, their images and Lottie animations, a back control and a rose control. It can
 * be inflated on its own, but LayoutFeedCardBinding.bind also calls bind on the included footer
 * view. Every id checked here must therefore be present wherever this layout is included. bind
 * returns only when all nine children are found and otherwise throws naming the first missing one.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMainLikeImageView;

  @NonNull
  public final CardView cardMainTurboImageView;

  @NonNull
  public final LottieAnimationView likeAnimationView;

  /**
   * Its declared type is LinearLayout, so setImageResource and other ImageView calls are not
   * available on it.
   */
  @NonNull
  public final LinearLayout mainBackImageView;

  @NonNull
  public final ImageView mainLikeImageView;

  @NonNull
  public final ImageView mainLikeSealImageView;

  @NonNull
  public final ImageView mainTurboImageView;

  @NonNull
  public final LinearLayout sendRose;

  @NonNull
  public final LottieAnimationView turboAnimationView;

  private LayoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMainLikeImageView, @NonNull CardView cardMainTurboImageView,
      @NonNull LottieAnimationView likeAnimationView, @NonNull LinearLayout mainBackImageView,
      @NonNull ImageView mainLikeImageView, @NonNull ImageView mainLikeSealImageView,
      @NonNull ImageView mainTurboImageView, @NonNull LinearLayout sendRose,
      @NonNull LottieAnimationView turboAnimationView) {
    this.rootView = rootView;
    this.cardMainLikeImageView = cardMainLikeImageView;
    this.cardMainTurboImageView = cardMainTurboImageView;
    this.likeAnimationView = likeAnimationView;
    this.mainBackImageView = mainBackImageView;
    this.mainLikeImageView = mainLikeImageView;
    this.mainLikeSealImageView = mainLikeSealImageView;
    this.mainTurboImageView = mainTurboImageView;
    this.sendRose = sendRose;
    this.turboAnimationView = turboAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the footer root rather than the parent because attachToRoot is false. With
    // attachToParent true the root is added as the parent's last child, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.cardMainLikeImageView;
      // findChildViewById is generic, so the assignment casts the found view to CardView. A view
      // with this id but of another type throws ClassCastException rather than being reported as
      // missing.
      CardView cardMainLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardMainLikeImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.cardMainTurboImageView;
      CardView cardMainTurboImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardMainTurboImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.likeAnimationView;
      LottieAnimationView likeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimationView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainBackImageView;
      LinearLayout mainBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainBackImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainLikeImageView;
      ImageView mainLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainLikeImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainLikeSealImageView;
      ImageView mainLikeSealImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainLikeSealImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainTurboImageView;
      ImageView mainTurboImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainTurboImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRose;
      LinearLayout sendRose = ViewBindings.findChildViewById(rootView, id);
      if (sendRose == null) {
        break missingId;
      }

      // This is the last check, so a missing turboAnimationView is reported only when all eight
      // earlier lookups have succeeded.
      id = R.id.turboAnimationView;
      LottieAnimationView turboAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (turboAnimationView == null) {
        break missingId;
      }

      return new LayoutFooterBinding((LinearLayout) rootView, cardMainLikeImageView,
          cardMainTurboImageView, likeAnimationView, mainBackImageView, mainLikeImageView,
          mainLikeSealImageView, mainTurboImageView, sendRose, turboAnimationView);
    }
    // When several children are missing, only the first in lookup order is named. For example, a
    // footer missing both likeAnimationView and sendRose yields a message naming
    // likeAnimationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
