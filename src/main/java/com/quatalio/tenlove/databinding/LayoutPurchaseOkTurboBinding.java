/*
 * Binds layout_purchase_ok_turbo: a LinearLayout root with a Button, an ImageView and four
 * TextViews looked up by id, plus the root itself exposed again as turboPurchaseOk. bind walks the
 * six lookups in a fixed order and stops at the first null, throwing with that id. When all six
 * are present, it casts the root and calls the private constructor with seven views.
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

public final class LayoutPurchaseOkTurboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activateTurboButton;

  @NonNull
  public final ImageView closeSheetPurchaseTurboOk;

  /**
   * Typed as TextView, not Button, so callers reach it through TextView or View methods.
   */
  @NonNull
  public final TextView closeTurboBottomSheet;

  @NonNull
  public final TextView gotBoostTittle;

  @NonNull
  public final TextView gotRoseDesc;

  @NonNull
  public final TextView keepButing;

  /**
   * The same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout turboPurchaseOk;

  private LayoutPurchaseOkTurboBinding(@NonNull LinearLayout rootView,
      @NonNull Button activateTurboButton, @NonNull ImageView closeSheetPurchaseTurboOk,
      @NonNull TextView closeTurboBottomSheet, @NonNull TextView gotBoostTittle,
      @NonNull TextView gotRoseDesc, @NonNull TextView keepButing,
      @NonNull LinearLayout turboPurchaseOk) {
    this.rootView = rootView;
    this.activateTurboButton = activateTurboButton;
    this.closeSheetPurchaseTurboOk = closeSheetPurchaseTurboOk;
    this.closeTurboBottomSheet = closeTurboBottomSheet;
    this.gotBoostTittle = gotBoostTittle;
    this.gotRoseDesc = gotRoseDesc;
    this.keepButing = keepButing;
    this.turboPurchaseOk = turboPurchaseOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseOkTurboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOkTurboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater. The returned root
    // is added by hand only when asked, and only a non-null parent allows that.
    View root = inflater.inflate(R.layout.layout_purchase_ok_turbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOkTurboBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookup order decides which id is reported. With keepButing and gotRoseDesc both absent,
    // gotRoseDesc is named because it is checked first.
    missingId: {
      id = com.quatalio.TenLove.R.id.activateTurboButton;
      // The generic return is cast to Button on assignment. A view with this id of another type
      // throws ClassCastException instead of breaking out.
      Button activateTurboButton = ViewBindings.findChildViewById(rootView, id);
      if (activateTurboButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeSheetPurchaseTurboOk;
      ImageView closeSheetPurchaseTurboOk = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetPurchaseTurboOk == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeTurboBottomSheet;
      TextView closeTurboBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeTurboBottomSheet == null) {
        break missingId;
      }

      // gotBoostTittle and gotRoseDesc take their ids from com.quatalio.tenlove.R, while the
      // others use com.quatalio.TenLove.R. Each id must match the one the inflated layout
      // assigns, or the lookup returns null.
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

      id = com.quatalio.TenLove.R.id.keepButing;
      TextView keepButing = ViewBindings.findChildViewById(rootView, id);
      if (keepButing == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up, since findChildViewById does not test
      // rootView's own id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout turboPurchaseOk = (LinearLayout) rootView;

      // The root appears twice in the call, as the root and as turboPurchaseOk.
      return new LayoutPurchaseOkTurboBinding((LinearLayout) rootView, activateTurboButton,
          closeSheetPurchaseTurboOk, closeTurboBottomSheet, gotBoostTittle, gotRoseDesc, keepButing,
          turboPurchaseOk);
    }
    // The label's block only exits here via break, so id names the first missing view. An id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
