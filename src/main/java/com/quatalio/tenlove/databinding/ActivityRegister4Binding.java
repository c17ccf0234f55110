/*
 * Binds the activity_register_4 layout: an included back-button toolbar, a birthday EditText, a
 * next MaterialButton and a title TextView under a CoordinatorLayout root. It keeps no separate
 * coordinatorLayout field, so the root is exposed only through getRoot. Both inflate overloads
 * finish in bind, which checks the children in order and throws a NullPointerException with the
 * first missing id's resource name. Construction therefore succeeds only when all four children
 * are found.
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

public final class ActivityRegister4Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id register3BackButton, the same id the toolbar has in activity_register_3,
   * but looked up within this layout's own root.
   */
  @NonNull
  public final BackButtonToolbarBinding register3BackButton;

  @NonNull
  public final EditText register4BirthDay;

  @NonNull
  public final MaterialButton register4NextButton;

  @NonNull
  public final TextView register4Title;

  private ActivityRegister4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull BackButtonToolbarBinding register3BackButton,
      @NonNull EditText register4BirthDay, @NonNull MaterialButton register4NextButton,
      @NonNull TextView register4Title) {
    this.rootView = rootView;
    this.register3BackButton = register3BackButton;
    this.register4BirthDay = register4BirthDay;
    this.register4NextButton = register4NextButton;
    this.register4Title = register4Title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root by addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister4Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      // No root cast happens before the lookups here: the cast to CoordinatorLayout comes only in
      // the constructor call, after every child has been found.
      id = R.id.register3BackButton;
      View register3BackButton = ViewBindings.findChildViewById(rootView, id);
      if (register3BackButton == null) {
        break missingId;
      }
      BackButtonToolbarBinding binding_register3BackButton = BackButtonToolbarBinding.bind(register3BackButton);

      id = com.quatalio.TenLove.R.id.register4BirthDay;
      EditText register4BirthDay = ViewBindings.findChildViewById(rootView, id);
      if (register4BirthDay == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register4NextButton;
      MaterialButton register4NextButton = ViewBindings.findChildViewById(rootView, id);
      if (register4NextButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.register4Title;
      TextView register4Title = ViewBindings.findChildViewById(rootView, id);
      if (register4Title == null) {
        break missingId;
      }

      // Throws ClassCastException at this point if the root is not a CoordinatorLayout, even
      // though all children were found.
      return new ActivityRegister4Binding((CoordinatorLayout) rootView, binding_register3BackButton,
          register4BirthDay, register4NextButton, register4Title);
    }
    // Example: a layout that has the toolbar but lacks register4BirthDay breaks out after the
    // second lookup, so the message names register4BirthDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
