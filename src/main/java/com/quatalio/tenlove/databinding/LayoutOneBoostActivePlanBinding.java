/*
 * Wraps the active one-boost plan layout, whose root is a ConstraintLayout holding a bordered
 * LinearLayout and a price TextView. inflate builds the tree and hands it to bind. bind is also
 * called directly on a view inflated elsewhere, as the one-boost plan binding does for its active
 * plan include. Lookups run border first, then price, and the first missing one ends in a
 * NullPointerException carrying its resource name.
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

public final class LayoutOneBoostActivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout borderLinearLayout;

  @NonNull
  public final TextView priceCountryTextViewActivePlan;

  private LayoutOneBoostActivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout borderLinearLayout,
      @NonNull TextView priceCountryTextViewActivePlan) {
    this.rootView = rootView;
    this.borderLinearLayout = borderLinearLayout;
    this.priceCountryTextViewActivePlan = priceCountryTextViewActivePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneBoostActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneBoostActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent only for layout params; the manual addView below
    // attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_one_boost_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneBoostActivePlanBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    // The label gives every failed lookup one exit, and id keeps the value of the search that
    // failed.
    missingId: {
      id = com.quatalio.TenLove.R.id.borderLinearLayout;
      LinearLayout borderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLinearLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.priceCountryTextViewActivePlan;
      TextView priceCountryTextViewActivePlan = ViewBindings.findChildViewById(rootView, id);
      if (priceCountryTextViewActivePlan == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new LayoutOneBoostActivePlanBinding((ConstraintLayout) rootView, borderLinearLayout,
          priceCountryTextViewActivePlan);
    }
    // Builds the error text from the resource name of the id that was being searched when the
    // break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
