/*
 * Wraps the forgot-password screen's view tree so callers reach its email field, recover button,
 * error text and nested back-button toolbar through typed final fields instead of repeated
 * lookups. Either inflate overload builds the tree from R.layout.activity_forgot_password and
 * hands it to bind, which looks up each child by id once and constructs the holder. bind can also
 * be called directly on a view that is already inflated. If any required child is absent, bind
 * throws with that view's resource name, so it never returns a partly filled binding.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText ForgotPassEmailEditText;

  /**
   * The back button is stored as its own binding, made by LoginBackButtonToolbarBinding.bind on
   * the included view, so its children are reached through that nested object.
   */
  @NonNull
  public final LoginBackButtonToolbarBinding ForgotPasswordBackButton;

  @NonNull
  public final MaterialButton ForgotPasswordRecoverButton;

  /**
   * Refers to the same object as rootView, because bind assigns the root, cast to
   * CoordinatorLayout, to both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView forgotPasswordWrongEmail;

  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText ForgotPassEmailEditText,
      @NonNull LoginBackButtonToolbarBinding ForgotPasswordBackButton,
      @NonNull MaterialButton ForgotPasswordRecoverButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView forgotPasswordWrongEmail) {
    this.rootView = rootView;
    this.ForgotPassEmailEditText = ForgotPassEmailEditText;
    this.ForgotPasswordBackButton = ForgotPasswordBackButton;
    this.ForgotPasswordRecoverButton = ForgotPasswordRecoverButton;
    this.coordinatorLayout = coordinatorLayout;
    this.forgotPasswordWrongEmail = forgotPasswordWrongEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false so
    // inflate returns the inflated view itself rather than the parent; attaching is then done
    // separately below.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.ForgotPassEmailEditText;
      EditText ForgotPassEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (ForgotPassEmailEditText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ForgotPasswordBackButton;
      View ForgotPasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ForgotPasswordBackButton == null) {
        break missingId;
      }
      // The included toolbar is bound only after its root view has passed the null check above, so
      // a missing include stops there and never reaches the nested bind.
      LoginBackButtonToolbarBinding binding_ForgotPasswordBackButton = LoginBackButtonToolbarBinding.bind(ForgotPasswordBackButton);

      id = com.quatalio.TenLove.R.id.ForgotPasswordRecoverButton;
      MaterialButton ForgotPasswordRecoverButton = ViewBindings.findChildViewById(rootView, id);
      if (ForgotPasswordRecoverButton == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself serves as this field, and the cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.forgotPasswordWrongEmail;
      TextView forgotPasswordWrongEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordWrongEmail == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView,
          ForgotPassEmailEditText, binding_ForgotPasswordBackButton, ForgotPasswordRecoverButton,
          coordinatorLayout, forgotPasswordWrongEmail);
    }
    // Example: if only forgotPasswordWrongEmail is missing, id still holds its value from the last
    // assignment, so the message carries a name of the form package:id/forgotPasswordWrongEmail
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
