/*
 * Binds layout_empty_likes_bottom_sheet, giving typed access to an ImageView, a MaterialButton, a
 * ViewPager, a PageIndicatorView, a FrameLayout and an inner LinearLayout. bind checks these six
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * missing. The LinearLayout root itself is kept both as rootView and as emptyLikesBottomSheet.
 * Either inflate overload inflates the layout and hands the new root to bind, so every entry point
 * returns either a fully populated binding or nothing.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;
import com.rd.PageIndicatorView;

public final class LayoutEmptyLikesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheet;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final LinearLayout emptyLikesBottomSheet;

  @NonNull
  public final MaterialButton emptyLikesBottomSheetButton;

  @NonNull
  public final ViewPager emptyLikesViewPager;

  /**
   * A LinearLayout found below the root. It is a separate view from emptyLikesBottomSheet and
   * rootView, since findChildViewById never returns the root.
   */
  @NonNull
  public final LinearLayout mainSheet;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final FrameLayout pagerFramelayout;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private LayoutEmptyLikesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheet, @NonNull LinearLayout emptyLikesBottomSheet,
      @NonNull MaterialButton emptyLikesBottomSheetButton,
      @NonNull ViewPager emptyLikesViewPager, @NonNull LinearLayout mainSheet,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull FrameLayout pagerFramelayout) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.emptyLikesBottomSheet = emptyLikesBottomSheet;
    this.emptyLikesBottomSheetButton = emptyLikesBottomSheetButton;
    this.emptyLikesViewPager = emptyLikesViewPager;
    this.mainSheet = mainSheet;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerFramelayout = pagerFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLikesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLikesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_likes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLikesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. The root field needs no lookup, so it never appears in the
    // error message.
    missingId: {
      id = com.quatalio.TenLove.R.id.closeSheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      // The root layout itself is exposed under this name.
      LinearLayout emptyLikesBottomSheet = (LinearLayout) rootView;

      // The root assignment above cannot fail, so a missing closeSheet is reported first and the
      // button is checked next.
      id = com.quatalio.TenLove.R.id.emptyLikesBottomSheetButton;
      MaterialButton emptyLikesBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyLikesBottomSheetButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.emptyLikesViewPager;
      ViewPager emptyLikesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emptyLikesViewPager == null) {
        break missingId;
      }

      id = R.id.mainSheet;
      LinearLayout mainSheet = ViewBindings.findChildViewById(rootView, id);
      if (mainSheet == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The Java field is pagerFramelayout but the resource id is pager_framelayout, so a missing
      // view is reported under the underscored name.
      id = com.quatalio.TenLove.R.id.pager_framelayout;
      FrameLayout pagerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerFramelayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The first argument and emptyLikesBottomSheet
      // are the same root view.
      return new LayoutEmptyLikesBottomSheetBinding((LinearLayout) rootView, closeSheet,
          emptyLikesBottomSheet, emptyLikesBottomSheetButton, emptyLikesViewPager, mainSheet,
          pageIndicatorView, pagerFramelayout);
    }
    // For example, if only pageIndicatorView were missing, four lookups pass, the fifth breaks,
    // and the message ends with that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
