/*
 * Binds layout_photo_header, whose only reference is its LinearLayout root. With no child lookups,
 * bind can fail only on a null root or a wrongly typed one.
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

public final class LayoutPhotoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPhotoHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so that bind receives the header itself.
    View root = inflater.inflate(R.layout.layout_photo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time. This check makes such a call fail
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than LinearLayout throws ClassCastException here.
    return new LayoutPhotoHeaderBinding((LinearLayout) rootView);
  }
}
