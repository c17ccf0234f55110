/*
 * Binds a settings layout whose LinearLayout root holds two TextViews. inflate builds the tree and
 * passes it to bind, which looks both views up by id and returns a binding or throws, naming the
 * first missing one.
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

public final class LayoutSettings5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView settingsLocations;

  private LayoutSettings5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView locationTextView, @NonNull TextView settingsLocations) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
    this.settingsLocations = settingsLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, now typed.
    return rootView;
  }

  @NonNull
  public static LayoutSettings5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettings5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the addView below does that step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_settings5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettings5Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // locationTextView is checked first, so if both views are absent the message names it.
      id = com.quatalio.TenLove.R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsLocations;
      TextView settingsLocations = ViewBindings.findChildViewById(rootView, id);
      if (settingsLocations == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new LayoutSettings5Binding((LinearLayout) rootView, locationTextView,
          settingsLocations);
    }
    // The numeric id is resolved to its resource name for the message; only a break reaches this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
