/*
 * Binds the new-likes footer: a LinearLayout root holding a Lottie animation view, a card view,
 * and two icon images. inflate builds the tree and hands it to bind. bind finds the four children
 * in field order and returns a holder only when all are present. Otherwise it throws, naming the
 * first id it could not find.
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

public final class LayoutNewLikesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView likeAnimationView;

  @NonNull
  public final CardView newLikeCardView;

  @NonNull
  public final ImageView newLikeDislikeIcon;

  @NonNull
  public final ImageView newLikeLikeIcon;

  private LayoutNewLikesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView likeAnimationView, @NonNull CardView newLikeCardView,
      @NonNull ImageView newLikeDislikeIcon, @NonNull ImageView newLikeLikeIcon) {
    this.rootView = rootView;
    this.likeAnimationView = likeAnimationView;
    this.newLikeCardView = newLikeCardView;
    this.newLikeDislikeIcon = newLikeDislikeIcon;
    this.newLikeLikeIcon = newLikeLikeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewLikesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewLikesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_likes_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewLikesFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a failure can break out with id pointing at the missing view.
    // Example: if the animation view and card view resolve but newLikeDislikeIcon does not, id
    // ends as R.id.newLikeDislikeIcon and newLikeLikeIcon is never searched.
    missingId: {
      id = com.quatalio.TenLove.R.id.likeAnimationView;
      LottieAnimationView likeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimationView == null) {
        break missingId;
      }

      id = R.id.newLikeCardView;
      CardView newLikeCardView = ViewBindings.findChildViewById(rootView, id);
      if (newLikeCardView == null) {
        break missingId;
      }

      id = R.id.newLikeDislikeIcon;
      ImageView newLikeDislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (newLikeDislikeIcon == null) {
        break missingId;
      }

      id = R.id.newLikeLikeIcon;
      ImageView newLikeLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (newLikeLikeIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutNewLikesFooterBinding((LinearLayout) rootView, likeAnimationView,
          newLikeCardView, newLikeDislikeIcon, newLikeLikeIcon);
    }
    // getResourceName turns the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
