/*
 * Binds the layout_active_turbo layout, whose LinearLayout root contains a button, a close image
 * and three text views. inflate creates the tree from the resource and passes it to bind, and bind
 * can also wrap a tree built elsewhere. Five children are found by id, while the turboActivated
 * field is filled from the root itself. That field and getRoot therefore return the same
 * LinearLayout.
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

public final class LayoutActiveTurboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyTurboButton;

  @NonNull
  public final ImageView closeSheetActivedTurbo;

  @NonNull
  public final TextView closeTurboActivedBottomSheet;

  @NonNull
  public final TextView gotBoostTittle;

  @NonNull
  public final TextView gotRoseDesc;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout turboActivated;

  private LayoutActiveTurboBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyTurboButton, @NonNull ImageView closeSheetActivedTurbo,
      @NonNull TextView closeTurboActivedBottomSheet, @NonNull TextView gotBoostTittle,
      @NonNull TextView gotRoseDesc, @NonNull LinearLayout turboActivated) {
    this.rootView = rootView;
    this.buyTurboButton = buyTurboButton;
    this.closeSheetActivedTurbo = closeSheetActivedTurbo;
    this.closeTurboActivedBottomSheet = closeTurboActivedBottomSheet;
    this.gotBoostTittle = gotBoostTittle;
    this.gotRoseDesc = gotRoseDesc;
    this.turboActivated = turboActivated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveTurboBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no LayoutParams and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveTurboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes LayoutParams; the manual addView needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_active_turbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveTurboBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // The five lookups run in order from buyTurboButton to gotRoseDesc; if both
    // closeSheetActivedTurbo and gotRoseDesc are missing, only closeSheetActivedTurbo is named.
    missingId: {
      id = com.quatalio.TenLove.R.id.buyTurboButton;
      Button buyTurboButton = ViewBindings.findChildViewById(rootView, id);
      if (buyTurboButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeSheetActivedTurbo;
      ImageView closeSheetActivedTurbo = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetActivedTurbo == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeTurboActivedBottomSheet;
      TextView closeTurboActivedBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeTurboActivedBottomSheet == null) {
        break missingId;
      }

      id = R.id.gotBoostTittle;
      TextView gotBoostTittle = ViewBindings.findChildViewById(rootView, id);
      if (gotBoostTittle == null) {
        break missingId;
      }

      id = R.id.gotRoseDesc;
      TextView gotRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseDesc == null) {
        break missingId;
      }

      // No id lookup is done because the root is this view. Since every child was already found, a
      // root of another type throws ClassCastException here rather than the missing-view error.
      LinearLayout turboActivated = (LinearLayout) rootView;

      return new LayoutActiveTurboBinding((LinearLayout) rootView, buyTurboButton,
          closeSheetActivedTurbo, closeTurboActivedBottomSheet, gotBoostTittle, gotRoseDesc,
          turboActivated);
    }
    // A missing gotRoseDesc gives a message ending in id/gotRoseDesc, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
