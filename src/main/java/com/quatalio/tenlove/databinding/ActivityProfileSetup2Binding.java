/*
 * Binds the second profile-setup layout, which holds a text field, a button and a progress row, to
 * typed fields. Callers inflate through either overload, which both delegate to bind, or pass an
 * existing root to bind directly. bind looks up the three children in order and either returns a
 * fully populated binding or throws naming the first id it could not find.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityProfileSetup2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton profileSetup2Button;

  @NonNull
  public final EditText profileSetup2CivilStatus;

  @NonNull
  public final LinearLayout progress;

  private ActivityProfileSetup2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton profileSetup2Button,
      @NonNull EditText profileSetup2CivilStatus, @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.profileSetup2Button = profileSetup2Button;
    this.profileSetup2CivilStatus = profileSetup2CivilStatus;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the call returns the layout root and not the parent.
    // The parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_profile_setup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup2Binding bind(@NonNull View rootView) {
    // A root that is not a CoordinatorLayout fails here with ClassCastException before any child
    // is searched.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int viewId;
    // Falling out of this block by break means the current viewId was not found. With the button
    // present but the civil-status field absent, the exception names the civil-status id.
    missingId: {
      viewId = com.quatalio.TenLove.R.id.profileSetup2Button;
      MaterialButton profileSetup2Button = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup2Button == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup2CivilStatus;
      EditText profileSetup2CivilStatus = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup2CivilStatus == null) {
        break missingId;
      }

      viewId = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, viewId);
      if (progress == null) {
        break missingId;
      }

      return new ActivityProfileSetup2Binding((CoordinatorLayout) rootView, coordinatorLayout,
          profileSetup2Button, profileSetup2CivilStatus, progress);
    }
    // Converts the failing id into its resource name so the message is readable.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
