/*
 * Wraps the layout_bottom_send_rose_fail layout, holding five of its child views plus the root in
 * final fields. The inflate overloads create the view tree and pass it to bind. bind finds
 * closeSheetFail, sendRoseDesc, sendRoseHead, sendRoseNumber and tenlovePlusButtonRose in that
 * order, stopping at the first one absent and throwing with its resource name. A returned binding
 * therefore has every field non-null.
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

public final class LayoutBottomSendRoseFailBinding implements ViewBinding {
  /** Implementation of the root UI element in your layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheetFail;

  @NonNull
  public final TextView sendRoseDesc;

  /**
   * Not looked up: it is the root view itself, cast to LinearLayout in bind.
   */
  @NonNull
  public final LinearLayout sendRoseFailBottomSheet;

  @NonNull
  public final TextView sendRoseHead;

  @NonNull
  public final TextView sendRoseNumber;

  @NonNull
  public final Button tenlovePlusButtonRose;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as
   * sendRoseFailBottomSheet.
   */
  private LayoutBottomSendRoseFailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheetFail, @NonNull TextView sendRoseDesc,
      @NonNull LinearLayout sendRoseFailBottomSheet, @NonNull TextView sendRoseHead,
      @NonNull TextView sendRoseNumber, @NonNull Button tenlovePlusButtonRose) {
    this.rootView = rootView;
    this.closeSheetFail = closeSheetFail;
    this.sendRoseDesc = sendRoseDesc;
    this.sendRoseFailBottomSheet = sendRoseFailBottomSheet;
    this.sendRoseHead = sendRoseHead;
    this.sendRoseNumber = sendRoseNumber;
    this.tenlovePlusButtonRose = tenlovePlusButtonRose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSendRoseFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSendRoseFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root that bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_send_rose_fail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSendRoseFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if sendRoseHead is absent, the block exits with id set to sendRoseHead's id,
      // after closeSheetFail and sendRoseDesc were found and before sendRoseNumber is tried.
      id = com.quatalio.TenLove.R.id.closeSheetFail;
      ImageView closeSheetFail = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetFail == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseDesc;
      TextView sendRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only once the
      // first two lookups succeed.
      LinearLayout sendRoseFailBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.sendRoseHead;
      TextView sendRoseHead = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseHead == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseNumber;
      TextView sendRoseNumber = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseNumber == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tenlovePlusButtonRose;
      Button tenlovePlusButtonRose = ViewBindings.findChildViewById(rootView, id);
      if (tenlovePlusButtonRose == null) {
        break missingId;
      }

      return new LayoutBottomSendRoseFailBinding((LinearLayout) rootView, closeSheetFail,
          sendRoseDesc, sendRoseFailBottomSheet, sendRoseHead, sendRoseNumber,
          tenlovePlusButtonRose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The labeled block leaves only two ways out of bind: the return with a full binding, or this
    // exception for a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
