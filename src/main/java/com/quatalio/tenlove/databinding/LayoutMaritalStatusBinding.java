/*
 * Binds the marital status layout: a LinearLayout root holding four radio buttons. inflate builds
 * the tree and hands it to bind. bind finds the buttons in order 1 to 4 and builds the holder only
 * when all four exist; otherwise it throws, naming the first one missing. The buttons are exposed
 * as public final fields.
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

public final class LayoutMaritalStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton profileSetupCivilStatusRadio1;

  @NonNull
  public final RadioButton profileSetupCivilStatusRadio2;

  @NonNull
  public final RadioButton profileSetupCivilStatusRadio3;

  @NonNull
  public final RadioButton profileSetupCivilStatusRadio4;

  /**
   * Private, so only bind can create a holder, and it does so only after every button has been
   * found.
   */
  private LayoutMaritalStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton profileSetupCivilStatusRadio1,
      @NonNull RadioButton profileSetupCivilStatusRadio2,
      @NonNull RadioButton profileSetupCivilStatusRadio3,
      @NonNull RadioButton profileSetupCivilStatusRadio4) {
    this.rootView = rootView;
    this.profileSetupCivilStatusRadio1 = profileSetupCivilStatusRadio1;
    this.profileSetupCivilStatusRadio2 = profileSetupCivilStatusRadio2;
    this.profileSetupCivilStatusRadio3 = profileSetupCivilStatusRadio3;
    this.profileSetupCivilStatusRadio4 = profileSetupCivilStatusRadio4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaritalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaritalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for the root's layout params, because attachment is done
    // by hand below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_marital_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaritalStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in button order, and a null breaks out with id set to that button. Example: if
    // radios 1 and 2 exist but radio 3 does not, id ends as R.id.profileSetupCivilStatusRadio3 and
    // radio 4 is never searched.
    missingId: {
      id = R.id.profileSetupCivilStatusRadio1;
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

      id = R.id.profileSetupCivilStatusRadio4;
      RadioButton profileSetupCivilStatusRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (profileSetupCivilStatusRadio4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMaritalStatusBinding((LinearLayout) rootView, profileSetupCivilStatusRadio1,
          profileSetupCivilStatusRadio2, profileSetupCivilStatusRadio3,
          profileSetupCivilStatusRadio4);
    }
    // getResourceName turns the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
