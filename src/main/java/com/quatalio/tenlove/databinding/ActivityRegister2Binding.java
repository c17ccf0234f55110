/*
 * Binds the activity_register_2 layout: a CoordinatorLayout root holding a LinearLayout, an email
 * EditText, a next MaterialButton, an error TextView and an included back-button toolbar, which is
 * kept as its own BackButtonToolbarBinding. inflate inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind locates the children in a fixed order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find. The nested toolbar binding is created from the view found under loginBackButton, so it is
 * built from that included subtree.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Wraps the included toolbar's root in a nested binding rather than exposing it as a plain View.
   */
  @NonNull
  public final BackButtonToolbarBinding loginBackButton;

  @NonNull
  public final EditText register7EmailEditText;

  @NonNull
  public final MaterialButton register7NextButton;

  @NonNull
  public final TextView registerEmailError;

  private ActivityRegister2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout2,
      @NonNull BackButtonToolbarBinding loginBackButton,
      @NonNull EditText register7EmailEditText, @NonNull MaterialButton register7NextButton,
      @NonNull TextView registerEmailError) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout2 = linearLayout2;
    this.loginBackButton = loginBackButton;
    this.register7EmailEditText = register7EmailEditText;
    this.register7NextButton = register7NextButton;
    this.registerEmailError = registerEmailError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is then added to the parent by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      // Unchecked cast of the root: a layout whose root is not a CoordinatorLayout fails here with
      // ClassCastException before any child lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.loginBackButton;
      // Looked up as a plain View because it is only the root of an included layout and is used to
      // build the nested binding.
      View loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so a missing toolbar is reported
      // under loginBackButton before the nested bind runs.
      BackButtonToolbarBinding binding_loginBackButton = BackButtonToolbarBinding.bind(loginBackButton);

      id = com.quatalio.TenLove.R.id.register7EmailEditText;
      EditText register7EmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (register7EmailEditText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register7NextButton;
      MaterialButton register7NextButton = ViewBindings.findChildViewById(rootView, id);
      if (register7NextButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.registerEmailError;
      TextView registerEmailError = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailError == null) {
        break missingId;
      }

      return new ActivityRegister2Binding((CoordinatorLayout) rootView, coordinatorLayout,
          linearLayout2, binding_loginBackButton, register7EmailEditText, register7NextButton,
          registerEmailError);
    }
    // Reached only through a break. For example, if both register7NextButton and
    // registerEmailError are absent, the message names register7NextButton, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
