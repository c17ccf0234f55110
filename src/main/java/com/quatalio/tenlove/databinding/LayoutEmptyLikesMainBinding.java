/*
 * Wraps the layout_empty_likes_main view tree in an object holding direct references to its
 * LinearLayout root and four named child views. Both inflate overloads build the tree from the
 * layout resource and hand it to bind. bind looks up each child by id and either returns a fully
 * populated binding or throws naming the first id it could not find. Callers read the public
 * fields afterwards and reach the tree itself through getRoot.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutEmptyLikesMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyLikesAdviceText;

  @NonNull
  public final Button emptyLikesButton;

  @NonNull
  public final ImageView newLikesBack;

  @NonNull
  public final TextView newLikesEmptyHead;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private LayoutEmptyLikesMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyLikesAdviceText, @NonNull Button emptyLikesButton,
      @NonNull ImageView newLikesBack, @NonNull TextView newLikesEmptyHead) {
    this.rootView = rootView;
    this.emptyLikesAdviceText = emptyLikesAdviceText;
    this.emptyLikesButton = emptyLikesButton;
    this.newLikesBack = newLikesBack;
    this.newLikesEmptyHead = newLikesEmptyHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLikesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLikesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root with the parent's
    // layout params while still returning the layout's own root, which bind needs. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_likes_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLikesMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The code after the block
    // therefore runs only when a child is missing, and id still names that child.
    missingId: {
      id = com.quatalio.TenLove.R.id.emptyLikesAdviceText;
      TextView emptyLikesAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (emptyLikesAdviceText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.emptyLikesButton;
      Button emptyLikesButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyLikesButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLikesBack;
      ImageView newLikesBack = ViewBindings.findChildViewById(rootView, id);
      if (newLikesBack == null) {
        break missingId;
      }

      id = R.id.new_likes_empty_head;
      TextView newLikesEmptyHead = ViewBindings.findChildViewById(rootView, id);
      if (newLikesEmptyHead == null) {
        break missingId;
      }

      return new LayoutEmptyLikesMainBinding((LinearLayout) rootView, emptyLikesAdviceText,
          emptyLikesButton, newLikesBack, newLikesEmptyHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
