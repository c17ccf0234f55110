/*
 * Binds the migration variant of the main layout. That layout has no views with IDs to expose, so
 * the binding holds only its CoordinatorLayout root. inflate inflates the layout and passes the
 * root to bind, and bind rejects null before casting it.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

public final class ActivityMainMigration2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMainMigration2Binding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMigration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMigration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout params; it is
    // added below only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main_migration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMigration2Binding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored with no
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new ActivityMainMigration2Binding((CoordinatorLayout) rootView);
  }
}
