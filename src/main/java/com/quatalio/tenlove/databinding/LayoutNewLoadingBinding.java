/*
 * Wraps the new-loading layout, whose root is a LinearLayout holding a Lottie animation view.
 * inflate creates the view tree and hands it to bind, which looks up the animation by id. If the
 * animation is absent, bind throws a NullPointerException naming that id. The root itself is
 * exposed twice, through getRoot and as newLoadingLinearLayout.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class LayoutNewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView newLoadingAnimation;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout newLoadingLinearLayout;

  private LayoutNewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView newLoadingAnimation,
      @NonNull LinearLayout newLoadingLinearLayout) {
    this.rootView = rootView;
    this.newLoadingAnimation = newLoadingAnimation;
    this.newLoadingLinearLayout = newLoadingLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the parent only lends layout params; the explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewLoadingBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, the code below the block knows which
      // view was missing.
      id = com.quatalio.TenLove.R.id.newLoadingAnimation;
      LottieAnimationView newLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (newLoadingAnimation == null) {
        break missingId;
      }

      // A plain cast of the root with no lookup or null check, so a root of another type throws
      // ClassCastException here.
      LinearLayout newLoadingLinearLayout = (LinearLayout) rootView;

      return new LayoutNewLoadingBinding((LinearLayout) rootView, newLoadingAnimation,
          newLoadingLinearLayout);
    }
    // The message carries the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
