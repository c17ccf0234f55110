/*
 * Wraps the active one-boost plus plan layout, a ConstraintLayout root holding a LinearLayout and
 * a price TextView. inflate creates the tree and hands it to bind, which can also wrap a view
 * inflated elsewhere. bind searches for the LinearLayout, then the price text, and stops at the
 * first id not found. That stop ends in a NullPointerException carrying the missing id's resource
 * name.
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

public final class LayoutOneBoostTenloveActivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView priceCountryTenLovePlusTextViewA;

  private LayoutOneBoostTenloveActivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4,
      @NonNull TextView priceCountryTenLovePlusTextViewA) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.priceCountryTenLovePlusTextViewA = priceCountryTenLovePlusTextViewA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneBoostTenloveActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneBoostTenloveActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the addView below does the
    // attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_one_boost_tenlove_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneBoostTenloveActivePlanBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    // Every failed lookup breaks to one error path, and id keeps the id whose search returned
    // null.
    missingId: {
      id = com.quatalio.TenLove.R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.priceCountryTenLovePlusTextViewA;
      TextView priceCountryTenLovePlusTextViewA = ViewBindings.findChildViewById(rootView, id);
      if (priceCountryTenLovePlusTextViewA == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new LayoutOneBoostTenloveActivePlanBinding((ConstraintLayout) rootView, linearLayout4,
          priceCountryTenLovePlusTextViewA);
    }
    // The resource name of the failing id is turned into the exception message; the numeric id
    // alone would not say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
