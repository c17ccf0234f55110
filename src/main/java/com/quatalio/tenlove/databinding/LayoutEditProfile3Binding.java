/*
 * Wraps layout_edit_profile3 so callers get its ImageView and RecyclerView as typed fields.
 * inflate inflates the layout and passes the root to bind. bind requires both children and a
 * LinearLayout root, and fails with a NullPointerException that names the first missing id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutEditProfile3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addHistoryItem;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutEditProfile3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView addHistoryItem, @NonNull RecyclerView historyRecyclerView) {
    this.rootView = rootView;
    this.addHistoryItem = addHistoryItem;
    this.historyRecyclerView = historyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfile3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_profile3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfile3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.addHistoryItem;
      ImageView addHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (addHistoryItem == null) {
        break missingId;
      }

      // Searched after addHistoryItem, so when both views are missing the message names
      // addHistoryItem.
      id = com.quatalio.TenLove.R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      return new LayoutEditProfile3Binding((LinearLayout) rootView, addHistoryItem,
          historyRecyclerView);
    }
    // Runs only after a break. getResourceName maps the stored id to its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
