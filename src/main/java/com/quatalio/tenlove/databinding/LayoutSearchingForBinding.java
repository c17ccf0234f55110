/*
 * Binds layout_searching_for, a LinearLayout holding three RadioButtons found by id. bind checks
 * them in numeric order and builds the binding only when all three exist. A missing one raises a
 * NullPointerException carrying its resource name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutSearchingForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are separate fields. Nothing in this class groups them or enforces a single
   * checked choice.
   */
  @NonNull
  public final RadioButton profileSetupCivilStatusRadio1;

  @NonNull
  public final RadioButton profileSetupCivilStatusRadio2;

  @NonNull
  public final RadioButton profileSetupCivilStatusRadio3;

  private LayoutSearchingForBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton profileSetupCivilStatusRadio1,
      @NonNull RadioButton profileSetupCivilStatusRadio2,
      @NonNull RadioButton profileSetupCivilStatusRadio3) {
    this.rootView = rootView;
    this.profileSetupCivilStatusRadio1 = profileSetupCivilStatusRadio1;
    this.profileSetupCivilStatusRadio2 = profileSetupCivilStatusRadio2;
    this.profileSetupCivilStatusRadio3 = profileSetupCivilStatusRadio3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingForBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout params come from the parent while the inflated root,
    // not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_searching_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingForBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run Radio1, Radio2, Radio3. Only the first one missing is reported, since each
    // failed check leaves the block at once.
    missingId: {
      id = R.id.profileSetupCivilStatusRadio1;
      // A view with this id that is not a RadioButton throws ClassCastException on assignment.
      RadioButton profileSetupCivilStatusRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupCivilStatusRadio1 == null) {
        break missingId;
      }

      id = R.id.profileSetupCivilStatusRadio2;
      RadioButton profileSetupCivilStatusRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupCivilStatusRadio2 == null) {
        break missingId;
      }

      id = R.id.profileSetupCivilStatusRadio3;
      RadioButton profileSetupCivilStatusRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupCivilStatusRadio3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSearchingForBinding((LinearLayout) rootView, profileSetupCivilStatusRadio1,
          profileSetupCivilStatusRadio2, profileSetupCivilStatusRadio3);
    }
    // Example: if only profileSetupCivilStatusRadio3 is absent, id holds its value and the message
    // ends in id/profileSetupCivilStatusRadio3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
