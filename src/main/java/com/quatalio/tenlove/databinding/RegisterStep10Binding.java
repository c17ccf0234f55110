/*
 * Gives typed access to the single button of the register_step_10 layout, registerStep11Button,
 * under a LinearLayout root. inflate creates the tree and calls bind. bind resolves that one id,
 * returning the binding, or throwing with the id's resource name when the button is not found.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class RegisterStep10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton registerStep11Button;

  private RegisterStep10Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton registerStep11Button) {
    this.rootView = rootView;
    this.registerStep11Button = registerStep11Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterStep10Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterStep10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately below so that the value handed to bind is this layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.register_step_10, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterStep10Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, the throw below is reached only when registerStep11Button is absent.
    missingId: {
      id = com.quatalio.TenLove.R.id.registerStep11Button;
      MaterialButton registerStep11Button = ViewBindings.findChildViewById(rootView, id);
      if (registerStep11Button == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RegisterStep10Binding((LinearLayout) rootView, registerStep11Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
