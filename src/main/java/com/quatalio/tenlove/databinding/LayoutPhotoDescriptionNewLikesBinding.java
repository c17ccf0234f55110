/*
 * Binds the layout_photo_description_new_likes tree, a LinearLayout root holding one ImageView and
 * three plain Views. Inflation passes through the inflate overloads into bind. bind looks up all
 * four children by id in a fixed order and builds the binding only if none is missing; otherwise
 * it throws, naming the first absent id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutPhotoDescriptionNewLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvAvoids;

  /**
   * viewFunds, viewLight and viewSmile are typed as bare View, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View viewFunds;

  @NonNull
  public final View viewLight;

  @NonNull
  public final View viewSmile;

  private LayoutPhotoDescriptionNewLikesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cvAvoids, @NonNull View viewFunds, @NonNull View viewLight,
      @NonNull View viewSmile) {
    this.rootView = rootView;
    this.cvAvoids = cvAvoids;
    this.viewFunds = viewFunds;
    this.viewLight = viewLight;
    this.viewSmile = viewSmile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoDescriptionNewLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoDescriptionNewLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted only while attachToParent is false. The inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.layout_photo_description_new_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoDescriptionNewLikesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run cv_avoids, viewFunds, viewLight, then viewSmile. If both viewLight and viewSmile
    // are absent, the error names viewLight.
    missingId: {
      id = R.id.cv_avoids;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id. A view found with this id that is not an ImageView throws ClassCastException on
      // assignment.
      ImageView cvAvoids = ViewBindings.findChildViewById(rootView, id);
      if (cvAvoids == null) {
        break missingId;
      }

      id = R.id.viewFunds;
      View viewFunds = ViewBindings.findChildViewById(rootView, id);
      if (viewFunds == null) {
        break missingId;
      }

      id = R.id.viewLight;
      View viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.viewSmile;
      View viewSmile = ViewBindings.findChildViewById(rootView, id);
      if (viewSmile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPhotoDescriptionNewLikesBinding((LinearLayout) rootView, cvAvoids, viewFunds,
          viewLight, viewSmile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
