/*
 * Wraps the image upload selection screen under a CoordinatorLayout root: three LinearLayout
 * options for camera, gallery and Instagram, plus an Instagram connect text. inflate loads
 * R.layout.activity_image_upload_selection and hands the view to bind. bind casts the root first,
 * then finds each child by id and builds the holder. A missing child ends bind with a
 * NullPointerException carrying its resource name, so a returned binding has all of its view
 * fields set.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityImageUploadSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView instagramConnect;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutInstagram;

  private ActivityImageUploadSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView instagramConnect,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery,
      @NonNull LinearLayout layoutInstagram) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.instagramConnect = instagramConnect;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
    this.layoutInstagram = layoutInstagram;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageUploadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageUploadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; when attachToParent is
    // true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_upload_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageUploadSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before missing children are checked. id is still unassigned at this
      // point, which the compiler allows because no break can happen before the first lookup
      // assigns it.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.instagramConnect;
      TextView instagramConnect = ViewBindings.findChildViewById(rootView, id);
      if (instagramConnect == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.layoutCamera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.layoutGallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      // Example: if both layoutGallery and layoutInstagram are missing, the block is left at
      // layoutGallery, so only that id appears in the message.
      id = R.id.layoutInstagram;
      LinearLayout layoutInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstagram == null) {
        break missingId;
      }

      return new ActivityImageUploadSelectionBinding((CoordinatorLayout) rootView,
          coordinatorLayout, instagramConnect, layoutCamera, layoutGallery, layoutInstagram);
    }
    // id holds the value from the lookup that failed, and getResourceName turns it into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
