/*
 * Holds typed references into the layout_one_boost_tenlove_plan view tree, whose ConstraintLayout
 * root contains two included sub-layouts that each get their own binding object. Both inflate
 * overloads lead into bind, which finds each include by id, wraps it with the nested binding
 * class, and only then calls the private constructor. An instance therefore exists only once both
 * required children have been found. Callers reach the tree through getRoot and the two public
 * fields.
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

public final class LayoutOneBoostTenlovePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOneBoostTenloveActivePlanBinding activeTenloveBoostPlanView;

  @NonNull
  public final LayoutOneBoostTenloveInactivePlanBinding inactiveTenloveBoostPlanView;

  private LayoutOneBoostTenlovePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOneBoostTenloveActivePlanBinding activeTenloveBoostPlanView,
      @NonNull LayoutOneBoostTenloveInactivePlanBinding inactiveTenloveBoostPlanView) {
    this.rootView = rootView;
    this.activeTenloveBoostPlanView = activeTenloveBoostPlanView;
    this.inactiveTenloveBoostPlanView = inactiveTenloveBoostPlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneBoostTenlovePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneBoostTenlovePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the inflated root instead of the parent. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_one_boost_tenlove_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneBoostTenlovePlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.activeTenloveBoostPlanView;
      View activeTenloveBoostPlanView = ViewBindings.findChildViewById(rootView, id);
      if (activeTenloveBoostPlanView == null) {
        break missingId;
      }
      // The found child is handed to the nested class's bind. If that call throws, this bind fails
      // with it and no instance is built.
      LayoutOneBoostTenloveActivePlanBinding binding_activeTenloveBoostPlanView = LayoutOneBoostTenloveActivePlanBinding.bind(activeTenloveBoostPlanView);

      id = com.quatalio.TenLove.R.id.inactiveTenloveBoostPlanView;
      View inactiveTenloveBoostPlanView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveTenloveBoostPlanView == null) {
        break missingId;
      }
      LayoutOneBoostTenloveInactivePlanBinding binding_inactiveTenloveBoostPlanView = LayoutOneBoostTenloveInactivePlanBinding.bind(inactiveTenloveBoostPlanView);

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new LayoutOneBoostTenlovePlanBinding((ConstraintLayout) rootView,
          binding_activeTenloveBoostPlanView, binding_inactiveTenloveBoostPlanView);
    }
    // Only the first missing id is reported, because each check breaks out at once.
    // getResourceName turns the int into a string of the form package:id/name, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
