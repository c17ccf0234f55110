/*
 * Gives typed access to the two required views of activity_register_9, a layout rooted in a
 * LinearLayout. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the next button and then the welcome text. It throws a NullPointerException naming the first one
 * it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityRegister9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton register9NextButton;

  @NonNull
  public final TextView welcomeText;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityRegister9Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton register9NextButton, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.register9NextButton = register9NextButton;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, the view is added explicitly,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister9Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is checked first, so when both views are missing, the error names
    // register9NextButton.
    missingId: {
      id = com.quatalio.TenLove.R.id.register9NextButton;
      MaterialButton register9NextButton = ViewBindings.findChildViewById(rootView, id);
      if (register9NextButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException.
      return new ActivityRegister9Binding((LinearLayout) rootView, register9NextButton,
          welcomeText);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
