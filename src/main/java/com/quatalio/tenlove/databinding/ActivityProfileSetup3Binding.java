/*
 * Binds the third profile-setup layout's occupation field, button and progress row to typed
 * fields. The two inflate overloads produce a root and hand it to bind, which can also be called
 * on its own with a root inflated elsewhere. Lookups run in a fixed order inside a labeled block,
 * and the first one that finds nothing ends the method with an exception.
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

public final class ActivityProfileSetup3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton profileSetup3Button;

  @NonNull
  public final EditText profileSetup3Occupation;

  @NonNull
  public final LinearLayout progress;

  private ActivityProfileSetup3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton profileSetup3Button,
      @NonNull EditText profileSetup3Occupation, @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.profileSetup3Button = profileSetup3Button;
    this.profileSetup3Occupation = profileSetup3Occupation;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays unattached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the step below so that
    // inflate returns the layout's root.
    View root = inflater.inflate(R.layout.activity_profile_setup3, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup3Binding bind(@NonNull View rootView) {
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int viewId;
    // Each lookup assigns viewId before searching, so a break leaves the failing id in viewId. The
    // order button, occupation, progress decides which id is reported when more than one is
    // missing.
    missingId: {
      viewId = com.quatalio.TenLove.R.id.profileSetup3Button;
      MaterialButton profileSetup3Button = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup3Button == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup3Occupation;
      EditText profileSetup3Occupation = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup3Occupation == null) {
        break missingId;
      }

      viewId = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, viewId);
      if (progress == null) {
        break missingId;
      }

      return new ActivityProfileSetup3Binding((CoordinatorLayout) rootView, coordinatorLayout,
          profileSetup3Button, profileSetup3Occupation, progress);
    }
    // The message carries the id's resource name and not its raw integer value.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
