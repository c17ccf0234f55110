/*
 * Binds the activity_register_7 layout, a CoordinatorLayout root with a RecyclerView, an included
 * back-button toolbar and a next MaterialButton. Both inflate overloads inflate the layout
 * detached, attach it to a parent only on request, and pass the root to bind. bind casts the root
 * first, then finds the three children in order and wraps the toolbar in a
 * BackButtonToolbarBinding. Any missing child ends the lookup with a NullPointerException naming
 * that child's resource name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityRegister7Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Only the RecyclerView itself is bound; its adapter and item views are not held by this
   * binding.
   */
  @NonNull
  public final RecyclerView registerGenderRecyclerView;

  @NonNull
  public final BackButtonToolbarBinding registerStep2Back;

  @NonNull
  public final MaterialButton registerStep2NextButton;

  private ActivityRegister7Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView registerGenderRecyclerView,
      @NonNull BackButtonToolbarBinding registerStep2Back,
      @NonNull MaterialButton registerStep2NextButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.registerGenderRecyclerView = registerGenderRecyclerView;
    this.registerStep2Back = registerStep2Back;
    this.registerStep2NextButton = registerStep2NextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so addView is the only attach path, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister7Binding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one leaves its id in `id` and breaks out.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException rather than
      // with a missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.registerGenderRecyclerView;
      RecyclerView registerGenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (registerGenderRecyclerView == null) {
        break missingId;
      }

      id = R.id.registerStep2Back;
      View registerStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (registerStep2Back == null) {
        break missingId;
      }
      // Here the toolbar include is found under registerStep2Back, unlike layouts 3 to 6, which
      // use register3BackButton.
      BackButtonToolbarBinding binding_registerStep2Back = BackButtonToolbarBinding.bind(registerStep2Back);

      id = com.quatalio.TenLove.R.id.registerStep2NextButton;
      MaterialButton registerStep2NextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerStep2NextButton == null) {
        break missingId;
      }

      return new ActivityRegister7Binding((CoordinatorLayout) rootView, coordinatorLayout,
          registerGenderRecyclerView, binding_registerStep2Back, registerStep2NextButton);
    }
    // Example: if registerGenderRecyclerView is absent, the block exits at the first lookup, so
    // the message names it even when the toolbar and button are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
