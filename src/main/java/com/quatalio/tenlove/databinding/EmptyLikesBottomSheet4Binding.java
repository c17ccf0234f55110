/*
 * Wraps the empty_likes_bottom_sheet4 layout, which has no child views to look up, exposing only
 * its LinearLayout root. inflate creates the tree and delegates to bind, which only null-checks
 * and casts.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

public final class EmptyLikesBottomSheet4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyLikesBottomSheet4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLikesBottomSheet4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLikesBottomSheet4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because addView is called on parent below, parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_likes_bottom_sheet4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLikesBottomSheet4Binding bind(@NonNull View rootView) {
    // This guards against a null root, throwing with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new EmptyLikesBottomSheet4Binding((LinearLayout) rootView);
  }
}
