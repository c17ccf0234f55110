/*
 * Binds a card row for a profile: a RelativeLayout root with a CardView, a profile ImageView and
 * three TextViews for age, first name and rose. Both inflate overloads inflate item_my_rose_card
 * and pass the root to bind. bind resolves the five children in order and builds the binding once
 * every lookup succeeds. A failed lookup ends with a NullPointerException naming the missing id.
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

public final class ItemMyRoseCardBinding implements ViewBinding {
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

  @NonNull
  public final TextView textRose;

  private ItemMyRoseCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdMain,
      @NonNull ImageView profileImageView, @NonNull TextView textAge,
      @NonNull TextView textFirstName, @NonNull TextView textRose) {
    this.rootView = rootView;
    this.cdMain = cdMain;
    this.profileImageView = profileImageView;
    this.textAge = textAge;
    this.textFirstName = textFirstName;
    this.textRose = textRose;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card root itself is returned for bind; parent, when given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.item_my_rose_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoseCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check; if cdMain is absent no other lookup runs and cdMain is the id reported.
      id = R.id.cdMain;
      CardView cdMain = ViewBindings.findChildViewById(rootView, id);
      if (cdMain == null) {
        break missingId;
      }

      // The layout id is profile_image_view while the field is profileImageView; the field name
      // follows the id in camel case.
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

      id = R.id.textRose;
      TextView textRose = ViewBindings.findChildViewById(rootView, id);
      if (textRose == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all five lookups, so any other root type throws
      // ClassCastException here.
      return new ItemMyRoseCardBinding((RelativeLayout) rootView, cdMain, profileImageView,
          textAge, textFirstName, textRose);
    }
    // id holds the id whose lookup failed, because each step assigns it before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
