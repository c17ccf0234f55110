/*
 * Binds the activity_login_step2 layout to typed fields for the password screen's views: the
 * back-button toolbar and the PIN view as nested bindings, plus a button, an eye icon and two text
 * views under a CoordinatorLayout root. Both inflate overloads go through bind. bind casts the
 * root, then resolves the six children in declaration order. It returns the binding only if all
 * six are present; otherwise it throws a NullPointerException naming the first absent ID. getRoot
 * gives back the root for display.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityLoginStep2Binding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, since bind passes its root view in for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BackButtonToolbarBinding loginBackButton;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final MaterialButton loginLoginButton;

  @NonNull
  public final ImageView loginPasswordEye;

  @NonNull
  public final CustomPinviewBinding loginPasswordView;

  @NonNull
  public final TextView loginWrongPassword;

  private ActivityLoginStep2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BackButtonToolbarBinding loginBackButton, @NonNull TextView loginForgetPassword,
      @NonNull MaterialButton loginLoginButton, @NonNull ImageView loginPasswordEye,
      @NonNull CustomPinviewBinding loginPasswordView, @NonNull TextView loginWrongPassword) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loginBackButton = loginBackButton;
    this.loginForgetPassword = loginForgetPassword;
    this.loginLoginButton = loginLoginButton;
    this.loginPasswordEye = loginPasswordEye;
    this.loginPasswordView = loginPasswordView;
    this.loginWrongPassword = loginWrongPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching depends on attachToParent and a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_login_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStep2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search lets one error path serve all six lookups: if
    // loginForgetPassword is missing, the break leaves its ID in id and the message names it, even
    // if later views are also absent.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loginBackButton;
      View loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding so its inner views are reached through
      // typed fields.
      BackButtonToolbarBinding binding_loginBackButton = BackButtonToolbarBinding.bind(loginBackButton);

      id = com.quatalio.TenLove.R.id.loginForgetPassword;
      TextView loginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginLoginButton;
      MaterialButton loginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginPasswordEye;
      ImageView loginPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEye == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginPasswordView;
      View loginPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordView == null) {
        break missingId;
      }
      // The password entry is an included PIN layout, so its root is passed to the PIN-view
      // binding; the field type differs from the grey and confirm variants used by the migration
      // screen.
      CustomPinviewBinding binding_loginPasswordView = CustomPinviewBinding.bind(loginPasswordView);

      id = com.quatalio.TenLove.R.id.loginWrongPassword;
      TextView loginWrongPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginWrongPassword == null) {
        break missingId;
      }

      return new ActivityLoginStep2Binding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_loginBackButton, loginForgetPassword, loginLoginButton, loginPasswordEye,
          binding_loginPasswordView, loginWrongPassword);
    }
    // Resolves the failing ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
