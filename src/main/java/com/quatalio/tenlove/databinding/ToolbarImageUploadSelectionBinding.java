/*
 * Binds the toolbar_image_upload_selection layout, whose root is a Toolbar holding one ImageView,
 * imageUploadBackButton. inflate creates the tree and calls bind. bind finds that view by id and
 * returns the binding, or throws with the id's resource name when it is absent.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ToolbarImageUploadSelectionBinding implements ViewBinding {
  /**
   * Typed as Toolbar, so getRoot hands back the toolbar itself rather than a generic View.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imageUploadBackButton;

  private ToolbarImageUploadSelectionBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imageUploadBackButton) {
    this.rootView = rootView;
    this.imageUploadBackButton = imageUploadBackButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarImageUploadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarImageUploadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so bind sees the Toolbar root; when requested, attachment
    // follows with a non-null parent required.
    View root = inflater.inflate(R.layout.toolbar_image_upload_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarImageUploadSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the throw below runs only when imageUploadBackButton is absent.
    missingId: {
      id = com.quatalio.TenLove.R.id.imageUploadBackButton;
      ImageView imageUploadBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadBackButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a Toolbar and throws ClassCastException
      // otherwise.
      return new ToolbarImageUploadSelectionBinding((Toolbar) rootView, imageUploadBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
