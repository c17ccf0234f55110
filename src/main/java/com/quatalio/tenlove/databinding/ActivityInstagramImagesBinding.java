/*
 * Wraps the screen that lists Instagram images: a RecyclerView and an import button under a
 * CoordinatorLayout root. inflate loads R.layout.activity_instagram_images and calls bind. bind
 * reuses the root as coordinatorLayout, finds the button and the list by id, and returns the
 * holder, or throws naming the first of the two that is missing.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityInstagramImagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton importImagesButton;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView instagramImagesRecyclerView;

  private ActivityInstagramImagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton importImagesButton,
      @NonNull RecyclerView instagramImagesRecyclerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.importImagesButton = importImagesButton;
    this.instagramImagesRecyclerView = instagramImagesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; attaching to a non-null
    // parent is done by addView below.
    View root = inflater.inflate(R.layout.activity_instagram_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before either
      // child is looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.importImagesButton;
      MaterialButton importImagesButton = ViewBindings.findChildViewById(rootView, id);
      if (importImagesButton == null) {
        break missingId;
      }

      // Example: if importImagesButton is found but the list is not, id holds
      // instagramImagesRecyclerView's value when the block is left, and that is the name reported.
      id = com.quatalio.TenLove.R.id.instagramImagesRecyclerView;
      RecyclerView instagramImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImagesRecyclerView == null) {
        break missingId;
      }

      return new ActivityInstagramImagesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          importImagesButton, instagramImagesRecyclerView);
    }
    // The message combines a fixed prefix with the resource name, so the failure names the missing
    // view rather than only its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
