/*
 * Gives typed access to the views of the layout_chat_item layout: three TextViews, a
 * CircleImageView from the de.hdodenhof library, and the LinearLayout root. Callers inflate
 * through either overload or bind an existing root directly. bind checks each child by id and
 * throws at the first one that is absent, so a returned binding never holds a null view.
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

public final class LayoutChatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final CircleImageView matchImageView;

  @NonNull
  public final TextView userName;

  private LayoutChatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView lastMessage,
      @NonNull TextView lastUpdated, @NonNull CircleImageView matchImageView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.lastMessage = lastMessage;
    this.lastUpdated = lastUpdated;
    this.matchImageView = matchImageView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to that parent,
    // while attaching stays a separate addView step. With attachToParent true, a null parent
    // throws there.
    View root = inflater.inflate(R.layout.layout_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is lastMessage, lastUpdated, matchImageView, then userName. id holds the current
    // lookup's id, so after a break it names the first missing view in that order.
    missingId: {
      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.matchImageView;
      CircleImageView matchImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchImageView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutChatItemBinding((LinearLayout) rootView, lastMessage, lastUpdated,
          matchImageView, userName);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
