/*
 * Binds the layout_bottom_got_rose layout, whose LinearLayout root holds a close image, three text
 * views and a button. inflate builds the tree from the resource and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere. Five children are looked up by id and gotRoseBottomSheet is
 * the root itself, so the binding throws instead of holding a null field.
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

public final class LayoutBottomGotRoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheetGotRose;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout gotRoseBottomSheet;

  @NonNull
  public final TextView gotRoseCancel;

  @NonNull
  public final TextView gotRoseDescV1;

  @NonNull
  public final TextView gotRoseNameV1;

  @NonNull
  public final Button sendRoseButton;

  private LayoutBottomGotRoseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheetGotRose, @NonNull LinearLayout gotRoseBottomSheet,
      @NonNull TextView gotRoseCancel, @NonNull TextView gotRoseDescV1,
      @NonNull TextView gotRoseNameV1, @NonNull Button sendRoseButton) {
    this.rootView = rootView;
    this.closeSheetGotRose = closeSheetGotRose;
    this.gotRoseBottomSheet = gotRoseBottomSheet;
    this.gotRoseCancel = gotRoseCancel;
    this.gotRoseDescV1 = gotRoseDescV1;
    this.gotRoseNameV1 = gotRoseNameV1;
    this.sendRoseButton = sendRoseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomGotRoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to build LayoutParams against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomGotRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies LayoutParams; the addView below needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_got_rose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomGotRoseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.closeSheetGotRose;
      ImageView closeSheetGotRose = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetGotRose == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a tree that both lacks closeSheetGotRose and has
      // a non-LinearLayout root reports the missing view. A tree that has that view but a wrong
      // root type throws ClassCastException here.
      LinearLayout gotRoseBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.gotRoseCancel;
      TextView gotRoseCancel = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseCancel == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.gotRoseDescV1;
      TextView gotRoseDescV1 = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseDescV1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.gotRoseNameV1;
      TextView gotRoseNameV1 = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseNameV1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseButton;
      Button sendRoseButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseButton == null) {
        break missingId;
      }

      return new LayoutBottomGotRoseBinding((LinearLayout) rootView, closeSheetGotRose,
          gotRoseBottomSheet, gotRoseCancel, gotRoseDescV1, gotRoseNameV1, sendRoseButton);
    }
    // The message uses the package:type/entry name, so a missing sendRoseButton gives a message
    // ending in id/sendRoseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
