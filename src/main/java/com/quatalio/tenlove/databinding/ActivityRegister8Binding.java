/*
 * Gives typed references to the views of the activity_register_8 layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout and pass its root to bind. A
 * caller with a root that is already inflated calls bind directly. bind looks up each required
 * child by id and builds the object only when every one is present. Three children are wrapped in
 * their own binding types, so their inner views are reached through those nested bindings. A
 * missing view stops construction with a NullPointerException that names the resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityRegister8Binding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding built from the child with id loginBackButton. Its own views are reached through
   * it.
   */
  @NonNull
  public final BackButtonToolbarBinding loginBackButton;

  @NonNull
  public final LinearLayout processing;

  @NonNull
  public final CustomPinviewConfirmBinding register8ConfirmPassword;

  @NonNull
  public final ImageView register8Eye;

  @NonNull
  public final ImageView register8EyeConfirm;

  @NonNull
  public final CustomPinviewGreyBinding register8Password;

  @NonNull
  public final TextView register8Text1;

  @NonNull
  public final TextView register8Text2;

  @NonNull
  public final TextView register8Text3;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Every field is
   * therefore non-null.
   */
  private ActivityRegister8Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull BackButtonToolbarBinding loginBackButton,
      @NonNull LinearLayout processing, @NonNull CustomPinviewConfirmBinding register8ConfirmPassword,
      @NonNull ImageView register8Eye, @NonNull ImageView register8EyeConfirm,
      @NonNull CustomPinviewGreyBinding register8Password, @NonNull TextView register8Text1,
      @NonNull TextView register8Text2, @NonNull TextView register8Text3,
      @NonNull MaterialButton registerButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.loginBackButton = loginBackButton;
    this.processing = processing;
    this.register8ConfirmPassword = register8ConfirmPassword;
    this.register8Eye = register8Eye;
    this.register8EyeConfirm = register8EyeConfirm;
    this.register8Password = register8Password;
    this.register8Text1 = register8Text1;
    this.register8Text2 = register8Text2;
    this.register8Text3 = register8Text3;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the view is never attached here. Only
    // the explicit addView below attaches it, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_register_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister8Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing id.
    // That skips the return, so the code after the block runs only on failure.
    missingId: {
      // Casts the root instead of looking it up, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.loginBackButton;
      // Searches below the root, not the root itself. Assigning id first is what lets the failure
      // path report this lookup.
      View loginBackButton = ViewBindings.findChildViewById(rootView, id);
      if (loginBackButton == null) {
        break missingId;
      }
      // The nested bind can throw in its turn if the included layout lacks its own required views.
      BackButtonToolbarBinding binding_loginBackButton = BackButtonToolbarBinding.bind(loginBackButton);

      id = R.id.processing;
      LinearLayout processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.register8ConfirmPassword;
      View register8ConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (register8ConfirmPassword == null) {
        break missingId;
      }
      // The same nested pattern as the toolbar: the found view is handed to the pin view's own
      // bind.
      CustomPinviewConfirmBinding binding_register8ConfirmPassword = CustomPinviewConfirmBinding.bind(register8ConfirmPassword);

      id = com.quatalio.TenLove.R.id.register8Eye;
      ImageView register8Eye = ViewBindings.findChildViewById(rootView, id);
      if (register8Eye == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register8EyeConfirm;
      ImageView register8EyeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (register8EyeConfirm == null) {
        break missingId;
      }

      id = R.id.register8Password;
      View register8Password = ViewBindings.findChildViewById(rootView, id);
      if (register8Password == null) {
        break missingId;
      }
      CustomPinviewGreyBinding binding_register8Password = CustomPinviewGreyBinding.bind(register8Password);

      id = com.quatalio.TenLove.R.id.register8Text1;
      TextView register8Text1 = ViewBindings.findChildViewById(rootView, id);
      if (register8Text1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register8Text2;
      TextView register8Text2 = ViewBindings.findChildViewById(rootView, id);
      if (register8Text2 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register8Text3;
      TextView register8Text3 = ViewBindings.findChildViewById(rootView, id);
      if (register8Text3 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, already cast, as coordinatorLayout.
      return new ActivityRegister8Binding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_loginBackButton, processing, binding_register8ConfirmPassword, register8Eye,
          register8EyeConfirm, binding_register8Password, register8Text1, register8Text2,
          register8Text3, registerButton);
    }
    // getResourceName yields the package:type/entry form. For example, a missing registerButton is
    // reported with an entry of id/registerButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
