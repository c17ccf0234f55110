/*
 * Binds a saved-location row: a ConstraintLayout root with a check ImageView, city and country
 * TextViews, a geoIcon ImageView and a locationBackground LinearLayout. inflate produces the tree
 * and bind resolves the five children in a fixed order. bind returns the binding only when all
 * five are found, and otherwise throws a NullPointerException naming the first missing id. The
 * city and country ids are the same R.id constants used by ItemCityListBinding, but each lookup
 * searches only under the root passed to bind.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ItemMyLocationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final ImageView geoIcon;

  @NonNull
  public final LinearLayout locationBackground;

  private ItemMyLocationsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView cityTextView, @NonNull TextView countryTextView,
      @NonNull ImageView geoIcon, @NonNull LinearLayout locationBackground) {
    this.rootView = rootView;
    this.check = check;
    this.cityTextView = cityTextView;
    this.countryTextView = countryTextView;
    this.geoIcon = geoIcon;
    this.locationBackground = locationBackground;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_my_locations_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // check is looked up first, so when it and later views are missing, only check is reported.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The same id as in the city list row; this finds the view only within this row's root.
      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.geoIcon;
      ImageView geoIcon = ViewBindings.findChildViewById(rootView, id);
      if (geoIcon == null) {
        break missingId;
      }

      id = R.id.locationBackground;
      LinearLayout locationBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationBackground == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a wrong root type throws
      // ClassCastException here.
      return new ItemMyLocationsListBinding((ConstraintLayout) rootView, check, cityTextView,
          countryTextView, geoIcon, locationBackground);
    }
    // For a missing locationBackground, the name ends in ":id/locationBackground" and follows the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
