/*
 * Wraps the inactive one-boost plan layout, a ConstraintLayout root holding a bordered
 * LinearLayout and a price TextView. inflate builds the view tree and passes it to bind. bind is
 * also called on its own by the one-boost plan binding for the inactive include. Each child is
 * looked up by id in turn, and the first missing one raises a NullPointerException naming its
 * resource.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutOneBoostInactivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout borderLinearLayout1;

  @NonNull
  public final TextView priceTextViewInactivePlan;

  private LayoutOneBoostInactivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout borderLinearLayout1,
      @NonNull TextView priceTextViewInactivePlan) {
    this.rootView = rootView;
    this.borderLinearLayout1 = borderLinearLayout1;
    this.priceTextViewInactivePlan = priceTextViewInactivePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneBoostInactivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneBoostInactivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; the addView below attaches it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_boost_inactive_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneBoostInactivePlanBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = com.quatalio.TenLove.R.id.borderLinearLayout1;
      LinearLayout borderLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (borderLinearLayout1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.priceTextViewInactivePlan;
      TextView priceTextViewInactivePlan = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewInactivePlan == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; anything else throws ClassCastException.
      return new LayoutOneBoostInactivePlanBinding((ConstraintLayout) rootView,
          borderLinearLayout1, priceTextViewInactivePlan);
    }
    // Only a break from the block above reaches here; the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
