/*
 * Binds the activity_register_6 layout: an included back-button toolbar, three includes of the
 * shared love/friendship layout, a title TextView and a next MaterialButton, all under a
 * CoordinatorLayout root. bind searches the root for each child in declaration order and wraps
 * every include in its own nested binding as soon as it is found. It throws a NullPointerException
 * naming the first id it cannot find. The inflate overloads differ only in whether a parent is
 * supplied; both inflate the layout detached and end in bind.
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

public final class ActivityRegister6Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BackButtonToolbarBinding register3BackButton;

  /**
   * register6Both, register6Female and register6Male share the LayoutLoveFriendshipBinding type
   * and are told apart only by the include id each was found under.
   */
  @NonNull
  public final LayoutLoveFriendshipBinding register6Both;

  @NonNull
  public final LayoutLoveFriendshipBinding register6Female;

  @NonNull
  public final LayoutLoveFriendshipBinding register6Male;

  /**
   * A plain TextView, unlike the three option fields, which wrap whole included layouts.
   */
  @NonNull
  public final TextView register6Title;

  @NonNull
  public final MaterialButton registerStep6NextButton;

  private ActivityRegister6Binding(@NonNull CoordinatorLayout rootView,
      @NonNull BackButtonToolbarBinding register3BackButton,
      @NonNull LayoutLoveFriendshipBinding register6Both,
      @NonNull LayoutLoveFriendshipBinding register6Female,
      @NonNull LayoutLoveFriendshipBinding register6Male, @NonNull TextView register6Title,
      @NonNull MaterialButton registerStep6NextButton) {
    this.rootView = rootView;
    this.register3BackButton = register3BackButton;
    this.register6Both = register6Both;
    this.register6Female = register6Female;
    this.register6Male = register6Male;
    this.register6Title = register6Title;
    this.registerStep6NextButton = registerStep6NextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, the root is returned unattached; true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister6Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      // The same toolbar id as in activity_register_3, 4 and 5, resolved against this layout's
      // root.
      id = R.id.register3BackButton;
      View register3BackButton = ViewBindings.findChildViewById(rootView, id);
      if (register3BackButton == null) {
        break missingId;
      }
      BackButtonToolbarBinding binding_register3BackButton = BackButtonToolbarBinding.bind(register3BackButton);

      id = com.quatalio.TenLove.R.id.register6Both;
      View register6Both = ViewBindings.findChildViewById(rootView, id);
      if (register6Both == null) {
        break missingId;
      }
      // Created from the found include root only; the later Female and Male includes get separate
      // binding objects.
      LayoutLoveFriendshipBinding binding_register6Both = LayoutLoveFriendshipBinding.bind(register6Both);

      id = com.quatalio.TenLove.R.id.register6Female;
      View register6Female = ViewBindings.findChildViewById(rootView, id);
      if (register6Female == null) {
        break missingId;
      }
      LayoutLoveFriendshipBinding binding_register6Female = LayoutLoveFriendshipBinding.bind(register6Female);

      id = com.quatalio.TenLove.R.id.register6Male;
      View register6Male = ViewBindings.findChildViewById(rootView, id);
      if (register6Male == null) {
        break missingId;
      }
      LayoutLoveFriendshipBinding binding_register6Male = LayoutLoveFriendshipBinding.bind(register6Male);

      id = com.quatalio.TenLove.R.id.register6Title;
      TextView register6Title = ViewBindings.findChildViewById(rootView, id);
      if (register6Title == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.registerStep6NextButton;
      MaterialButton registerStep6NextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerStep6NextButton == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after six successful lookups.
      return new ActivityRegister6Binding((CoordinatorLayout) rootView,
          binding_register3BackButton, binding_register6Both, binding_register6Female,
          binding_register6Male, register6Title, registerStep6NextButton);
    }
    // Example: a layout missing both register6Title and registerStep6NextButton yields a message
    // naming register6Title, because it is looked up fifth and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
