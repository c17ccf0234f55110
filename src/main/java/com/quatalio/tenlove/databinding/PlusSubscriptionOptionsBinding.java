/*
 * Holds direct references to the three PlusSubscriptionPlan views of the plus_subscription_options
 * layout under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * firstPlanView, secondPlanView and thirdPlanView in that order, then constructs the binding or
 * throws for the first one not found.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscriptionPlan;

public final class PlusSubscriptionOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlusSubscriptionPlan firstPlanView;

  @NonNull
  public final PlusSubscriptionPlan secondPlanView;

  @NonNull
  public final PlusSubscriptionPlan thirdPlanView;

  private PlusSubscriptionOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull PlusSubscriptionPlan firstPlanView, @NonNull PlusSubscriptionPlan secondPlanView,
      @NonNull PlusSubscriptionPlan thirdPlanView) {
    this.rootView = rootView;
    this.firstPlanView = firstPlanView;
    this.secondPlanView = secondPlanView;
    this.thirdPlanView = thirdPlanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout parameters and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusSubscriptionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, which bind needs;
    // attachment, when requested, follows.
    View root = inflater.inflate(R.layout.plus_subscription_options, parent, false);
    // Setting attachToParent with a null parent throws here, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusSubscriptionOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All three views share one type, so a lookup succeeds on any PlusSubscriptionPlan carrying
    // the id; only an id with no matching view breaks out of this block.
    missingId: {
      id = R.id.firstPlanView;
      PlusSubscriptionPlan firstPlanView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlanView == null) {
        break missingId;
      }

      id = R.id.secondPlanView;
      PlusSubscriptionPlan secondPlanView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlanView == null) {
        break missingId;
      }

      id = R.id.thirdPlanView;
      PlusSubscriptionPlan thirdPlanView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlanView == null) {
        break missingId;
      }

      return new PlusSubscriptionOptionsBinding((LinearLayout) rootView, firstPlanView,
          secondPlanView, thirdPlanView);
    }
    // For example, if only thirdPlanView is absent, the first two lookups succeed, id holds the
    // third plan's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
