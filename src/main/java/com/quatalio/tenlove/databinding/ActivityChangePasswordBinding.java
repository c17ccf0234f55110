/*
 * Holds the change-password screen's views, resolved once from a CoordinatorLayout root: four
 * image views, a button, and three nested bindings built over found child views. Both inflate
 * overloads funnel into bind, which looks ids up in field order, stops at the first missing one
 * and throws a NullPointerException naming it. The confirm and repeat slots share the
 * CustomPinviewConfirmBinding type, while the old-password slot uses CustomPinviewGreyBinding. The
 * coordinatorLayout field and getRoot hand out the same root object.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView changePasswordBackButton;

  @NonNull
  public final MaterialButton changePasswordButton;

  /**
   * Not a view itself: bind finds the child under this id and wraps it with
   * CustomPinviewConfirmBinding.bind.
   */
  @NonNull
  public final CustomPinviewConfirmBinding changePasswordConfirm;

  @NonNull
  public final ImageView changePasswordConfirmEye;

  @NonNull
  public final CustomPinviewGreyBinding changePasswordOld;

  @NonNull
  public final ImageView changePasswordOldEye;

  @NonNull
  public final CustomPinviewConfirmBinding changePasswordRepeat;

  @NonNull
  public final ImageView changePasswordRepeatEye;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView changePasswordBackButton, @NonNull MaterialButton changePasswordButton,
      @NonNull CustomPinviewConfirmBinding changePasswordConfirm,
      @NonNull ImageView changePasswordConfirmEye,
      @NonNull CustomPinviewGreyBinding changePasswordOld, @NonNull ImageView changePasswordOldEye,
      @NonNull CustomPinviewConfirmBinding changePasswordRepeat,
      @NonNull ImageView changePasswordRepeatEye, @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.changePasswordBackButton = changePasswordBackButton;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordConfirm = changePasswordConfirm;
    this.changePasswordConfirmEye = changePasswordConfirmEye;
    this.changePasswordOld = changePasswordOld;
    this.changePasswordOldEye = changePasswordOldEye;
    this.changePasswordRepeat = changePasswordRepeat;
    this.changePasswordRepeatEye = changePasswordRepeatEye;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes addView below the only attach step. Calling with attachToParent
    // true and a null parent therefore fails on parent.addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw with id left at the lookup that failed. For example,
    // if the first five lookups succeed and changePasswordOldEye is absent, the message names
    // changePasswordOldEye's resource.
    missingId: {
      id = com.quatalio.TenLove.R.id.changePasswordBackButton;
      ImageView changePasswordBackButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBackButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.changePasswordButton;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.changePasswordConfirm;
      View changePasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirm == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so
      // CustomPinviewConfirmBinding.bind never receives null from here.
      CustomPinviewConfirmBinding binding_changePasswordConfirm = CustomPinviewConfirmBinding.bind(changePasswordConfirm);

      id = com.quatalio.TenLove.R.id.changePasswordConfirmEye;
      ImageView changePasswordConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmEye == null) {
        break missingId;
      }

      id = R.id.changePasswordOld;
      View changePasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOld == null) {
        break missingId;
      }
      // The old-password child gets the grey variant of the binding, unlike the confirm and repeat
      // children.
      CustomPinviewGreyBinding binding_changePasswordOld = CustomPinviewGreyBinding.bind(changePasswordOld);

      id = com.quatalio.TenLove.R.id.changePasswordOldEye;
      ImageView changePasswordOldEye = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldEye == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.changePasswordRepeat;
      View changePasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRepeat == null) {
        break missingId;
      }
      // The same binding type as changePasswordConfirm, each instance over its own found child.
      CustomPinviewConfirmBinding binding_changePasswordRepeat = CustomPinviewConfirmBinding.bind(changePasswordRepeat);

      id = com.quatalio.TenLove.R.id.changePasswordRepeatEye;
      ImageView changePasswordRepeatEye = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRepeatEye == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A missing view is therefore
      // reported before a wrong root type could raise a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView,
          changePasswordBackButton, changePasswordButton, binding_changePasswordConfirm,
          changePasswordConfirmEye, binding_changePasswordOld, changePasswordOldEye,
          binding_changePasswordRepeat, changePasswordRepeatEye, coordinatorLayout);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
