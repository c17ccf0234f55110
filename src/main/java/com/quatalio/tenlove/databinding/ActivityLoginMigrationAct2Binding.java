/*
 * Binds the activity_login_migration_act2 layout, whose root is a CoordinatorLayout, to typed
 * fields for a button, text labels, two eye icons and two nested PIN-view bindings. The inflate
 * overloads produce the layout and delegate to bind. bind fetches eleven children in a fixed order
 * and builds the binding from them. Any missing child aborts bind with a NullPointerException
 * carrying the resource name of the first ID that failed, so a returned binding has every field
 * set. getRoot exposes the root for use as the screen's content view.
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

public final class ActivityLoginMigrationAct2Binding implements ViewBinding {
  /**
   * Aliased by coordinatorLayout: both come from the one root view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final CustomPinviewConfirmBinding migration2ConfirmPassword;

  @NonNull
  public final ImageView migration2ConfirmPasswordEye;

  @NonNull
  public final TextView migration2ConfirmText;

  @NonNull
  public final CustomPinviewGreyBinding migration2Password;

  @NonNull
  public final ImageView migration2PasswordEye;

  @NonNull
  public final TextView migration2PasswordText;

  @NonNull
  public final TextView migration3Desc;

  @NonNull
  public final TextView openBottomSheet;

  private ActivityLoginMigrationAct2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton changePasswordButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView helloText,
      @NonNull CustomPinviewConfirmBinding migration2ConfirmPassword,
      @NonNull ImageView migration2ConfirmPasswordEye, @NonNull TextView migration2ConfirmText,
      @NonNull CustomPinviewGreyBinding migration2Password,
      @NonNull ImageView migration2PasswordEye, @NonNull TextView migration2PasswordText,
      @NonNull TextView migration3Desc, @NonNull TextView openBottomSheet) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.coordinatorLayout = coordinatorLayout;
    this.helloText = helloText;
    this.migration2ConfirmPassword = migration2ConfirmPassword;
    this.migration2ConfirmPasswordEye = migration2ConfirmPasswordEye;
    this.migration2ConfirmText = migration2ConfirmText;
    this.migration2Password = migration2Password;
    this.migration2PasswordEye = migration2PasswordEye;
    this.migration2PasswordText = migration2PasswordText;
    this.migration3Desc = migration3Desc;
    this.openBottomSheet = openBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMigrationAct2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMigrationAct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root can first be bound; when attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_login_migration_act2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMigrationAct2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found; for example, a missing helloText breaks here after
    // changePasswordButton succeeded, and the message names helloText.
    missingId: {
      id = com.quatalio.TenLove.R.id.changePasswordButton;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing changePasswordButton is reported
      // before a root of the wrong type raises ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.helloText;
      TextView helloText = ViewBindings.findChildViewById(rootView, id);
      if (helloText == null) {
        break missingId;
      }

      id = R.id.migration2ConfirmPassword;
      View migration2ConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (migration2ConfirmPassword == null) {
        break missingId;
      }
      // The confirm field is an included layout, so its root view is wrapped by the confirm
      // PIN-view binding; a different binding class is used for migration2Password below.
      CustomPinviewConfirmBinding binding_migration2ConfirmPassword = CustomPinviewConfirmBinding.bind(migration2ConfirmPassword);

      id = com.quatalio.TenLove.R.id.migration2ConfirmPasswordEye;
      ImageView migration2ConfirmPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (migration2ConfirmPasswordEye == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.migration2ConfirmText;
      TextView migration2ConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (migration2ConfirmText == null) {
        break missingId;
      }

      id = R.id.migration2Password;
      View migration2Password = ViewBindings.findChildViewById(rootView, id);
      if (migration2Password == null) {
        break missingId;
      }
      // Wraps the second included PIN layout with the grey variant binding, matching the declared
      // field type.
      CustomPinviewGreyBinding binding_migration2Password = CustomPinviewGreyBinding.bind(migration2Password);

      id = com.quatalio.TenLove.R.id.migration2PasswordEye;
      ImageView migration2PasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (migration2PasswordEye == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.migration2PasswordText;
      TextView migration2PasswordText = ViewBindings.findChildViewById(rootView, id);
      if (migration2PasswordText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.migration3Desc;
      TextView migration3Desc = ViewBindings.findChildViewById(rootView, id);
      if (migration3Desc == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.openBottomSheet;
      TextView openBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheet == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public
      // coordinatorLayout field.
      return new ActivityLoginMigrationAct2Binding((CoordinatorLayout) rootView,
          changePasswordButton, coordinatorLayout, helloText, binding_migration2ConfirmPassword,
          migration2ConfirmPasswordEye, migration2ConfirmText, binding_migration2Password,
          migration2PasswordEye, migration2PasswordText, migration3Desc, openBottomSheet);
    }
    // Only reached after a break, so id here is the last ID tried, which is the one whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
