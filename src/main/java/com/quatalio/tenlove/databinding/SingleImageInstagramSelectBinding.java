/*
 * Binds the single_image_instagram_select layout: a CardView and two ImageViews,
 * instagramImageView and instagramImageViewHover, under a RelativeLayout root. Either inflate
 * overload builds the tree and calls bind. bind looks up the three ids in order and returns the
 * binding, or throws naming the first one not found.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class SingleImageInstagramSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cdMain;

  @NonNull
  public final ImageView instagramImageView;

  /**
   * A separate view from instagramImageView; bind requires both, so a tree holding only one of
   * them fails to bind.
   */
  @NonNull
  public final ImageView instagramImageViewHover;

  private SingleImageInstagramSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdMain, @NonNull ImageView instagramImageView,
      @NonNull ImageView instagramImageViewHover) {
    this.rootView = rootView;
    this.cdMain = cdMain;
    this.instagramImageView = instagramImageView;
    this.instagramImageViewHover = instagramImageViewHover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageInstagramSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageInstagramSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so the returned view is this layout's root; the parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.single_image_instagram_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageInstagramSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null among cdMain, instagramImageView and instagramImageViewHover ends the block,
    // with id naming it.
    missingId: {
      id = R.id.cdMain;
      CardView cdMain = ViewBindings.findChildViewById(rootView, id);
      if (cdMain == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.instagramImageViewHover;
      ImageView instagramImageViewHover = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageViewHover == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new SingleImageInstagramSelectBinding((RelativeLayout) rootView, cdMain,
          instagramImageView, instagramImageViewHover);
    }
    // For example, a tree lacking only the hover image leaves id at instagramImageViewHover, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
