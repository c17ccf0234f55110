/*
 * Wraps the inflated new-likes layout, whose root is a CoordinatorLayout, and exposes its button,
 * selector card, back image, two text views and ViewPager as fields. inflate inflates the layout
 * and passes the root to bind. bind takes the root itself as coordinatorLayout and then looks up
 * six child views in a fixed order. The first child that cannot be found ends the lookup, and bind
 * throws a NullPointerException naming that view's resource. Only when all six are found does it
 * build the binding through the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.tenlove.R;

public final class ActivityNewLikesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button descubreQuienGustas;

  @NonNull
  public final TextView likesButton;

  @NonNull
  public final ImageView newLikesBack;

  @NonNull
  public final CardView newLikesSelector;

  @NonNull
  public final TextView topProfileButton;

  @NonNull
  public final ViewPager viewPagerLikes;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityNewLikesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button descubreQuienGustas,
      @NonNull TextView likesButton, @NonNull ImageView newLikesBack,
      @NonNull CardView newLikesSelector, @NonNull TextView topProfileButton,
      @NonNull ViewPager viewPagerLikes) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.descubreQuienGustas = descubreQuienGustas;
    this.likesButton = likesButton;
    this.newLikesBack = newLikesBack;
    this.newLikesSelector = newLikesSelector;
    this.topProfileButton = topProfileButton;
    this.viewPagerLikes = viewPagerLikes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached here; the next step adds it
    // only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_new_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLikesBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be looked up, so a failed lookup leaves the missing view's ID
    // here for the error message.
    int id;
    // A null lookup breaks out of this block, skipping the return, so the code after the block
    // runs only on failure.
    missingId: {
      // Cast first, before any lookup; throws ClassCastException if the layout's root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.descubre_quien_gustas;
      Button descubreQuienGustas = ViewBindings.findChildViewById(rootView, id);
      if (descubreQuienGustas == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.likesButton;
      TextView likesButton = ViewBindings.findChildViewById(rootView, id);
      if (likesButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLikesBack;
      ImageView newLikesBack = ViewBindings.findChildViewById(rootView, id);
      if (newLikesBack == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLikesSelector;
      CardView newLikesSelector = ViewBindings.findChildViewById(rootView, id);
      if (newLikesSelector == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.topProfileButton;
      TextView topProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (topProfileButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.viewPagerLikes;
      ViewPager viewPagerLikes = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLikes == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root is passed twice, as rootView
      // and as coordinatorLayout.
      return new ActivityNewLikesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          descubreQuienGustas, likesButton, newLikesBack, newLikesSelector, topProfileButton,
          viewPagerLikes);
    }
    // For example, if newLikesBack is missing, id still holds its ID, getResourceName turns it
    // into the resource name, and newLikesSelector and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
