/*
 * Gives typed access to the dialog_profile_setup2 layout, which has a LinearLayout root and a
 * single TextView used as its OK control. inflate creates the tree, optionally attaches it, and
 * returns the result of bind. bind resolves the one required view and throws if it is missing, so
 * a holder that exists always has a non-null button reference.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class DialogProfileSetup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileDialogButtonOk;

  private DialogProfileSetup2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView profileDialogButtonOk) {
    this.rootView = rootView;
    this.profileDialogButtonOk = profileDialogButtonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSetup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSetup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_profile_setup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileSetup2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always means profile_dialog_button_ok was not
    // found under rootView.
    missingId: {
      id = R.id.profile_dialog_button_ok;
      TextView profileDialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (profileDialogButtonOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes the cast throw ClassCastException.
      return new DialogProfileSetup2Binding((LinearLayout) rootView, profileDialogButtonOk);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
