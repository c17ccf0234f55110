/*
 * Binds the layout whose root LinearLayout is exposed as outTopProfileBottomSheet. bind checks for
 * null, casts the view and passes it twice to the constructor, so the root field and
 * outTopProfileBottomSheet are one object and no child lookup is done.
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

public final class LayoutWithoutTopProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout outTopProfileBottomSheet;

  private LayoutWithoutTopProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout outTopProfileBottomSheet) {
    this.rootView = rootView;
    this.outTopProfileBottomSheet = outTopProfileBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithoutTopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithoutTopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_without_top_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithoutTopProfileBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose fields
    // are null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout outTopProfileBottomSheet = (LinearLayout) rootView;

    return new LayoutWithoutTopProfileBinding(outTopProfileBottomSheet, outTopProfileBottomSheet);
  }
}
