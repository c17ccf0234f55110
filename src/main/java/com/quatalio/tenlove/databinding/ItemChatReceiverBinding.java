/*
 * Binds one received-message row: a ConstraintLayout root with a CardView and two TextViews,
 * tv_date and tv_messageR. Either inflate overload inflates item_chat_receiver and passes the root
 * to bind. bind searches for cardView, tv_date and tv_messageR in that order and returns the
 * binding once all three are found. A missing view ends the search with a NullPointerException
 * naming it.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ItemChatReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessageR;

  private ItemChatReceiverBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView tvDate, @NonNull TextView tvMessageR) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDate = tvDate;
    this.tvMessageR = tvMessageR;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's own root is returned; parent, when given, is still used
    // to generate the root's layout params.
    View root = inflater.inflate(R.layout.item_chat_receiver, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This layout's message id is tv_messageR, distinct from the sender row's tv_message, so the
      // two bindings are not interchangeable.
      id = R.id.tv_messageR;
      TextView tvMessageR = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageR == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemChatReceiverBinding((ConstraintLayout) rootView, cardView, tvDate,
          tvMessageR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
