/*
 * Binds the first user-details layout, whose root is a LinearLayout and whose only exposed view is
 * that same root. bind does no child lookup: it rejects null, casts the view and passes it as both
 * the root and userDetails1.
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

public final class LayoutUserDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userDetails1;

  private LayoutUserDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userDetails1) {
    this.rootView = rootView;
    this.userDetails1 = userDetails1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetails1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout userDetails1 = (LinearLayout) rootView;

    // rootView and userDetails1 are the same object, so changes made through either field affect
    // one view.
    return new LayoutUserDetails1Binding(userDetails1, userDetails1);
  }
}
