/*
 * Binds the activity_login_step1 layout to typed fields for an email EditText, an error TextView,
 * a Material button, an included back-button toolbar binding and the CoordinatorLayout root. The
 * inflate overloads create the layout and pass it to bind. bind checks the root type, then fetches
 * each child by ID in turn, and either returns the filled binding or throws with the first missing
 * ID's name. getRoot returns that root.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityLoginStep1Binding implements ViewBinding {
  /**
   * Refers to the same view as coordinatorLayout, since both are set from the root given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BackButtonToolbarBinding loginBackButton;

  @NonNull
  public final EditText loginEmailEditText;

  @NonNull
  public final TextView loginEmailError;

  @NonNull
  public final MaterialButton loginLoginButton;

  private ActivityLoginStep1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BackButtonToolbarBinding loginBackButton, @NonNull EditText loginEmailEditText,
      @NonNull TextView loginEmailError, @NonNull MaterialButton loginLoginButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loginBackButton = loginBackButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailError = loginEmailError;
    this.loginLoginButton = loginLoginButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be bound; with attachToParent true the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStep1Binding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break lands after this block with id set to that view's ID; a layout
    // lacking loginEmailError, for example, ends bind with its name in the message.
    missingId: {
      // Casting first means a root that is not a CoordinatorLayout fails with ClassCastException
      // before any child is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loginBackButton;
      View loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }
      // The back button is an included layout, so the field holds its binding, built from the
      // found view, rather than the raw view.
      BackButtonToolbarBinding binding_loginBackButton = BackButtonToolbarBinding.bind(loginBackButton);

      id = com.quatalio.TenLove.R.id.loginEmailEditText;
      EditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginEmailError;
      TextView loginEmailError = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailError == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.loginLoginButton;
      MaterialButton loginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButton == null) {
        break missingId;
      }

      return new ActivityLoginStep1Binding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_loginBackButton, loginEmailEditText, loginEmailError, loginLoginButton);
    }
    // Runs only after a break, so id is the ID whose view could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
