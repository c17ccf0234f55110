/*
 * Binds the single_instagram_image layout, a LinearLayout root holding a delete icon and an image,
 * both ImageViews. The inflate methods create the tree and pass it to bind. bind looks up
 * deleteInstaIcon first, then instagramImage, and returns the binding or throws naming the first
 * missing id.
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

public final class SingleInstagramImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteInstaIcon;

  @NonNull
  public final ImageView instagramImage;

  private SingleInstagramImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteInstaIcon, @NonNull ImageView instagramImage) {
    this.rootView = rootView;
    this.deleteInstaIcon = deleteInstaIcon;
    this.instagramImage = instagramImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInstagramImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInstagramImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater so that bind receives this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.single_instagram_image, parent, false);
    // When this branch runs, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInstagramImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are missing, the message names deleteInstaIcon, because it is checked first.
    missingId: {
      id = R.id.deleteInstaIcon;
      ImageView deleteInstaIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteInstaIcon == null) {
        break missingId;
      }

      id = R.id.instagramImage;
      ImageView instagramImage = ViewBindings.findChildViewById(rootView, id);
      if (instagramImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SingleInstagramImageBinding((LinearLayout) rootView, deleteInstaIcon,
          instagramImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
