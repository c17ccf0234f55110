/*
 * Binds a small layout made of a count TextView and a counterBackground ImageView inside a
 * ConstraintLayout root. bind looks up the two children in that order. It builds the binding only
 * if both exist; otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class IconChatUnseenCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView counterBackground;

  private IconChatUnseenCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull ImageView counterBackground) {
    this.rootView = rootView;
    this.count = count;
    this.counterBackground = counterBackground;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconChatUnseenCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconChatUnseenCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_chat_unseen_count, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconChatUnseenCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counterBackground;
      ImageView counterBackground = ViewBindings.findChildViewById(rootView, id);
      if (counterBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a wrong root type surfaces as
      // ClassCastException here.
      return new IconChatUnseenCountBinding((ConstraintLayout) rootView, count, counterBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With counterBackground missing, for example, the message is the fixed prefix followed by a
    // resource name ending in ":id/counterBackground".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
