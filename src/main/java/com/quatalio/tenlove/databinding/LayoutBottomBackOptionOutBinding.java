/*
 * Binds the layout_bottom_back_option_out layout, a LinearLayout root with a close image, a text
 * view and a button. inflate builds the tree from the resource and passes it to bind, which can
 * also wrap an existing tree. backOptionOutBottomSheet is taken from the root itself, so it holds
 * the same object as rootView and getRoot.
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

public final class LayoutBottomBackOptionOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backOptionOutBottomSheet;

  @NonNull
  public final ImageView closeSheetBack;

  @NonNull
  public final TextView leftDaysTextView;

  @NonNull
  public final Button tenlovePlusButton;

  private LayoutBottomBackOptionOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backOptionOutBottomSheet, @NonNull ImageView closeSheetBack,
      @NonNull TextView leftDaysTextView, @NonNull Button tenlovePlusButton) {
    this.rootView = rootView;
    this.backOptionOutBottomSheet = backOptionOutBottomSheet;
    this.closeSheetBack = closeSheetBack;
    this.leftDaysTextView = leftDaysTextView;
    this.tenlovePlusButton = tenlovePlusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBackOptionOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBackOptionOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build LayoutParams; attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_back_option_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBackOptionOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    missingId: {
      // The root cast runs first, before id has a value, and cannot jump to the error path; a
      // non-LinearLayout root throws ClassCastException here before any child is searched. Every
      // later break follows an assignment to id, so id is set whenever the message is built.
      LinearLayout backOptionOutBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.closeSheetBack;
      ImageView closeSheetBack = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetBack == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.leftDaysTextView;
      TextView leftDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftDaysTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tenlovePlusButton;
      Button tenlovePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (tenlovePlusButton == null) {
        break missingId;
      }

      return new LayoutBottomBackOptionOutBinding((LinearLayout) rootView, backOptionOutBottomSheet,
          closeSheetBack, leftDaysTextView, tenlovePlusButton);
    }
    // getResourceName yields package:type/entry, so a missing closeSheetBack produces a message
    // ending in id/closeSheetBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
