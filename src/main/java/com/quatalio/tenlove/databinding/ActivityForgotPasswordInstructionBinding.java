/*
 * Wraps the forgot-password instruction screen's LinearLayout root and holds typed references to
 * its button, two text views and a RelativeLayout section inside it. The inflate overloads load
 * R.layout.activity_forgot_password_instruction and pass the result to bind. bind finds the four
 * children by id in the order they are declared and builds the holder. It throws with the resource
 * name of the first child it cannot find, so a returned binding has every field set.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityForgotPasswordInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgotPassword1Button;

  @NonNull
  public final TextView textDesc1;

  @NonNull
  public final TextView textHead1;

  /**
   * This is a container view; its own children are not bound here, so callers reach them through
   * it.
   */
  @NonNull
  public final RelativeLayout viewProfileCreated;

  private ActivityForgotPasswordInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgotPassword1Button, @NonNull TextView textDesc1,
      @NonNull TextView textHead1, @NonNull RelativeLayout viewProfileCreated) {
    this.rootView = rootView;
    this.forgotPassword1Button = forgotPassword1Button;
    this.textDesc1 = textDesc1;
    this.textHead1 = textHead1;
    this.viewProfileCreated = viewProfileCreated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what reaches bind; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_forgot_password_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordInstructionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing the exception names the
      // earliest one in this sequence, for example forgotPassword1Button before textDesc1.
      id = com.quatalio.TenLove.R.id.forgotPassword1Button;
      Button forgotPassword1Button = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword1Button == null) {
        break missingId;
      }

      id = R.id.textDesc1;
      TextView textDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.textHead1;
      TextView textHead1 = ViewBindings.findChildViewById(rootView, id);
      if (textHead1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.viewProfileCreated;
      RelativeLayout viewProfileCreated = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileCreated == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // fails here with ClassCastException.
      return new ActivityForgotPasswordInstructionBinding((LinearLayout) rootView,
          forgotPassword1Button, textDesc1, textHead1, viewProfileCreated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
