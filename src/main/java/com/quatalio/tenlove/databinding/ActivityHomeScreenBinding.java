/*
 * Wraps the home screen's CoordinatorLayout tree: a boost section with a progress bar and
 * remaining-time text, a home icon, a fragment container and a bottom navigation bar. inflate
 * loads R.layout.activity_home_screen and calls bind. bind resolves each child by id in field
 * order, reuses the root as coordinatorLayout and returns an immutable holder. The first child
 * that is not found ends the lookup and produces a NullPointerException naming that resource, so
 * callers never receive a binding with null fields.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatalio.tenlove.R;

public final class ActivityHomeScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout boostLayout;

  @NonNull
  public final ProgressBar boostProgress;

  /**
   * Refers to the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView homeIcon;

  /**
   * The binding only holds the container view; it does not create or attach any fragment itself.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView turboTimeLeft;

  private ActivityHomeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout boostLayout, @NonNull ProgressBar boostProgress,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView homeIcon,
      @NonNull FragmentContainerView navHostFragment, @NonNull BottomNavigationView navView,
      @NonNull TextView turboTimeLeft) {
    this.rootView = rootView;
    this.boostLayout = boostLayout;
    this.boostProgress = boostProgress;
    this.coordinatorLayout = coordinatorLayout;
    this.homeIcon = homeIcon;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.turboTimeLeft = turboTimeLeft;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root passed to bind; attaching
    // happens below through addView.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.boostLayout;
      RelativeLayout boostLayout = ViewBindings.findChildViewById(rootView, id);
      if (boostLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.boostProgress;
      ProgressBar boostProgress = ViewBindings.findChildViewById(rootView, id);
      if (boostProgress == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a layout lacking boostLayout or boostProgress
      // reports that missing id before a wrong root type would raise ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      // These two ids come from the layout names nav_host_fragment and nav_view, which the binding
      // exposes in camel case as navHostFragment and navView.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.turboTimeLeft;
      TextView turboTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (turboTimeLeft == null) {
        break missingId;
      }

      return new ActivityHomeScreenBinding((CoordinatorLayout) rootView, boostLayout, boostProgress,
          coordinatorLayout, homeIcon, navHostFragment, navView, turboTimeLeft);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // turboTimeLeft is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
