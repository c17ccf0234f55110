/*
 * Binds the plus_one_boost_options layout to its two plan views, a PlusOneBoostPlan and a
 * PlusOneBoostTenlovePlan, so callers reach them without repeated lookups. The inflate methods
 * create the tree and hand it to bind. bind finds both children by id and builds the binding, or
 * throws if either one is absent.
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
import com.quatalio.tenlove.presentation.ui.plusOneBoost.PlusOneBoostPlan;
import com.quatalio.tenlove.presentation.ui.plusOneBoost.PlusOneBoostTenlovePlan;

public final class PlusOneBoostOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlusOneBoostPlan firstBoostPlanView;

  @NonNull
  public final PlusOneBoostTenlovePlan secondBoostPlanView;

  private PlusOneBoostOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull PlusOneBoostPlan firstBoostPlanView,
      @NonNull PlusOneBoostTenlovePlan secondBoostPlanView) {
    this.rootView = rootView;
    this.firstBoostPlanView = firstBoostPlanView;
    this.secondBoostPlanView = secondBoostPlanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusOneBoostOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusOneBoostOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that bind receives this layout's root rather
    // than the parent, which the inflater would return if it attached here.
    View root = inflater.inflate(R.layout.plus_one_boost_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusOneBoostOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The two lookups run in order, so if both views are missing, the exception names
    // firstBoostPlanView's id, the first one checked.
    missingId: {
      id = com.quatalio.TenLove.R.id.firstBoostPlanView;
      PlusOneBoostPlan firstBoostPlanView = ViewBindings.findChildViewById(rootView, id);
      if (firstBoostPlanView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.secondBoostPlanView;
      PlusOneBoostTenlovePlan secondBoostPlanView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoostPlanView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with
      // ClassCastException, even after both children were found.
      return new PlusOneBoostOptionsBinding((LinearLayout) rootView, firstBoostPlanView,
          secondBoostPlanView);
    }
    // Reached only through a break above, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
