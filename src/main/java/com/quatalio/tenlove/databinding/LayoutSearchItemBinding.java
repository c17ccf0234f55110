/*
 * Binds layout_search_item, a LinearLayout row holding a CheckBox and a TextView. inflate feeds
 * bind, which requires both children in that order. It returns a binding that exposes them, or
 * throws with the first missing id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, and typed so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox searchCheckbox;

  @NonNull
  public final TextView searchTextView;

  private LayoutSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox searchCheckbox, @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.searchCheckbox = searchCheckbox;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned as inflated, and added to parent only when attachToParent is true; a
    // null parent is valid only in that false case.
    View root = inflater.inflate(R.layout.layout_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked first: if both children are missing, the message names searchCheckbox.
      id = R.id.searchCheckbox;
      CheckBox searchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (searchCheckbox == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      // A view with this id that is not a TextView throws ClassCastException on assignment.
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSearchItemBinding((LinearLayout) rootView, searchCheckbox, searchTextView);
    }
    // Example: a row lacking searchTextView produces a message ending in id/searchTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
