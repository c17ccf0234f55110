/*
 * Builds a typed handle over the new-likes header layout, either by inflating it with a
 * LayoutInflater or by wrapping a root that was already inflated. Both inflate overloads end in
 * bind, which looks up the single TextView child by id. So the root must be a LinearLayout that
 * holds a child with the isNewLike id, or construction fails.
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

public final class LayoutNewLikesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isNewLike;

  private LayoutNewLikesHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView isNewLike) {
    this.rootView = rootView;
    this.isNewLike = isNewLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewLikesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewLikesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_likes_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewLikesHeaderBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.isNewLike;
      TextView isNewLike = ViewBindings.findChildViewById(rootView, id);
      if (isNewLike == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutNewLikesHeaderBinding((LinearLayout) rootView, isNewLike);
    }
    // Reached only through the break above; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
