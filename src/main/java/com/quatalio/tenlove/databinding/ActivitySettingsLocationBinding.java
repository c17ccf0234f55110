/*
 * Binds the views of activity_settings_location, which is rooted in a CoordinatorLayout. Those
 * views are two image views, a nested location binding, a list view and a text view. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks each id in turn and builds
 * the object only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivitySettingsLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addLocation;

  @NonNull
  public final ImageView changeLocationBackButton;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding built from the child with id geoLocation. Its inner views are accessed through
   * it.
   */
  @NonNull
  public final LayoutLocationBinding geoLocation;

  @NonNull
  public final ListView myLocationsListView;

  @NonNull
  public final TextView myLocationsTextView;

  /**
   * Private. Reached only from bind, once every lookup has succeeded.
   */
  private ActivitySettingsLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addLocation, @NonNull ImageView changeLocationBackButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LayoutLocationBinding geoLocation,
      @NonNull ListView myLocationsListView, @NonNull TextView myLocationsTextView) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.changeLocationBackButton = changeLocationBackButton;
    this.coordinatorLayout = coordinatorLayout;
    this.geoLocation = geoLocation;
    this.myLocationsListView = myLocationsListView;
    this.myLocationsTextView = myLocationsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView does the attaching,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_settings_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing lookup breaks to the code after this block with id set to it. The return inside
    // is reached only when all pass.
    missingId: {
      id = com.quatalio.TenLove.R.id.addLocation;
      ImageView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.changeLocationBackButton;
      ImageView changeLocationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationBackButton == null) {
        break missingId;
      }

      // The root is cast after the two image lookups. A missing addLocation or
      // changeLocationBackButton is therefore reported before a wrong root type can throw
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.geoLocation;
      View geoLocation = ViewBindings.findChildViewById(rootView, id);
      if (geoLocation == null) {
        break missingId;
      }
      // Binding the included view here also checks its inner views. A failure there throws before
      // myLocationsListView is looked up.
      LayoutLocationBinding binding_geoLocation = LayoutLocationBinding.bind(geoLocation);

      id = com.quatalio.TenLove.R.id.myLocationsListView;
      ListView myLocationsListView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationsListView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.myLocationsTextView;
      TextView myLocationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationsTextView == null) {
        break missingId;
      }

      // rootView fills both the root and coordinatorLayout slots, as the same object.
      return new ActivitySettingsLocationBinding((CoordinatorLayout) rootView, addLocation,
          changeLocationBackButton, coordinatorLayout, binding_geoLocation, myLocationsListView,
          myLocationsTextView);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
