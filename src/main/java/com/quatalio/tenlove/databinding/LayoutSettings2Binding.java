/*
 * Binds a second settings layout, a LinearLayout that holds two RangeSeekBar widgets from the
 * jaygoo widget library. inflate builds the tree and hands it to bind. bind finds both bars by id
 * and returns a binding holding them, or throws, naming the bar that is absent.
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

import com.quatalio.tenlove.R;
import com.jaygoo.widget.RangeSeekBar;

public final class LayoutSettings2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar ageFilterMyProfile;

  @NonNull
  public final RangeSeekBar radiusFilterMyProfile;

  private LayoutSettings2Binding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar ageFilterMyProfile, @NonNull RangeSeekBar radiusFilterMyProfile) {
    this.rootView = rootView;
    this.ageFilterMyProfile = ageFilterMyProfile;
    this.radiusFilterMyProfile = radiusFilterMyProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; addView attaches
    // afterwards, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettings2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The age bar is looked up first, so when both bars are missing the error names
      // ageFilterMyProfile.
      id = com.quatalio.TenLove.R.id.ageFilterMyProfile;
      RangeSeekBar ageFilterMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ageFilterMyProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.radiusFilterMyProfile;
      RangeSeekBar radiusFilterMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (radiusFilterMyProfile == null) {
        break missingId;
      }

      // Both bars were found; the root must be a LinearLayout for this cast to succeed.
      return new LayoutSettings2Binding((LinearLayout) rootView, ageFilterMyProfile,
          radiusFilterMyProfile);
    }
    // Reached only through a break, so id holds the bar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
