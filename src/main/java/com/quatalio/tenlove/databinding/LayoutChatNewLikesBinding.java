/*
 * Wraps the layout_chat_new_likes layout, exposing its LinearLayout root and the single TextView
 * tvLikesCount. Both inflate overloads inflate the layout and pass the root to bind, which finds
 * the TextView by the id tv_likes_count. If the TextView is absent, bind throws instead of
 * returning a binding.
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

public final class LayoutChatNewLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLikesCount;

  private LayoutChatNewLikesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLikesCount) {
    this.rootView = rootView;
    this.tvLikesCount = tvLikesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatNewLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatNewLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_new_likes, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatNewLikesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_likes_count was not found under the root.
    missingId: {
      id = com.quatalio.TenLove.R.id.tv_likes_count;
      TextView tvLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutChatNewLikesBinding((LinearLayout) rootView, tvLikesCount);
    }
    // Builds the exception message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
