/*
 * Holds direct references to the views of the item_new_likes_card layout: a RelativeLayout root, a
 * card, a profile image and two text views. An instance comes from inflate, which builds the tree
 * from the layout resource and passes it to bind, or from calling bind on a tree that already
 * exists. bind finds each required child once, up front, so callers can use the public fields
 * without further searches. When a child is absent, bind throws rather than returning a partial
 * binding.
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

public final class ItemNewLikesCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdMain;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textFirstName;

  private ItemNewLikesCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdMain,
      @NonNull ImageView profileImageView, @NonNull TextView textAge,
      @NonNull TextView textFirstName) {
    this.rootView = rootView;
    this.cdMain = cdMain;
    this.profileImageView = profileImageView;
    this.textAge = textAge;
    this.textFirstName = textFirstName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLikesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build
    // LayoutParams from, so they are dropped; use the three-argument form when the host container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLikesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams, and attaching is done separately below,
    // so parent must be non-null whenever attachToParent is true or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_new_likes_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLikesCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.cdMain;
      CardView cdMain = ViewBindings.findChildViewById(rootView, id);
      if (cdMain == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textFirstName;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a RelativeLayout; any other root type ends in
      // ClassCastException, not in the missing-view error below.
      return new ItemNewLikesCardBinding((RelativeLayout) rootView, cdMain, profileImageView,
          textAge, textFirstName);
    }
    // The name has the package:type/entry form, so a missing textAge yields a message ending in
    // id/textAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
