/*
 * Holds the views of the new-match layout: two buttons, two circular images, a name label and an
 * inner LinearLayout, plus the LinearLayout root. bind checks the children one at a time in a
 * fixed order and stops at the first one not found, reporting only that id; views after it are not
 * searched. The field named mainNewMatchRelativeLayout is not looked up: it is the root itself
 * cast to LinearLayout, so it and getRoot return the same view. Callers reach every view through
 * the public final fields after a single inflate or bind call.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNewMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainNewMatchContinueButton;

  @NonNull
  public final CircleImageView mainNewMatchMatchCircleImageView;

  @NonNull
  public final TextView mainNewMatchNameTextView;

  @NonNull
  public final CircleImageView mainNewMatchProfileCircleImageView;

  /**
   * Refers to the root view, not to a child; see bind.
   */
  @NonNull
  public final LinearLayout mainNewMatchRelativeLayout;

  @NonNull
  public final Button mainNewMatchSendMessageButton;

  @NonNull
  public final LinearLayout matchLayout;

  private LayoutNewMatchBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainNewMatchContinueButton,
      @NonNull CircleImageView mainNewMatchMatchCircleImageView,
      @NonNull TextView mainNewMatchNameTextView,
      @NonNull CircleImageView mainNewMatchProfileCircleImageView,
      @NonNull LinearLayout mainNewMatchRelativeLayout,
      @NonNull Button mainNewMatchSendMessageButton, @NonNull LinearLayout matchLayout) {
    this.rootView = rootView;
    this.mainNewMatchContinueButton = mainNewMatchContinueButton;
    this.mainNewMatchMatchCircleImageView = mainNewMatchMatchCircleImageView;
    this.mainNewMatchNameTextView = mainNewMatchNameTextView;
    this.mainNewMatchProfileCircleImageView = mainNewMatchProfileCircleImageView;
    this.mainNewMatchRelativeLayout = mainNewMatchRelativeLayout;
    this.mainNewMatchSendMessageButton = mainNewMatchSendMessageButton;
    this.matchLayout = matchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only provides layout
    // params. The add below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.layout_new_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMatchBinding bind(@NonNull View rootView) {
    // Any required child view that is missing ends in the exception below.
    int id;
    // The labeled block lets each failed lookup break to the single error path while id still
    // holds the id that was being searched. For example, if the continue button and match image
    // are found but the name label is not, id holds the name label's id and the message names it.
    missingId: {
      id = com.quatalio.TenLove.R.id.mainNewMatchContinueButton;
      Button mainNewMatchContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (mainNewMatchContinueButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainNewMatchMatchCircleImageView;
      CircleImageView mainNewMatchMatchCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainNewMatchMatchCircleImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainNewMatchNameTextView;
      TextView mainNewMatchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainNewMatchNameTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainNewMatchProfileCircleImageView;
      CircleImageView mainNewMatchProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainNewMatchProfileCircleImageView == null) {
        break missingId;
      }

      // This is a cast of the root with no lookup and no null check, so a root that is not a
      // LinearLayout throws ClassCastException here, before the send-message button is searched.
      LinearLayout mainNewMatchRelativeLayout = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.mainNewMatchSendMessageButton;
      Button mainNewMatchSendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (mainNewMatchSendMessageButton == null) {
        break missingId;
      }

      id = R.id.match_layout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainNewMatchRelativeLayout
      // are the same object.
      return new LayoutNewMatchBinding((LinearLayout) rootView, mainNewMatchContinueButton,
          mainNewMatchMatchCircleImageView, mainNewMatchNameTextView,
          mainNewMatchProfileCircleImageView, mainNewMatchRelativeLayout,
          mainNewMatchSendMessageButton, matchLayout);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
