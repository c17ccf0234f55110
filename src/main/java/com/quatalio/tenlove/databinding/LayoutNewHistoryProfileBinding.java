/*
 * Binds a history profile card: a CardView root holding a text view and an AppCompatImageView.
 * bind finds the text first and then the image, and builds the holder only when both are found. If
 * either is missing, it throws with the missing id's resource name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutNewHistoryProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ivTextView;

  @NonNull
  public final AppCompatImageView ivWallpaper;

  private LayoutNewHistoryProfileBinding(@NonNull CardView rootView,
      @NonNull TextView ivTextView, @NonNull AppCompatImageView ivWallpaper) {
    this.rootView = rootView;
    this.ivTextView = ivTextView;
    this.ivWallpaper = ivWallpaper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. Attaching happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_history_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ivTextView is missing, the break leaves id at R.id.ivTextView and ivWallpaper is never
    // searched.
    missingId: {
      id = R.id.ivTextView;
      TextView ivTextView = ViewBindings.findChildViewById(rootView, id);
      if (ivTextView == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      AppCompatImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new LayoutNewHistoryProfileBinding((CardView) rootView, ivTextView, ivWallpaper);
    }
    // id holds the first lookup that failed, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
