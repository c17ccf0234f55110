/*
 * Binds the views of activity_search_places, which is rooted in a RelativeLayout. Those views are
 * two image views and three nested relative layouts. Both inflate overloads inflate the layout and
 * delegate to bind. bind fetches each view by id in field order and constructs the object only
 * when all five are found. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivitySearchPlacesBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addLocation;

  @NonNull
  public final ImageView gpsLocation;

  /**
   * Keeps the spelling layaoutGps, matching the resource id it is looked up by.
   */
  @NonNull
  public final RelativeLayout layaoutGps;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout relayout;

  /**
   * Private. Every instance comes from bind with all five views found.
   */
  private ActivitySearchPlacesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addLocation, @NonNull ImageView gpsLocation,
      @NonNull RelativeLayout layaoutGps, @NonNull RelativeLayout layoutAdd,
      @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.gpsLocation = gpsLocation;
    this.layaoutGps = layaoutGps;
    this.layoutAdd = layoutAdd;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, addView attaches the view, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failure breaks to the code after this block with id set to the lookup that failed. The
    // return inside the block is reached only when all lookups pass.
    missingId: {
      id = com.quatalio.TenLove.R.id.addLocation;
      ImageView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.gpsLocation;
      ImageView gpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocation == null) {
        break missingId;
      }

      // Looked up by layaoutGps, not layoutGps, so renaming either side breaks the match.
      id = R.id.layaoutGps;
      RelativeLayout layaoutGps = ViewBindings.findChildViewById(rootView, id);
      if (layaoutGps == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      RelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      // The root is cast only at the end. A root that is not a RelativeLayout fails with
      // ClassCastException after all lookups have passed.
      return new ActivitySearchPlacesBinding((RelativeLayout) rootView, addLocation, gpsLocation,
          layaoutGps, layoutAdd, relayout);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
