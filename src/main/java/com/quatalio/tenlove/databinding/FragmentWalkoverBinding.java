/*
 * Binds the walkover layout, a LinearLayout root holding an ImageView and two TextViews, to public
 * final fields. inflate builds the view tree and passes it to bind. bind finds each child by id in
 * order and returns the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentWalkoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView walkoverImage;

  @NonNull
  public final TextView walkoverStart;

  @NonNull
  public final TextView walkoverTitle;

  private FragmentWalkoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView walkoverImage,
      @NonNull TextView walkoverStart, @NonNull TextView walkoverTitle) {
    this.rootView = rootView;
    this.walkoverImage = walkoverImage;
    this.walkoverStart = walkoverStart;
    this.walkoverTitle = walkoverTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than parent is returned and bound.
    View root = inflater.inflate(R.layout.fragment_walkover, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both the image and the title are missing, the error names
      // walkover_image.
      id = R.id.walkover_image;
      ImageView walkoverImage = ViewBindings.findChildViewById(rootView, id);
      if (walkoverImage == null) {
        break missingId;
      }

      id = R.id.walkover_start;
      TextView walkoverStart = ViewBindings.findChildViewById(rootView, id);
      if (walkoverStart == null) {
        break missingId;
      }

      id = R.id.walkover_title;
      TextView walkoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkoverTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three lookups pass; any other root type
      // throws ClassCastException here.
      return new FragmentWalkoverBinding((LinearLayout) rootView, walkoverImage, walkoverStart,
          walkoverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
