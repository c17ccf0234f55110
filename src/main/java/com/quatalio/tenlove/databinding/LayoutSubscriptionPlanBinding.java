/*
 * Holds typed references to the two plan views of the subscription-plan layout: a ConstraintLayout
 * root with an active-plan view and an inactive-plan view. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or hand an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing, so a binding object exists only when every reference is non-null.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscriptionActivePlan;
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscriptionInactivePlan;

public final class LayoutSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlusSubscriptionActivePlan activePlanView;

  @NonNull
  public final PlusSubscriptionInactivePlan inactivePlanView;

  private LayoutSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusSubscriptionActivePlan activePlanView,
      @NonNull PlusSubscriptionInactivePlan inactivePlanView) {
    this.rootView = rootView;
    this.activePlanView = activePlanView;
    this.inactivePlanView = inactivePlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.layout_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPlanBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.activePlanView;
      PlusSubscriptionActivePlan activePlanView = ViewBindings.findChildViewById(rootView, id);
      if (activePlanView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.inactivePlanView;
      PlusSubscriptionInactivePlan inactivePlanView = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlanView == null) {
        break missingId;
      }

      return new LayoutSubscriptionPlanBinding((ConstraintLayout) rootView, activePlanView,
          inactivePlanView);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
