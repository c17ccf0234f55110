/*
 * Wraps the inflated activity_register_1 layout as a typed object holding its root
 * CoordinatorLayout and four required child views: two MaterialButtons and two TextViews. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind finds each child by id beneath the root and
 * builds the binding only when all of them are present. Otherwise it throws with the resource name
 * of the first missing id, so a binding that exists has every field set.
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

public final class ActivityRegister1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton register1FacebookLogin;

  @NonNull
  public final TextView register1LoginButton;

  @NonNull
  public final MaterialButton register1RegisterButton;

  @NonNull
  public final TextView registerTermsAndConditionText;

  private ActivityRegister1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton register1FacebookLogin, @NonNull TextView register1LoginButton,
      @NonNull MaterialButton register1RegisterButton,
      @NonNull TextView registerTermsAndConditionText) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.register1FacebookLogin = register1FacebookLogin;
    this.register1LoginButton = register1LoginButton;
    this.register1RegisterButton = register1RegisterButton;
    this.registerTermsAndConditionText = registerTermsAndConditionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is added below by addView only when asked, while a
    // given parent still lets the inflater build matching layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister1Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      // The root itself is the coordinator layout; the cast throws ClassCastException if the
      // layout's root is some other view type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.register1FacebookLogin;
      MaterialButton register1FacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (register1FacebookLogin == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register1LoginButton;
      TextView register1LoginButton = ViewBindings.findChildViewById(rootView, id);
      if (register1LoginButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register1RegisterButton;
      MaterialButton register1RegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (register1RegisterButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.registerTermsAndConditionText;
      TextView registerTermsAndConditionText = ViewBindings.findChildViewById(rootView, id);
      if (registerTermsAndConditionText == null) {
        break missingId;
      }

      return new ActivityRegister1Binding((CoordinatorLayout) rootView, coordinatorLayout,
          register1FacebookLogin, register1LoginButton, register1RegisterButton,
          registerTermsAndConditionText);
    }
    // Turns the failed numeric id into its full resource name for the message. For example, a
    // missing register1LoginButton is reported by that name even if later views are also missing,
    // because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
