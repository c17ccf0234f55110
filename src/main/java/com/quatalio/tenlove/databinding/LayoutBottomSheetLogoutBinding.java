/*
 * Binds the layout_bottom_sheet_logout layout, keeping its LinearLayout root and five child views
 * in final fields. Inflation goes through bind, which looks up closeSheet, settingsLogoutButton,
 * settingsLogoutCancel, textDesc and textHead in that order. It returns a binding only when all
 * are present. The root is stored twice, as rootView and as logoutBottomSheet.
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

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class LayoutBottomSheetLogoutBinding implements ViewBinding {
  /** Implementation of the root UI element in your layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheet;

  /**
   * Identical to rootView; it is not found by id.
   */
  @NonNull
  public final LinearLayout logoutBottomSheet;

  @NonNull
  public final MaterialButton settingsLogoutButton;

  @NonNull
  public final TextView settingsLogoutCancel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHead;

  /**
   * Only bind constructs this, after checking each child non-null.
   */
  private LayoutBottomSheetLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheet, @NonNull LinearLayout logoutBottomSheet,
      @NonNull MaterialButton settingsLogoutButton, @NonNull TextView settingsLogoutCancel,
      @NonNull TextView textDesc, @NonNull TextView textHead) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.logoutBottomSheet = logoutBottomSheet;
    this.settingsLogoutButton = settingsLogoutButton;
    this.settingsLogoutCancel = settingsLogoutCancel;
    this.textDesc = textDesc;
    this.textHead = textHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_logout, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the view that failed.
      id = com.quatalio.TenLove.R.id.closeSheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, but only once closeSheet
      // has been found.
      LinearLayout logoutBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.settingsLogoutButton;
      // Assigning the generic result to MaterialButton casts it, so a view of another class at
      // this id would throw ClassCastException.
      MaterialButton settingsLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsLogoutCancel;
      TextView settingsLogoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogoutCancel == null) {
        break missingId;
      }

      // Example: if everything up to settingsLogoutCancel exists but textDesc does not, the block
      // breaks with id equal to textDesc's id and textHead is never checked.
      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      return new LayoutBottomSheetLogoutBinding((LinearLayout) rootView, closeSheet,
          logoutBottomSheet, settingsLogoutButton, settingsLogoutCancel, textDesc, textHead);
    }
    // The resource name makes the message show which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
