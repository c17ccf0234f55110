/*
 * Binds the login back-button toolbar layout, whose root LinearLayout is also exposed as
 * loginBack. inflate creates the view and passes it to bind, which checks for null, casts, and
 * uses the same view for both fields without any child lookups.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

public final class LoginBackButtonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginBack;

  private LoginBackButtonToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginBack) {
    this.rootView = rootView;
    this.loginBack = loginBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBackButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBackButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_back_button_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBackButtonToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loginBack = (LinearLayout) rootView;

    // Passing loginBack twice makes getRoot() and loginBack return the same view, so a listener
    // set on loginBack covers the whole layout.
    return new LoginBackButtonToolbarBinding(loginBack, loginBack);
  }
}
