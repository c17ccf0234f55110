/*
 * Binds the activity_login_options layout to typed fields for two Material buttons, a text view
 * and the CoordinatorLayout root. Each inflate overload inflates the layout and feeds its root to
 * bind. bind resolves the three children by ID and builds the binding, or throws a
 * NullPointerException naming the first missing ID. getRoot returns the root view.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityLoginOptionsBinding implements ViewBinding {
  /**
   * Same instance as the public coordinatorLayout field; bind derives both from the root view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton LoginOptionsFacebookLogin;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton loginOptionsLoginButton;

  @NonNull
  public final TextView loginOptionsRegisterButton;

  private ActivityLoginOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton LoginOptionsFacebookLogin,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton loginOptionsLoginButton,
      @NonNull TextView loginOptionsRegisterButton) {
    this.rootView = rootView;
    this.LoginOptionsFacebookLogin = LoginOptionsFacebookLogin;
    this.coordinatorLayout = coordinatorLayout;
    this.loginOptionsLoginButton = loginOptionsLoginButton;
    this.loginOptionsRegisterButton = loginOptionsRegisterButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent contributes layout params, and
    // attachToParent then triggers addView on it, so parent must be set in that case.
    View root = inflater.inflate(R.layout.activity_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with the Facebook button first; whichever child is first found
    // null sets id and jumps past the return to the error path.
    missingId: {
      id = com.quatalio.TenLove.R.id.LoginOptionsFacebookLogin;
      MaterialButton LoginOptionsFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (LoginOptionsFacebookLogin == null) {
        break missingId;
      }

      // The root cast happens after the first child is found, so the root must be a
      // CoordinatorLayout or a ClassCastException follows.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.loginOptionsLoginButton;
      MaterialButton loginOptionsLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsLoginButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginOptionsRegisterButton;
      TextView loginOptionsRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsRegisterButton == null) {
        break missingId;
      }

      return new ActivityLoginOptionsBinding((CoordinatorLayout) rootView,
          LoginOptionsFacebookLogin, coordinatorLayout, loginOptionsLoginButton,
          loginOptionsRegisterButton);
    }
    // The integer id is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
