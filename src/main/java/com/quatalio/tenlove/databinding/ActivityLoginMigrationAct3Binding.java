/*
 * Binds the activity_login_migration_act3 layout, whose root is a LinearLayout, to typed fields
 * for a Lottie animation view, a text label and a button. inflate builds the layout and passes it
 * to bind, which looks up the three children in order. If a child is absent, bind throws with that
 * ID's resource name; otherwise it returns a binding whose getRoot yields the LinearLayout.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class ActivityLoginMigrationAct3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView changePasswordAnimationView;

  @NonNull
  public final TextView helloText;

  @NonNull
  public final Button migration3Button;

  private ActivityLoginMigrationAct3Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView changePasswordAnimationView, @NonNull TextView helloText,
      @NonNull Button migration3Button) {
    this.rootView = rootView;
    this.changePasswordAnimationView = changePasswordAnimationView;
    this.helloText = helloText;
    this.migration3Button = migration3Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMigrationAct3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMigrationAct3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes layout params; attaching is left to
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_migration_act3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMigrationAct3Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the view that was
    // missing; the animation view is checked first, so its absence is the one reported even if
    // later views are also absent.
    missingId: {
      id = R.id.changePasswordAnimationView;
      LottieAnimationView changePasswordAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordAnimationView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.helloText;
      TextView helloText = ViewBindings.findChildViewById(rootView, id);
      if (helloText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.migration3Button;
      Button migration3Button = ViewBindings.findChildViewById(rootView, id);
      if (migration3Button == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after all three children were found.
      return new ActivityLoginMigrationAct3Binding((LinearLayout) rootView,
          changePasswordAnimationView, helloText, migration3Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
