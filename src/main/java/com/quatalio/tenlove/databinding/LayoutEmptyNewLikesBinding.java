/*
 * Wraps the layout_empty_new_likes tree, whose root is a CoordinatorLayout, and keeps no child
 * references. bind only checks and casts the root, and the inflate overloads build the tree and
 * pass it to bind.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

public final class LayoutEmptyNewLikesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private LayoutEmptyNewLikesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNewLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNewLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_new_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNewLikesBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than inside the cast. A non-null
    // view that is not a CoordinatorLayout fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyNewLikesBinding((CoordinatorLayout) rootView);
  }
}
