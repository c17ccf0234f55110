/*
 * Binds the activity_register_5 layout, whose CoordinatorLayout root holds an included back-button
 * toolbar, three includes of the same love/friendship layout and a next MaterialButton. Each
 * include is located by its own id under the root and wrapped in a separate
 * LayoutLoveFriendshipBinding, so the three nested bindings are built from three distinct subtrees
 * even though they share one type. inflate inflates the layout detached, optionally attaches it to
 * a parent, and delegates to bind. bind either returns a binding with all five children set or
 * throws a NullPointerException naming the first missing id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityRegister5Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BackButtonToolbarBinding register3BackButton;

  /**
   * Three fields share one nested binding type; what each one represents is fixed only by the
   * include id used to find it.
   */
  @NonNull
  public final LayoutLoveFriendshipBinding register5Friend;

  @NonNull
  public final LayoutLoveFriendshipBinding register5Love;

  @NonNull
  public final LayoutLoveFriendshipBinding register5LoveFriend;

  @NonNull
  public final MaterialButton registerStep5NextButton;

  private ActivityRegister5Binding(@NonNull CoordinatorLayout rootView,
      @NonNull BackButtonToolbarBinding register3BackButton,
      @NonNull LayoutLoveFriendshipBinding register5Friend,
      @NonNull LayoutLoveFriendshipBinding register5Love,
      @NonNull LayoutLoveFriendshipBinding register5LoveFriend,
      @NonNull MaterialButton registerStep5NextButton) {
    this.rootView = rootView;
    this.register3BackButton = register3BackButton;
    this.register5Friend = register5Friend;
    this.register5Love = register5Love;
    this.register5LoveFriend = register5LoveFriend;
    this.registerStep5NextButton = registerStep5NextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister5Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      // Uses the register3BackButton include id, with the lookup running against this layout's
      // root.
      id = R.id.register3BackButton;
      View register3BackButton = ViewBindings.findChildViewById(rootView, id);
      if (register3BackButton == null) {
        break missingId;
      }
      BackButtonToolbarBinding binding_register3BackButton = BackButtonToolbarBinding.bind(register3BackButton);

      id = com.quatalio.TenLove.R.id.register5Friend;
      // Kept as a plain View because it only serves as the root for the nested binding below.
      View register5Friend = ViewBindings.findChildViewById(rootView, id);
      if (register5Friend == null) {
        break missingId;
      }
      // The nested binding is created from the register5Friend subtree alone, so each of the three
      // includes gets its own binding object.
      LayoutLoveFriendshipBinding binding_register5Friend = LayoutLoveFriendshipBinding.bind(register5Friend);

      id = com.quatalio.TenLove.R.id.register5Love;
      View register5Love = ViewBindings.findChildViewById(rootView, id);
      if (register5Love == null) {
        break missingId;
      }
      LayoutLoveFriendshipBinding binding_register5Love = LayoutLoveFriendshipBinding.bind(register5Love);

      id = com.quatalio.TenLove.R.id.register5LoveFriend;
      View register5LoveFriend = ViewBindings.findChildViewById(rootView, id);
      if (register5LoveFriend == null) {
        break missingId;
      }
      LayoutLoveFriendshipBinding binding_register5LoveFriend = LayoutLoveFriendshipBinding.bind(register5LoveFriend);

      id = com.quatalio.TenLove.R.id.registerStep5NextButton;
      MaterialButton registerStep5NextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerStep5NextButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a CoordinatorLayout
      // throws ClassCastException at this point.
      return new ActivityRegister5Binding((CoordinatorLayout) rootView,
          binding_register3BackButton, binding_register5Friend, binding_register5Love,
          binding_register5LoveFriend, registerStep5NextButton);
    }
    // Example: with register5Love absent, the lookups for the toolbar and register5Friend succeed
    // and their nested bindings are built. The block then exits, and the message names
    // register5Love.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
