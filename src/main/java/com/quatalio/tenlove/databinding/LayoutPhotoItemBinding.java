/*
 * Binds layout_photo_item: a RelativeLayout root holding two ImageViews and a nested
 * RelativeLayout. The inflate overloads feed bind, which fetches the three children in order and
 * passes them, with the cast root, to the private constructor. A missing child ends in a
 * NullPointerException that carries that child's resource name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePhotoImageView;

  @NonNull
  public final ImageView photoImageView;

  /**
   * A descendant RelativeLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout photoImagesRelativeLayout;

  private LayoutPhotoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closePhotoImageView, @NonNull ImageView photoImageView,
      @NonNull RelativeLayout photoImagesRelativeLayout) {
    this.rootView = rootView;
    this.closePhotoImageView = closePhotoImageView;
    this.photoImageView = photoImageView;
    this.photoImagesRelativeLayout = photoImagesRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Order of checks: closePhotoImageView, photoImageView, then photoImagesRelativeLayout.
    missingId: {
      id = R.id.closePhotoImageView;
      ImageView closePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (closePhotoImageView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.photoImagesRelativeLayout;
      // A view with this id that is not a RelativeLayout throws ClassCastException here instead of
      // yielding null.
      RelativeLayout photoImagesRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoImagesRelativeLayout == null) {
        break missingId;
      }

      return new LayoutPhotoItemBinding((RelativeLayout) rootView, closePhotoImageView,
          photoImageView, photoImagesRelativeLayout);
    }
    // Example: if photoImageView is absent, id still holds R.id.photoImageView, so the message
    // ends with id/photoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
