/*
 * Binds the layout_bottom_plus_one_boost layout, whose LinearLayout root holds a button, two
 * images and two text views. inflate builds the tree from the resource and passes it to bind, and
 * bind can also wrap a tree created elsewhere. Five children are found by id and
 * oneBoostBottomSheet is the root itself, so a returned binding has every field set; a missing
 * child ends in an exception.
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

public final class LayoutBottomPlusOneBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinuePurchase;

  @NonNull
  public final ImageView closeOneBoostSheet;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout oneBoostBottomSheet;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final TextView tenlovePlusDescTextView;

  @NonNull
  public final TextView tenlovePlusTextView;

  private LayoutBottomPlusOneBoostBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinuePurchase, @NonNull ImageView closeOneBoostSheet,
      @NonNull LinearLayout oneBoostBottomSheet, @NonNull ImageView plusImage,
      @NonNull TextView tenlovePlusDescTextView, @NonNull TextView tenlovePlusTextView) {
    this.rootView = rootView;
    this.buttonContinuePurchase = buttonContinuePurchase;
    this.closeOneBoostSheet = closeOneBoostSheet;
    this.oneBoostBottomSheet = oneBoostBottomSheet;
    this.plusImage = plusImage;
    this.tenlovePlusDescTextView = tenlovePlusDescTextView;
    this.tenlovePlusTextView = tenlovePlusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPlusOneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPlusOneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; the addView below needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_plus_one_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPlusOneBoostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // Lookups run in the order the fields are declared, so with both plusImage and
    // tenlovePlusTextView missing, only plusImage is named in the message.
    missingId: {
      id = com.quatalio.TenLove.R.id.buttonContinuePurchase;
      Button buttonContinuePurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuePurchase == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeOneBoostSheet;
      ImageView closeOneBoostSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeOneBoostSheet == null) {
        break missingId;
      }

      // The root cast comes after two lookups; once they succeed, a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout oneBoostBottomSheet = (LinearLayout) rootView;

      id = R.id.plusImage;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tenlovePlusDescTextView;
      TextView tenlovePlusDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenlovePlusDescTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tenlovePlusTextView;
      TextView tenlovePlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenlovePlusTextView == null) {
        break missingId;
      }

      return new LayoutBottomPlusOneBoostBinding((LinearLayout) rootView, buttonContinuePurchase,
          closeOneBoostSheet, oneBoostBottomSheet, plusImage, tenlovePlusDescTextView,
          tenlovePlusTextView);
    }
    // The name has the package:type/entry form, so a missing buttonContinuePurchase gives a
    // message ending in id/buttonContinuePurchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
