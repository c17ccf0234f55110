/*
 * Binds layout_purchase_ok, a LinearLayout root with an ImageView and a Button found by id. bind
 * checks the two children, reuses the root itself as gotPurchaseOkBottomSheet, and then builds the
 * binding. The private constructor is reached only through bind.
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

public final class LayoutPurchaseOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheetBackPurchasePlus;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout gotPurchaseOkBottomSheet;

  @NonNull
  public final Button tenlovePurchasePlusButton;

  private LayoutPurchaseOkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheetBackPurchasePlus,
      @NonNull LinearLayout gotPurchaseOkBottomSheet, @NonNull Button tenlovePurchasePlusButton) {
    this.rootView = rootView;
    this.closeSheetBackPurchasePlus = closeSheetBackPurchasePlus;
    this.gotPurchaseOkBottomSheet = gotPurchaseOkBottomSheet;
    this.tenlovePurchasePlusButton = tenlovePurchasePlusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_purchase_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseOkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.closeSheetBackPurchasePlus;
      ImageView closeSheetBackPurchasePlus = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetBackPurchasePlus == null) {
        break missingId;
      }

      // No lookup is made here: findChildViewById searches only below the root, so the root is
      // taken by casting. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout gotPurchaseOkBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.tenlovePurchasePlusButton;
      // This is reached only after closeSheetBackPurchasePlus was found. A missing button reports
      // its own id.
      Button tenlovePurchasePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (tenlovePurchasePlusButton == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as gotPurchaseOkBottomSheet.
      return new LayoutPurchaseOkBinding((LinearLayout) rootView, closeSheetBackPurchasePlus,
          gotPurchaseOkBottomSheet, tenlovePurchasePlusButton);
    }
    // id holds whichever of the two lookups failed first. That id is resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
