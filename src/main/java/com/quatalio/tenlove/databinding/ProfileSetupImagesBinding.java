/*
 * Binds the profile_setup_images layout: a RelativeLayout root holding a card, an image, delete
 * and edit icons and a text view named principal. Both inflate overloads call bind. bind looks up
 * five children by id in field order and either returns the binding or throws with the name of the
 * first id it could not find. getRoot returns the RelativeLayout that bind received.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ProfileSetupImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView principal;

  @NonNull
  public final ImageView profileSubImage;

  private ProfileSetupImagesBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon, @NonNull TextView principal,
      @NonNull ImageView profileSubImage) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.principal = principal;
    this.profileSubImage = profileSubImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSetupImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSetupImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value as this layout's root. Attaching
    // afterwards reaches the same end state while still letting bind see the right view.
    View root = inflater.inflate(R.layout.profile_setup_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSetupImagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in sequence and stop at the first null, so later views are not searched once one
    // fails.
    missingId: {
      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.principal;
      TextView principal = ViewBindings.findChildViewById(rootView, id);
      if (principal == null) {
        break missingId;
      }

      id = R.id.profileSubImage;
      ImageView profileSubImage = ViewBindings.findChildViewById(rootView, id);
      if (profileSubImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ProfileSetupImagesBinding((RelativeLayout) rootView, cvMain, deleteIcon, editIcon,
          principal, profileSubImage);
    }
    // The resource name is read from the root view's resources; id holds whichever lookup failed,
    // for example deleteIcon's id when only the delete icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
