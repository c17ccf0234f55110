/*
 * Wraps the initial sign-in screen under a CoordinatorLayout root: buttons for Facebook login,
 * login and registration, a terms checkbox with its text, an account prompt and an image. inflate
 * loads R.layout.activity_init and passes the view to bind. bind casts the root, looks up the
 * seven children by id in field order, and returns a holder whose fields all refer to views inside
 * that one tree. If a child is missing, bind stops at it and throws with its resource name. The
 * binding keeps no state beyond these final view references.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityInitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the root to the constructor in both positions.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button loginFacebookButton;

  @NonNull
  public final TextView loginHaveAccountTextView;

  @NonNull
  public final ImageView loginImageView;

  @NonNull
  public final Button loginLoginButton;

  @NonNull
  public final Button loginRegisterButton;

  /**
   * Only the checkbox view is held; its checked state is read from the view when needed and is not
   * stored in this binding.
   */
  @NonNull
  public final CheckBox loginTermsCheckbox;

  @NonNull
  public final TextView loginTermsTextView;

  private ActivityInitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button loginFacebookButton,
      @NonNull TextView loginHaveAccountTextView, @NonNull ImageView loginImageView,
      @NonNull Button loginLoginButton, @NonNull Button loginRegisterButton,
      @NonNull CheckBox loginTermsCheckbox, @NonNull TextView loginTermsTextView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loginFacebookButton = loginFacebookButton;
    this.loginHaveAccountTextView = loginHaveAccountTextView;
    this.loginImageView = loginImageView;
    this.loginLoginButton = loginLoginButton;
    this.loginRegisterButton = loginRegisterButton;
    this.loginTermsCheckbox = loginTermsCheckbox;
    this.loginTermsTextView = loginTermsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root for bind; the addView below
    // does the optional attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before the lookups, so a layout whose root is not a CoordinatorLayout
      // fails with ClassCastException before any child id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loginFacebookButton;
      Button loginFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebookButton == null) {
        break missingId;
      }

      id = R.id.loginHaveAccountTextView;
      TextView loginHaveAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginHaveAccountTextView == null) {
        break missingId;
      }

      id = R.id.loginImageView;
      ImageView loginImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginImageView == null) {
        break missingId;
      }

      // Ids are checked one by one, so for a layout lacking both loginLoginButton and
      // loginTermsTextView, the exception names loginLoginButton, which comes first in this
      // sequence.
      id = com.quatalio.TenLove.R.id.loginLoginButton;
      Button loginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButton == null) {
        break missingId;
      }

      id = R.id.loginRegisterButton;
      Button loginRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButton == null) {
        break missingId;
      }

      id = R.id.loginTermsCheckbox;
      CheckBox loginTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.loginTermsTextView;
      TextView loginTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root returned by getRoot and once through
      // the coordinatorLayout local, so both fields hold the same view.
      return new ActivityInitBinding((CoordinatorLayout) rootView, coordinatorLayout,
          loginFacebookButton, loginHaveAccountTextView, loginImageView, loginLoginButton,
          loginRegisterButton, loginTermsCheckbox, loginTermsTextView);
    }
    // getResourceName turns the id of the failed lookup into a readable name, so the exception
    // points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
