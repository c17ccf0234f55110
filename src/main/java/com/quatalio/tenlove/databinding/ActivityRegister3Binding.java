/*
 * Binds the activity_register_3 layout, a CoordinatorLayout root holding an included back-button
 * toolbar, a name EditText and a next MaterialButton. The inflate overloads inflate the layout
 * detached, optionally add it to a given parent, and delegate to bind, which can also be called on
 * a root inflated elsewhere. bind resolves the three children in order and wraps the toolbar in
 * its own BackButtonToolbarBinding. If a child is missing, it throws a NullPointerException naming
 * the first missing id instead of returning a partly filled binding.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityRegister3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same instance as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BackButtonToolbarBinding register3BackButton;

  @NonNull
  public final EditText register3NameEditText;

  @NonNull
  public final MaterialButton register3NextButton;

  private ActivityRegister3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BackButtonToolbarBinding register3BackButton,
      @NonNull EditText register3NameEditText, @NonNull MaterialButton register3NextButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.register3BackButton = register3BackButton;
    this.register3NameEditText = register3NameEditText;
    this.register3NextButton = register3NextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lets the inflater apply its layout params to the root; attaching
    // happens just when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister3Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.register3BackButton;
      View register3BackButton = ViewBindings.findChildViewById(rootView, id);
      if (register3BackButton == null) {
        break missingId;
      }
      // The nested binding is created from the included root found above, not from rootView.
      BackButtonToolbarBinding binding_register3BackButton = BackButtonToolbarBinding.bind(register3BackButton);

      id = com.quatalio.TenLove.R.id.register3NameEditText;
      EditText register3NameEditText = ViewBindings.findChildViewById(rootView, id);
      if (register3NameEditText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register3NextButton;
      MaterialButton register3NextButton = ViewBindings.findChildViewById(rootView, id);
      if (register3NextButton == null) {
        break missingId;
      }

      return new ActivityRegister3Binding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_register3BackButton, register3NameEditText, register3NextButton);
    }
    // Maps the id held when the block was left to its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
