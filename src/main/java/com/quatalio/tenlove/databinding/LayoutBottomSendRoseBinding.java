/*
 * Wraps the layout_bottom_send_rose layout in an object whose final fields hold its views, so
 * callers reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * looks up each required id in turn and builds the instance only if every one is found; otherwise
 * it throws with the first missing id. The root must be a LinearLayout, and that one object fills
 * both rootView and sendRoseBottomSheet.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomSendRoseBinding implements ViewBinding {
  /** Implementation of the root UI element in your layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheet;

  @NonNull
  public final CircleImageView matchImageView;

  @NonNull
  public final CircleImageView profileView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout sendRoseBottomSheet;

  @NonNull
  public final Button sendRoseButton;

  @NonNull
  public final TextView sendRoseCancel;

  @NonNull
  public final TextView sendRoseDesc;

  @NonNull
  public final TextView sendRoseHead;

  /**
   * Private, so instances come only from bind, after every child view was found non-null.
   */
  private LayoutBottomSendRoseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheet, @NonNull CircleImageView matchImageView,
      @NonNull CircleImageView profileView, @NonNull LinearLayout sendRoseBottomSheet,
      @NonNull Button sendRoseButton, @NonNull TextView sendRoseCancel,
      @NonNull TextView sendRoseDesc, @NonNull TextView sendRoseHead) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.matchImageView = matchImageView;
    this.profileView = profileView;
    this.sendRoseBottomSheet = sendRoseBottomSheet;
    this.sendRoseButton = sendRoseButton;
    this.sendRoseCancel = sendRoseCancel;
    this.sendRoseDesc = sendRoseDesc;
    this.sendRoseHead = sendRoseHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSendRoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSendRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while false keeps
    // inflate returning the layout's root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_bottom_send_rose, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSendRoseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id just tried, so a break reports exactly the missing view: if
      // closeSheet is found but matchImageView is not, the exception names matchImageView and
      // later views go unchecked.
      id = com.quatalio.TenLove.R.id.closeSheet;
      ImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.matchImageView;
      CircleImageView matchImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileView;
      CircleImageView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's root is not a
      // LinearLayout.
      LinearLayout sendRoseBottomSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.sendRoseButton;
      Button sendRoseButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseCancel;
      TextView sendRoseCancel = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseCancel == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseDesc;
      TextView sendRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseDesc == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseHead;
      TextView sendRoseHead = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseHead == null) {
        break missingId;
      }

      return new LayoutBottomSendRoseBinding((LinearLayout) rootView, closeSheet, matchImageView,
          profileView, sendRoseBottomSheet, sendRoseButton, sendRoseCancel, sendRoseDesc,
          sendRoseHead);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
