/*
 * Gives typed access to the views of the item_top_profiles_card layout, whose ConstraintLayout
 * root holds a card, a profile image and five text views. inflate turns the layout resource into a
 * view tree and hands it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves all seven children before it builds the object, so a returned binding
 * has no null fields; a missing child ends in an exception instead.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ItemTopProfilesCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final CardView cdMain;

  @NonNull
  public final TextView comma;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textIndexPlus;

  private ItemTopProfilesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageTextView, @NonNull CardView cdMain, @NonNull TextView comma,
      @NonNull TextView firstNameTextView, @NonNull ImageView profileImageView,
      @NonNull TextView textIndex, @NonNull TextView textIndexPlus) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.cdMain = cdMain;
    this.comma = comma;
    this.firstNameTextView = firstNameTextView;
    this.profileImageView = profileImageView;
    this.textIndex = textIndex;
    this.textIndexPlus = textIndexPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopProfilesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are dropped because nothing can generate
    // LayoutParams for them, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopProfilesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the explicit addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_profiles_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopProfilesCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID for the error message.
    int id;
    // Lookups run in a fixed order from ageTextView to textIndexPlus, so when several children are
    // missing only the earliest is reported; for example, with comma and textIndex both absent,
    // the message names comma.
    missingId: {
      id = R.id.ageTextView;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.cdMain;
      CardView cdMain = ViewBindings.findChildViewById(rootView, id);
      if (cdMain == null) {
        break missingId;
      }

      id = R.id.comma;
      TextView comma = ViewBindings.findChildViewById(rootView, id);
      if (comma == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      TextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.textIndex;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.textIndexPlus;
      TextView textIndexPlus = ViewBindings.findChildViewById(rootView, id);
      if (textIndexPlus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new ItemTopProfilesCardBinding((ConstraintLayout) rootView, ageTextView, cdMain, comma,
          firstNameTextView, profileImageView, textIndex, textIndexPlus);
    }
    // getResourceName returns a package:type/entry string, so a missing textIndexPlus gives a
    // message ending in id/textIndexPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
