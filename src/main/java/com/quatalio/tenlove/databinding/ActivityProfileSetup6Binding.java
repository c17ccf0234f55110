/*
 * Binds the sixth profile-setup layout's history list, add button, selected-items text, step text,
 * progress row and included back-button toolbar to typed fields. The inflate overloads hand their
 * root to bind, which may also be called directly on an existing root. bind checks each required
 * child in a fixed order and throws on the first one missing. The toolbar is found as a plain view
 * and then wrapped in its own nested binding before the outer binding is built.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityProfileSetup6Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView historyAddButton;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historySelectedItems;

  @NonNull
  public final MaterialButton profileSetup6Button;

  @NonNull
  public final TextView profileStep5Text;

  @NonNull
  public final LinearLayout progress;

  /**
   * Nested binding for the included toolbar, created only after its root view has been found.
   */
  @NonNull
  public final BackButtonToolbarBinding registerStep2Back;

  /**
   * Only bind calls this, passing views it has already found.
   */
  private ActivityProfileSetup6Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView historyAddButton,
      @NonNull RecyclerView historyRecyclerView, @NonNull TextView historySelectedItems,
      @NonNull MaterialButton profileSetup6Button, @NonNull TextView profileStep5Text,
      @NonNull LinearLayout progress, @NonNull BackButtonToolbarBinding registerStep2Back) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.historyAddButton = historyAddButton;
    this.historyRecyclerView = historyRecyclerView;
    this.historySelectedItems = historySelectedItems;
    this.profileSetup6Button = profileSetup6Button;
    this.profileStep5Text = profileStep5Text;
    this.progress = progress;
    this.registerStep2Back = registerStep2Back;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's root and not the parent.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_profile_setup6, parent, false);
    // The parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup6Binding bind(@NonNull View rootView) {
    // Fails with ClassCastException for a root of any other type, before any lookup runs.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int viewId;
    // Lookups run in field order, and a null result breaks out with viewId still naming it. With
    // the add button and list present but historySelectedItems absent, the exception names
    // historySelectedItems and the remaining lookups are skipped.
    missingId: {
      viewId = com.quatalio.TenLove.R.id.historyAddButton;
      ImageView historyAddButton = ViewBindings.findChildViewById(rootView, viewId);
      if (historyAddButton == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (historyRecyclerView == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.historySelectedItems;
      TextView historySelectedItems = ViewBindings.findChildViewById(rootView, viewId);
      if (historySelectedItems == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup6Button;
      MaterialButton profileSetup6Button = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup6Button == null) {
        break missingId;
      }

      viewId = R.id.profileStep5Text;
      TextView profileStep5Text = ViewBindings.findChildViewById(rootView, viewId);
      if (profileStep5Text == null) {
        break missingId;
      }

      viewId = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, viewId);
      if (progress == null) {
        break missingId;
      }

      viewId = R.id.registerStep2Back;
      // Kept as a plain View because the type of the included root belongs to the included layout.
      View registerStep2Back = ViewBindings.findChildViewById(rootView, viewId);
      if (registerStep2Back == null) {
        break missingId;
      }
      // Passes the included root to that layout's own binding, which checks its children
      // separately from the lookups above.
      BackButtonToolbarBinding binding_registerStep2Back = BackButtonToolbarBinding.bind(registerStep2Back);

      return new ActivityProfileSetup6Binding((CoordinatorLayout) rootView, coordinatorLayout,
          historyAddButton, historyRecyclerView, historySelectedItems, profileSetup6Button,
          profileStep5Text, progress, binding_registerStep2Back);
    }
    // Turns the failing id into its resource name for the exception text.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
