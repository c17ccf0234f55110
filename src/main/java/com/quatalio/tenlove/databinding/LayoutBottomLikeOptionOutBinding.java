/*
 * Binds the layout_bottom_like_option_out layout, a LinearLayout root with a close image, a text
 * view and a button. inflate builds the tree from the resource and passes it to bind, which can
 * also wrap an existing tree. likeOptionOutBottomSheet is taken from the root instead of being
 * searched for, so it is the same object that getRoot returns.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutBottomLikeOptionOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheetLike;

  @NonNull
  public final TextView leftHoursTextView;

  @NonNull
  public final LinearLayout likeOptionOutBottomSheet;

  @NonNull
  public final Button tenlovePlusButtonLike;

  private LayoutBottomLikeOptionOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheetLike, @NonNull TextView leftHoursTextView,
      @NonNull LinearLayout likeOptionOutBottomSheet, @NonNull Button tenlovePlusButtonLike) {
    this.rootView = rootView;
    this.closeSheetLike = closeSheetLike;
    this.leftHoursTextView = leftHoursTextView;
    this.likeOptionOutBottomSheet = likeOptionOutBottomSheet;
    this.tenlovePlusButtonLike = tenlovePlusButtonLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLikeOptionOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, since no LayoutParams can be made for
    // them, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomLikeOptionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is the manual addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_like_option_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomLikeOptionOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.closeSheetLike;
      ImageView closeSheetLike = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetLike == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.leftHoursTextView;
      TextView leftHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftHoursTextView == null) {
        break missingId;
      }

      // Taking the root happens after two lookups, so either missing child is reported before a
      // wrong root type can raise ClassCastException at this cast.
      LinearLayout likeOptionOutBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.tenlovePlusButtonLike;
      Button tenlovePlusButtonLike = ViewBindings.findChildViewById(rootView, id);
      if (tenlovePlusButtonLike == null) {
        break missingId;
      }

      return new LayoutBottomLikeOptionOutBinding((LinearLayout) rootView, closeSheetLike,
          leftHoursTextView, likeOptionOutBottomSheet, tenlovePlusButtonLike);
    }
    // getResourceName gives package:type/entry, so a missing leftHoursTextView yields a message
    // ending in id/leftHoursTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
