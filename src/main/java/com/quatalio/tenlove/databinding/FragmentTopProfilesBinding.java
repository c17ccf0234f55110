/*
 * Binds the top-profiles screen, whose root is a CoordinatorLayout, to typed fields: a message
 * TextView, an included empty-state section exposed as its own LayoutEmptyNewLikesBinding, a
 * RelativeLayout, a RecyclerView and a Button. The inflate overloads inflate the layout and pass
 * its root to bind. bind casts the root first, then checks each child id in turn and builds the
 * binding once all are found. The first missing child ends the checks with a NullPointerException
 * naming its id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class FragmentTopProfilesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LayoutEmptyNewLikesBinding newLikesEmptySection;

  @NonNull
  public final RelativeLayout openBottomSheet;

  @NonNull
  public final RecyclerView rvTopProfiles;

  @NonNull
  public final Button unlockTenlovePlusButton;

  private FragmentTopProfilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView messageTextView,
      @NonNull LayoutEmptyNewLikesBinding newLikesEmptySection,
      @NonNull RelativeLayout openBottomSheet, @NonNull RecyclerView rvTopProfiles,
      @NonNull Button unlockTenlovePlusButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.messageTextView = messageTextView;
    this.newLikesEmptySection = newLikesEmptySection;
    this.openBottomSheet = openBottomSheet;
    this.rvTopProfiles = rvTopProfiles;
    this.unlockTenlovePlusButton = unlockTenlovePlusButton;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root, not parent, comes back and is what bind receives;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_top_profiles, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopProfilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs before any check, so a root of another type
      // throws ClassCastException before any missing id can be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLikesEmptySection;
      // Kept as a plain View because it is the root of an included layout, which the next step
      // wraps.
      View newLikesEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (newLikesEmptySection == null) {
        break missingId;
      }
      // Turns the included view into its own binding, so callers reach its children through
      // newLikesEmptySection; this runs before the remaining lookups.
      LayoutEmptyNewLikesBinding binding_newLikesEmptySection = LayoutEmptyNewLikesBinding.bind(newLikesEmptySection);

      id = com.quatalio.TenLove.R.id.openBottomSheet;
      RelativeLayout openBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheet == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.rvTopProfiles;
      RecyclerView rvTopProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTopProfiles == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.unlockTenlovePlusButton;
      Button unlockTenlovePlusButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockTenlovePlusButton == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and coordinatorLayout end up holding the same
      // view.
      return new FragmentTopProfilesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          messageTextView, binding_newLikesEmptySection, openBottomSheet, rvTopProfiles,
          unlockTenlovePlusButton);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
