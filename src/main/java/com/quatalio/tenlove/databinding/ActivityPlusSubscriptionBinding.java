/*
 * Wraps the inflated Plus subscription layout, whose root is a LinearLayout. It exposes the
 * purchase and free-month buttons, an inner CoordinatorLayout, a page indicator, a loading
 * animation and a ViewPager. inflate inflates the layout and passes the root to bind. bind looks
 * up six child views in order, and it treats the root itself as plusSuscriptionBottomSheet. If any
 * lookup fails, bind throws a NullPointerException naming the first missing view's resource.
 * Otherwise it builds the binding through the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;
import com.rd.PageIndicatorView;

public final class ActivityPlusSubscriptionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; plusSuscriptionBottomSheet refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinuePurchase;

  /**
   * A CoordinatorLayout found below the root by ID, not the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutPlus;

  @NonNull
  public final Button freeMonthMessage;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final LottieAnimationView plusSubscriptionLoadingAnimation;

  /**
   * Not looked up by ID; bind sets it by casting the root view.
   */
  @NonNull
  public final LinearLayout plusSuscriptionBottomSheet;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, once every lookup has found its view.
   */
  private ActivityPlusSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinuePurchase, @NonNull CoordinatorLayout coordinatorLayoutPlus,
      @NonNull Button freeMonthMessage, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull LottieAnimationView plusSubscriptionLoadingAnimation,
      @NonNull LinearLayout plusSuscriptionBottomSheet, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonContinuePurchase = buttonContinuePurchase;
    this.coordinatorLayoutPlus = coordinatorLayoutPlus;
    this.freeMonthMessage = freeMonthMessage;
    this.pageIndicatorView = pageIndicatorView;
    this.plusSubscriptionLoadingAnimation = plusSubscriptionLoadingAnimation;
    this.plusSuscriptionBottomSheet = plusSuscriptionBottomSheet;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and attached only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_plus_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return. The code after it reports
    // whichever ID was stored last, which is the ID of the missing view.
    missingId: {
      id = com.quatalio.TenLove.R.id.buttonContinuePurchase;
      Button buttonContinuePurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinuePurchase == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.coordinatorLayoutPlus;
      CoordinatorLayout coordinatorLayoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutPlus == null) {
        break missingId;
      }

      id = R.id.freeMonthMessage;
      Button freeMonthMessage = ViewBindings.findChildViewById(rootView, id);
      if (freeMonthMessage == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.plusSubscriptionLoadingAnimation;
      LottieAnimationView plusSubscriptionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (plusSubscriptionLoadingAnimation == null) {
        break missingId;
      }

      // Sits between two lookups but needs no ID. It throws ClassCastException if the layout's
      // root is not a LinearLayout, in which case the ViewPager lookup never runs.
      LinearLayout plusSuscriptionBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed both as rootView and as
      // plusSuscriptionBottomSheet.
      return new ActivityPlusSubscriptionBinding((LinearLayout) rootView, buttonContinuePurchase,
          coordinatorLayoutPlus, freeMonthMessage, pageIndicatorView,
          plusSubscriptionLoadingAnimation, plusSuscriptionBottomSheet, viewPager);
    }
    // For example, if pageIndicatorView is absent, id still holds its ID, so the message names
    // that resource and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
