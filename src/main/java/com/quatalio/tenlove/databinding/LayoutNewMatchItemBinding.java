/*
 * Gives typed access to one match item layout: a LinearLayout root with a circular image and a
 * name text. inflate builds the tree from the layout resource and always ends in bind. bind
 * searches the root for both children by id, image first, and throws a NullPointerException naming
 * the first one missing. The resulting object only keeps references to the views.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNewMatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView matchImageView;

  @NonNull
  public final TextView matchName;

  private LayoutNewMatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView matchImageView, @NonNull TextView matchName) {
    this.rootView = rootView;
    this.matchImageView = matchImageView;
    this.matchName = matchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the explicit addView attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMatchItemBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    // The image is searched before the name, so when both are missing the message names the
    // image's id.
    missingId: {
      id = R.id.matchImageView;
      CircleImageView matchImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchImageView == null) {
        break missingId;
      }

      id = R.id.matchName;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutNewMatchItemBinding((LinearLayout) rootView, matchImageView, matchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
