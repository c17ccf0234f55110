/*
 * Gives typed access to the fragment_change_password_help layout: a LinearLayout root holding a
 * Lottie animation view and two TextViews. inflate builds the view tree and passes it to bind.
 * bind finds the three views in the order animation, description, heading, and throws on the first
 * one missing. A holder that exists therefore always has all three references set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class FragmentChangePasswordHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the Lottie library's animation view, so callers can drive playback through this
   * reference.
   */
  @NonNull
  public final LottieAnimationView changePasswordAnimationView;

  @NonNull
  public final TextView changePasswordDescription;

  @NonNull
  public final TextView changePasswordHeading;

  private FragmentChangePasswordHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView changePasswordAnimationView,
      @NonNull TextView changePasswordDescription, @NonNull TextView changePasswordHeading) {
    this.rootView = rootView;
    this.changePasswordAnimationView = changePasswordAnimationView;
    this.changePasswordDescription = changePasswordDescription;
    this.changePasswordHeading = changePasswordHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching follows the caller's flag. A caller passing true
    // must supply a non-null parent, because addView dereferences it.
    View root = inflater.inflate(R.layout.fragment_change_password_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order matters only for the error. If changePasswordDescription is missing, the
    // animation view has already been found, id holds the description's id, and the heading is
    // never searched.
    missingId: {
      id = R.id.changePasswordAnimationView;
      LottieAnimationView changePasswordAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordAnimationView == null) {
        break missingId;
      }

      id = R.id.changePasswordDescription;
      TextView changePasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDescription == null) {
        break missingId;
      }

      id = R.id.changePasswordHeading;
      TextView changePasswordHeading = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeading == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new FragmentChangePasswordHelpBinding((LinearLayout) rootView,
          changePasswordAnimationView, changePasswordDescription, changePasswordHeading);
    }
    // Maps the id left by the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
