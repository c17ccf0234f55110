/*
 * Wraps the inflated main-screen layout, whose root is a CoordinatorLayout, and exposes fourteen
 * typed views from it as public final fields. A caller either calls inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a view tree it already has. bind
 * looks up the required views one at a time in a fixed order and stops at the first one it cannot
 * find. In that case it throws a NullPointerException naming that view's resource. Otherwise it
 * builds the binding through the private constructor, so each looked-up field of a returned
 * binding holds a found view.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; it is the same object as the public
   * coordinatorLayout field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout boostLayout;

  @NonNull
  public final ProgressBar boostProgress;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is the root itself and not
   * a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LottieAnimationView counterAnimation;

  @NonNull
  public final LottieAnimationView feedLoadingAnimaion;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView isNewLikeImage;

  @NonNull
  public final RelativeLayout layoutNewLike;

  @NonNull
  public final RelativeLayout layoutNewLikeNotification;

  @NonNull
  public final TextView mainActivityLikesCounter;

  @NonNull
  public final TextView newLikeNotice;

  @NonNull
  public final RelativeLayout raltiveImage;

  @NonNull
  public final LottieAnimationView superLikeAnimationView;

  @NonNull
  public final TextView turboTimeLeft;

  /**
   * Private so that instances come only from bind, which checks every child view before calling
   * it.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout boostLayout, @NonNull ProgressBar boostProgress,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LottieAnimationView counterAnimation,
      @NonNull LottieAnimationView feedLoadingAnimaion, @NonNull ImageView imageView,
      @NonNull TextView isNewLikeImage, @NonNull RelativeLayout layoutNewLike,
      @NonNull RelativeLayout layoutNewLikeNotification,
      @NonNull TextView mainActivityLikesCounter, @NonNull TextView newLikeNotice,
      @NonNull RelativeLayout raltiveImage, @NonNull LottieAnimationView superLikeAnimationView,
      @NonNull TextView turboTimeLeft) {
    this.rootView = rootView;
    this.boostLayout = boostLayout;
    this.boostProgress = boostProgress;
    this.coordinatorLayout = coordinatorLayout;
    this.counterAnimation = counterAnimation;
    this.feedLoadingAnimaion = feedLoadingAnimaion;
    this.imageView = imageView;
    this.isNewLikeImage = isNewLikeImage;
    this.layoutNewLike = layoutNewLike;
    this.layoutNewLikeNotification = layoutNewLikeNotification;
    this.mainActivityLikesCounter = mainActivityLikesCounter;
    this.newLikeNotice = newLikeNotice;
    this.raltiveImage = raltiveImage;
    this.superLikeAnimationView = superLikeAnimationView;
    this.turboTimeLeft = turboTimeLeft;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent with attachToRoot false, so it gets layout params
    // generated from parent but is not yet added to it. Adding happens in the next step, and only
    // on request.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so that after a failed lookup the code after the
    // block can report which view was missing.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; the code after the
    // block runs only in that case. For example, if counterAnimation is absent, id still holds its
    // ID, the message names that resource, and the views after it are never looked up.
    missingId: {
      id = com.quatalio.TenLove.R.id.boostLayout;
      RelativeLayout boostLayout = ViewBindings.findChildViewById(rootView, id);
      if (boostLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.boostProgress;
      ProgressBar boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout; no ID lookup is
      // needed for this field.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.counterAnimation;
      LottieAnimationView counterAnimation = ViewBindings.findChildViewById(rootView, id);
      if (counterAnimation == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.feedLoadingAnimaion;
      LottieAnimationView feedLoadingAnimaion = ViewBindings.findChildViewById(rootView, id);
      if (feedLoadingAnimaion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.isNewLikeImage;
      TextView isNewLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (isNewLikeImage == null) {
        break missingId;
      }

      id = R.id.layoutNewLike;
      RelativeLayout layoutNewLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewLike == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.layoutNewLikeNotification;
      RelativeLayout layoutNewLikeNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewLikeNotification == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainActivityLikesCounter;
      TextView mainActivityLikesCounter = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityLikesCounter == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLikeNotice;
      TextView newLikeNotice = ViewBindings.findChildViewById(rootView, id);
      if (newLikeNotice == null) {
        break missingId;
      }

      id = R.id.raltiveImage;
      RelativeLayout raltiveImage = ViewBindings.findChildViewById(rootView, id);
      if (raltiveImage == null) {
        break missingId;
      }

      id = R.id.superLikeAnimationView;
      LottieAnimationView superLikeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (superLikeAnimationView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.turboTimeLeft;
      TextView turboTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (turboTimeLeft == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityMainBinding((CoordinatorLayout) rootView, boostLayout, boostProgress,
          coordinatorLayout, counterAnimation, feedLoadingAnimaion, imageView, isNewLikeImage,
          layoutNewLike, layoutNewLikeNotification, mainActivityLikesCounter, newLikeNotice,
          raltiveImage, superLikeAnimationView, turboTimeLeft);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
