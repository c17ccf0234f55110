/*
 * Holds the edit-profile screen's views from a CoordinatorLayout root: two text views, a button,
 * an image view, a linear layout, a photo list and a nested toolbar binding. Both inflate
 * overloads inflate the layout without attaching it and hand the root to bind. bind looks each
 * child id up in turn and throws a NullPointerException naming the first missing one. A binding
 * only exists once every field is filled, and coordinatorLayout is the root itself.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addPhotoText;

  @NonNull
  public final Button buttonViewMyProfile;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView editProfileAboutText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView profileImageRecyclerView;

  @NonNull
  public final ImageView settingsAddPhoto;

  /**
   * A nested binding built by LayoutToolbarMyprofileBinding.bind over the child view found under
   * the toolbarMyProfileEdit id.
   */
  @NonNull
  public final LayoutToolbarMyprofileBinding toolbarMyProfileEdit;

  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addPhotoText, @NonNull Button buttonViewMyProfile,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView editProfileAboutText,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView profileImageRecyclerView,
      @NonNull ImageView settingsAddPhoto,
      @NonNull LayoutToolbarMyprofileBinding toolbarMyProfileEdit) {
    this.rootView = rootView;
    this.addPhotoText = addPhotoText;
    this.buttonViewMyProfile = buttonViewMyProfile;
    this.coordinatorLayout = coordinatorLayout;
    this.editProfileAboutText = editProfileAboutText;
    this.linearLayout = linearLayout;
    this.profileImageRecyclerView = profileImageRecyclerView;
    this.settingsAddPhoto = settingsAddPhoto;
    this.toolbarMyProfileEdit = toolbarMyProfileEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the addView below is the only attach.
    // attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the throw with id holding the id that failed. For example, if
    // addPhotoText and buttonViewMyProfile are found but editProfileAboutText is not,
    // editProfileAboutText's id is named.
    missingId: {
      id = R.id.addPhotoText;
      TextView addPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.buttonViewMyProfile;
      Button buttonViewMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMyProfile == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. A root of another type that still holds both
      // of those views fails here with ClassCastException rather than a missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.editProfileAboutText;
      TextView editProfileAboutText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAboutText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileImageRecyclerView;
      RecyclerView profileImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsAddPhoto;
      ImageView settingsAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (settingsAddPhoto == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.toolbarMyProfileEdit;
      View toolbarMyProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyProfileEdit == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding only after its null check, so the nested
      // bind never receives null.
      LayoutToolbarMyprofileBinding binding_toolbarMyProfileEdit = LayoutToolbarMyprofileBinding.bind(toolbarMyProfileEdit);

      // The root is cast again for the rootView slot. It is the same object as coordinatorLayout,
      // so getRoot and that field return one view.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, addPhotoText,
          buttonViewMyProfile, coordinatorLayout, editProfileAboutText, linearLayout,
          profileImageRecyclerView, settingsAddPhoto, binding_toolbarMyProfileEdit);
    }
    // Only reached through a break. id still holds the first id that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
