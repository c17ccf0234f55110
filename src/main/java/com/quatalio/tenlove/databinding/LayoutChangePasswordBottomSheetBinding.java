/*
 * Binds the layout_change_password_bottom_sheet layout: a ViewPager inside a FrameLayout, a
 * PageIndicatorView from the com.rd library, a MaterialButton and the LinearLayout root. Both
 * inflate overloads end in bind, which resolves the four children by id in a fixed order. A
 * missing child aborts with a NullPointerException that carries its resource name. The root is
 * exposed twice, as getRoot() and as changePasswordBottomSheet.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;
import com.rd.PageIndicatorView;

public final class LayoutChangePasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout changePasswordBottomSheet;

  @NonNull
  public final ViewPager changePasswordViewPager;

  @NonNull
  public final MaterialButton changePasswotBottomSheetButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final FrameLayout pagerFramelayout;

  private LayoutChangePasswordBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePasswordBottomSheet, @NonNull ViewPager changePasswordViewPager,
      @NonNull MaterialButton changePasswotBottomSheetButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull FrameLayout pagerFramelayout) {
    this.rootView = rootView;
    this.changePasswordBottomSheet = changePasswordBottomSheet;
    this.changePasswordViewPager = changePasswordViewPager;
    this.changePasswotBottomSheetButton = changePasswotBottomSheetButton;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerFramelayout = pagerFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangePasswordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. Attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_password_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangePasswordBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other lookups, the root cast happens before any child is checked. A
      // non-LinearLayout root therefore throws ClassCastException even when children are missing,
      // and the exception path below is reached only for a missing child.
      LinearLayout changePasswordBottomSheet = (LinearLayout) rootView;

      // Each id is recorded before its lookup so that a break leaves id pointing at the view that
      // was not found.
      id = com.quatalio.TenLove.R.id.changePasswordViewPager;
      ViewPager changePasswordViewPager = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordViewPager == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.changePasswotBottomSheetButton;
      MaterialButton changePasswotBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswotBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Looked up last, so pager_framelayout is reported only when the pager, button and indicator
      // were all found.
      id = com.quatalio.TenLove.R.id.pager_framelayout;
      FrameLayout pagerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerFramelayout == null) {
        break missingId;
      }

      // rootView is passed as both the root and changePasswordBottomSheet, so these two fields
      // hold the same object.
      return new LayoutChangePasswordBottomSheetBinding((LinearLayout) rootView,
          changePasswordBottomSheet, changePasswordViewPager, changePasswotBottomSheetButton,
          pageIndicatorView, pagerFramelayout);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
