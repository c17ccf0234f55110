/*
 * Wraps the activity_promotion layout, whose CoordinatorLayout root holds a page container for the
 * promotion ViewPager and a LinearLayout for its points. inflate builds the layout and passes its
 * root to bind, which looks up both children by id and throws a NullPointerException naming the
 * first one missing.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.tenlove.R;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout viewPagerPoints;

  @NonNull
  public final ViewPager viewPagerPromotion;

  /**
   * Private so instances come only from bind, after both views were found non-null.
   */
  private ActivityPromotionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout viewPagerPoints, @NonNull ViewPager viewPagerPromotion) {
    this.rootView = rootView;
    this.viewPagerPoints = viewPagerPoints;
    this.viewPagerPromotion = viewPagerPromotion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only provides layout parameters; the addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so a break leaves it naming the view that was not found.
      id = com.quatalio.TenLove.R.id.viewPagerPoints;
      LinearLayout viewPagerPoints = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPoints == null) {
        break missingId;
      }

      id = R.id.viewPagerPromotion;
      ViewPager viewPagerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPromotion == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new ActivityPromotionBinding((CoordinatorLayout) rootView, viewPagerPoints,
          viewPagerPromotion);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
