/*
 * Binds a city list row: a ConstraintLayout root with a city TextView and a country TextView. bind
 * finds the two children in that order and throws a NullPointerException with the full resource
 * name of whichever is missing first. The two inflate overloads produce the view tree and delegate
 * to bind.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView countryTextView;

  private ItemCityListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTextView,
      @NonNull TextView countryTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.countryTextView = countryTextView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      // Reached only when cityTextView was found; if both are missing, the error names
      // cityTextView.
      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException instead of the
      // missing-id error.
      return new ItemCityListBinding((ConstraintLayout) rootView, cityTextView, countryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
