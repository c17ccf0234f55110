/*
 * Binds an interest list item: a LinearLayout root with an image and a label. bind finds the image
 * and the text by id, but takes interestLinearLayout straight from the root, so that field and
 * getRoot return the same view. A missing child makes bind throw with that child's resource name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutMainInterestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView interestImageView;

  @NonNull
  public final LinearLayout interestLinearLayout;

  @NonNull
  public final TextView interestTextView;

  private LayoutMainInterestItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView interestImageView, @NonNull LinearLayout interestLinearLayout,
      @NonNull TextView interestTextView) {
    this.rootView = rootView;
    this.interestImageView = interestImageView;
    this.interestLinearLayout = interestLinearLayout;
    this.interestTextView = interestTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainInterestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.interestImageView;
      ImageView interestImageView = ViewBindings.findChildViewById(rootView, id);
      if (interestImageView == null) {
        break missingId;
      }

      // The root itself serves as interestLinearLayout, so no id is recorded and no lookup can
      // fail at this step. A root of any other type throws ClassCastException instead.
      LinearLayout interestLinearLayout = (LinearLayout) rootView;

      id = R.id.interestTextView;
      TextView interestTextView = ViewBindings.findChildViewById(rootView, id);
      if (interestTextView == null) {
        break missingId;
      }

      return new LayoutMainInterestItemBinding((LinearLayout) rootView, interestImageView,
          interestLinearLayout, interestTextView);
    }
    // id is either interestImageView or interestTextView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
