/*
 * Binds the layout_bottom_sheet_delete_account_ok layout. bind finds buttonOk and
 * closeSheetDeleteAccountOk under the root, then reuses the root as deleteAccountOkBottomSheet.
 * The inflate overloads create the tree and call bind, which throws naming the first required id
 * it cannot find.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutBottomSheetDeleteAccountOkBinding implements ViewBinding {
  /** Implementation of the root UI element in your layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView closeSheetDeleteAccountOk;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout deleteAccountOkBottomSheet;

  /**
   * Called only from bind, once both child views are known to exist.
   */
  private LayoutBottomSheetDeleteAccountOkBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView closeSheetDeleteAccountOk,
      @NonNull LinearLayout deleteAccountOkBottomSheet) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.closeSheetDeleteAccountOk = closeSheetDeleteAccountOk;
    this.deleteAccountOkBottomSheet = deleteAccountOkBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDeleteAccountOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDeleteAccountOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, since attachToRoot is false; parent, if given, only informs the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_delete_account_ok, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDeleteAccountOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If buttonOk is missing, the block exits at once with id still equal to buttonOk's id, and
      // closeSheetDeleteAccountOk is never looked up.
      id = com.quatalio.TenLove.R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeSheetDeleteAccountOk;
      ImageView closeSheetDeleteAccountOk = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetDeleteAccountOk == null) {
        break missingId;
      }

      // Cast last, after both lookups, so missing children are reported ahead of a
      // ClassCastException for a non-LinearLayout root.
      LinearLayout deleteAccountOkBottomSheet = (LinearLayout) rootView;

      return new LayoutBottomSheetDeleteAccountOkBinding((LinearLayout) rootView, buttonOk,
          closeSheetDeleteAccountOk, deleteAccountOkBottomSheet);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
