/*
 * Binds the layout_bottom_sheet_delete_account layout, whose root must be a LinearLayout. The
 * resulting object holds a close ImageView, six reason TextViews, the settingsDeleteAccountButton
 * MaterialButton and the settingsDeleteAccountCancel TextView. The inflate overloads build the
 * view tree and defer to bind, which checks nine child ids one after another and builds the object
 * only when none is missing. On the first missing id it stops and throws a NullPointerException
 * carrying that id's resource name, so no partly filled binding is returned.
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

public final class LayoutBottomSheetDeleteAccountBinding implements ViewBinding {
  /** Implementation of the root UI element in your layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheetDeleteAccount;

  /**
   * The root itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout deleteAccountBottomSheet;

  /**
   * Each of the six reason views is required; bind fails if any one is absent from the layout.
   */
  @NonNull
  public final TextView deleteAccountReason1;

  @NonNull
  public final TextView deleteAccountReason2;

  @NonNull
  public final TextView deleteAccountReason3;

  @NonNull
  public final TextView deleteAccountReason4;

  @NonNull
  public final TextView deleteAccountReason5;

  @NonNull
  public final TextView deleteAccountReason6;

  @NonNull
  public final MaterialButton settingsDeleteAccountButton;

  @NonNull
  public final TextView settingsDeleteAccountCancel;

  /**
   * Private: bind is the only caller, so every field is non-null once an instance exists.
   */
  private LayoutBottomSheetDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheetDeleteAccount,
      @NonNull LinearLayout deleteAccountBottomSheet, @NonNull TextView deleteAccountReason1,
      @NonNull TextView deleteAccountReason2, @NonNull TextView deleteAccountReason3,
      @NonNull TextView deleteAccountReason4, @NonNull TextView deleteAccountReason5,
      @NonNull TextView deleteAccountReason6,
      @NonNull MaterialButton settingsDeleteAccountButton,
      @NonNull TextView settingsDeleteAccountCancel) {
    this.rootView = rootView;
    this.closeSheetDeleteAccount = closeSheetDeleteAccount;
    this.deleteAccountBottomSheet = deleteAccountBottomSheet;
    this.deleteAccountReason1 = deleteAccountReason1;
    this.deleteAccountReason2 = deleteAccountReason2;
    this.deleteAccountReason3 = deleteAccountReason3;
    this.deleteAccountReason4 = deleteAccountReason4;
    this.deleteAccountReason5 = deleteAccountReason5;
    this.deleteAccountReason6 = deleteAccountReason6;
    this.settingsDeleteAccountButton = settingsDeleteAccountButton;
    this.settingsDeleteAccountCancel = settingsDeleteAccountCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, which bind casts to LinearLayout;
    // parent is still passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_delete_account, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress so the exception can name it; lookups follow
      // constructor-argument order.
      id = com.quatalio.TenLove.R.id.closeSheetDeleteAccount;
      ImageView closeSheetDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetDeleteAccount == null) {
        break missingId;
      }

      // This cast runs after closeSheetDeleteAccount is found, so a missing close view is reported
      // before a wrong root type would throw ClassCastException.
      LinearLayout deleteAccountBottomSheet = (LinearLayout) rootView;

      // Example: with reasons 1 to 3 present and reason 4 missing, the block breaks with id set to
      // deleteAccountReason4, and reasons 5 and 6 and both settings views are never looked up.
      id = com.quatalio.TenLove.R.id.deleteAccountReason1;
      TextView deleteAccountReason1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.deleteAccountReason2;
      TextView deleteAccountReason2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason2 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.deleteAccountReason3;
      TextView deleteAccountReason3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason3 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.deleteAccountReason4;
      TextView deleteAccountReason4 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason4 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.deleteAccountReason5;
      TextView deleteAccountReason5 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason5 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.deleteAccountReason6;
      TextView deleteAccountReason6 = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReason6 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsDeleteAccountButton;
      // The generic lookup result is cast to the variable's type, so a view at this id that is not
      // a MaterialButton throws ClassCastException here.
      MaterialButton settingsDeleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccountButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsDeleteAccountCancel;
      TextView settingsDeleteAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccountCancel == null) {
        break missingId;
      }

      return new LayoutBottomSheetDeleteAccountBinding((LinearLayout) rootView,
          closeSheetDeleteAccount, deleteAccountBottomSheet, deleteAccountReason1,
          deleteAccountReason2, deleteAccountReason3, deleteAccountReason4, deleteAccountReason5,
          deleteAccountReason6, settingsDeleteAccountButton, settingsDeleteAccountCancel);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
