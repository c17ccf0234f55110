/*
 * Wraps the forgot-password success screen, whose only bound child is one button under a
 * LinearLayout root. inflate loads R.layout.activity_forgot_password_success and defers to bind.
 * bind looks up the button by id and either returns the holder or throws, naming the missing id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityForgotPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgotPasswordSuccessButton;

  private ActivityForgotPasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgotPasswordSuccessButton) {
    this.rootView = rootView;
    this.forgotPasswordSuccessButton = forgotPasswordSuccessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself, which bind needs; attaching
    // to parent is done by addView below.
    View root = inflater.inflate(R.layout.activity_forgot_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, this id is the one reported by the exception below whenever the
      // button is absent.
      id = com.quatalio.TenLove.R.id.forgotPasswordSuccessButton;
      Button forgotPasswordSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSuccessButton == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type surfaces as
      // ClassCastException only once the button has been found.
      return new ActivityForgotPasswordSuccessBinding((LinearLayout) rootView,
          forgotPasswordSuccessButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
