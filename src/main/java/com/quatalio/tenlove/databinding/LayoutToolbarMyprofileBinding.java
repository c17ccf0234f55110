/*
 * Binds the my-profile toolbar layout: a Toolbar root containing a LinearLayout with id
 * backFromSettings. inflate creates the tree and hands it to bind, which finds that child by id
 * and only then wraps both views. If the child is absent, the id's resource name goes into a
 * NullPointerException.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutToolbarMyprofileBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout backFromSettings;

  private LayoutToolbarMyprofileBinding(@NonNull Toolbar rootView,
      @NonNull LinearLayout backFromSettings) {
    this.rootView = rootView;
    this.backFromSettings = backFromSettings;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyprofileBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.backFromSettings;
      LinearLayout backFromSettings = ViewBindings.findChildViewById(rootView, id);
      if (backFromSettings == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a Toolbar.
      return new LayoutToolbarMyprofileBinding((Toolbar) rootView, backFromSettings);
    }
    // Reached only through the break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
