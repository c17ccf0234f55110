/*
 * Gives typed access to the views of the layout_bottom_top_profiles layout: two TextViews, a close
 * ImageView and the LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and throws if any is absent, so every field
 * of a returned instance refers to a view found under the root.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutBottomTopProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetBottomText;

  @NonNull
  public final ImageView closeSheetTopProfiles;

  @NonNull
  public final TextView gotRoseName;

  /**
   * This is the same object as rootView, not a child, because bind passes the root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout topProfileBottomSheet;

  private LayoutBottomTopProfilesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetBottomText, @NonNull ImageView closeSheetTopProfiles,
      @NonNull TextView gotRoseName, @NonNull LinearLayout topProfileBottomSheet) {
    this.rootView = rootView;
    this.bottomSheetBottomText = bottomSheetBottomText;
    this.closeSheetTopProfiles = closeSheetTopProfiles;
    this.gotRoseName = gotRoseName;
    this.topProfileBottomSheet = topProfileBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTopProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTopProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_top_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTopProfilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and break leaves
    // the block, id still names the missing view. Only the first missing view in this order is
    // reported.
    missingId: {
      id = com.quatalio.TenLove.R.id.bottomSheetBottomText;
      TextView bottomSheetBottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBottomText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeSheetTopProfiles;
      ImageView closeSheetTopProfiles = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetTopProfiles == null) {
        break missingId;
      }

      id = R.id.gotRoseName;
      TextView gotRoseName = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout topProfileBottomSheet = (LinearLayout) rootView;

      return new LayoutBottomTopProfilesBinding((LinearLayout) rootView, bottomSheetBottomText,
          closeSheetTopProfiles, gotRoseName, topProfileBottomSheet);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
