/*
 * Wraps the inactive one-boost plus plan layout, a ConstraintLayout root holding a LinearLayout
 * and a price TextView. Both inflate overloads end in bind, which can also be used on a view
 * inflated by other code. bind looks up the LinearLayout first, then the price text. If one is
 * missing it throws a NullPointerException naming that view's resource, so later lookups do not
 * run.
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

public final class LayoutOneBoostTenloveInactivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView priceCountryTenLovePlusTextView;

  private LayoutOneBoostTenloveInactivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3,
      @NonNull TextView priceCountryTenLovePlusTextView) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.priceCountryTenLovePlusTextView = priceCountryTenLovePlusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneBoostTenloveInactivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneBoostTenloveInactivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; the explicit addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_boost_tenlove_inactive_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneBoostTenloveInactivePlanBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    // id is assigned before each search so that a break leaves it holding the id of the view that
    // was not found.
    missingId: {
      id = com.quatalio.TenLove.R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.priceCountryTenLovePlusTextView;
      TextView priceCountryTenLovePlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceCountryTenLovePlusTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutOneBoostTenloveInactivePlanBinding((ConstraintLayout) rootView, linearLayout3,
          priceCountryTenLovePlusTextView);
    }
    // Reached only by a break; the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
