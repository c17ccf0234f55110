/*
 * Combines the active and inactive one-boost plan layouts that are included inside the one-boost
 * plan layout. bind finds each included view by id and passes it to the matching child binding's
 * bind, so the two fields expose those child bindings rather than raw views. A missing include
 * raises this class's NullPointerException. A missing view inside an include raises the child
 * binding's own exception, which is not caught here. The active plan is resolved first, so a
 * failure there stops the work before the inactive plan is looked up.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutOneBoostPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutOneBoostActivePlanBinding activeBoostPlanView;

  @NonNull
  public final LayoutOneBoostInactivePlanBinding inactiveBoostPlanView;

  private LayoutOneBoostPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOneBoostActivePlanBinding activeBoostPlanView,
      @NonNull LayoutOneBoostInactivePlanBinding inactiveBoostPlanView) {
    this.rootView = rootView;
    this.activeBoostPlanView = activeBoostPlanView;
    this.inactiveBoostPlanView = inactiveBoostPlanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneBoostPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneBoostPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; the explicit addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_boost_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneBoostPlanBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.activeBoostPlanView;
      // Typed as View because only the child binding needs to know what is inside it; the child's
      // bind does the narrower casts.
      View activeBoostPlanView = ViewBindings.findChildViewById(rootView, id);
      if (activeBoostPlanView == null) {
        break missingId;
      }
      // Runs before the inactive lookup, so an error inside the active plan is thrown from here
      // and id is never set to the inactive plan's id.
      LayoutOneBoostActivePlanBinding binding_activeBoostPlanView = LayoutOneBoostActivePlanBinding.bind(activeBoostPlanView);

      id = com.quatalio.TenLove.R.id.inactiveBoostPlanView;
      View inactiveBoostPlanView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBoostPlanView == null) {
        break missingId;
      }
      // The child bind checks its own views and can throw with the child's id, not through this
      // method's missing-id path.
      LayoutOneBoostInactivePlanBinding binding_inactiveBoostPlanView = LayoutOneBoostInactivePlanBinding.bind(inactiveBoostPlanView);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutOneBoostPlanBinding((ConstraintLayout) rootView,
          binding_activeBoostPlanView, binding_inactiveBoostPlanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
