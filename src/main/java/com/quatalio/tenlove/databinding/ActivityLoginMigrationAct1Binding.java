/*
 * Gives non-null, typed references to the views of the activity_login_migration_act1 layout, so
 * callers skip repeated lookups. Both inflate overloads build that layout and pass its root to
 * bind. bind finds each required child by ID, wraps the included back-button view in its own
 * binding, and creates the instance; getRoot then returns the root. If any child is absent, bind
 * throws an exception naming that ID, so no half-filled binding is ever returned.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityLoginMigrationAct1Binding implements ViewBinding {
  /**
   * Holds the same object as coordinatorLayout, because bind takes both from one root view cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BackButtonToolbarBinding loginBackButton;

  @NonNull
  public final TextView loginMigrationForgetPassword;

  @NonNull
  public final EditText loginMigrationPasswordEditText;

  @NonNull
  public final ImageView migration1ShowPassword;

  @NonNull
  public final MaterialButton migrationLoginButton;

  private ActivityLoginMigrationAct1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BackButtonToolbarBinding loginBackButton,
      @NonNull TextView loginMigrationForgetPassword,
      @NonNull EditText loginMigrationPasswordEditText,
      @NonNull ImageView migration1ShowPassword, @NonNull MaterialButton migrationLoginButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loginBackButton = loginBackButton;
    this.loginMigrationForgetPassword = loginMigrationForgetPassword;
    this.loginMigrationPasswordEditText = loginMigrationPasswordEditText;
    this.migration1ShowPassword = migration1ShowPassword;
    this.migrationLoginButton = migrationLoginButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMigrationAct1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMigrationAct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params and the addView below does the attach; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login_migration_act1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMigrationAct1Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the search, so breaking out of this labeled block
    // leaves id holding the first missing view in lookup order; a layout without the password
    // field exits at the EditText check and reports that ID.
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loginBackButton;
      View loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }
      // Hands the found view to the included layout's binding class, so the field exposes that
      // layout's typed children rather than a bare View.
      BackButtonToolbarBinding binding_loginBackButton = BackButtonToolbarBinding.bind(loginBackButton);

      id = com.quatalio.TenLove.R.id.loginMigrationForgetPassword;
      TextView loginMigrationForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginMigrationForgetPassword == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginMigrationPasswordEditText;
      EditText loginMigrationPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginMigrationPasswordEditText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.migration1ShowPassword;
      ImageView migration1ShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (migration1ShowPassword == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.migrationLoginButton;
      MaterialButton migrationLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (migrationLoginButton == null) {
        break missingId;
      }

      return new ActivityLoginMigrationAct1Binding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_loginBackButton, loginMigrationForgetPassword, loginMigrationPasswordEditText,
          migration1ShowPassword, migrationLoginButton);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
