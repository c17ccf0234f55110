/*
 * Wraps the view tree of the new_likes_match layout in one object whose final fields point
 * straight at its continue text, name text, two circular images, inner layout and send-message
 * button. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated tree to bind. Both inflate methods end by calling bind. bind looks up the
 * required children once by id and either returns a filled binding or throws, naming the first id
 * it could not find. The fields are final, so a binding stays tied to the tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewLikesMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainNewMatchContinueButton;

  @NonNull
  public final CircleImageView mainNewMatchMatchCircleImageView;

  @NonNull
  public final TextView mainNewMatchNameTextView;

  @NonNull
  public final CircleImageView mainNewMatchProfileCircleImageView;

  @NonNull
  public final LinearLayout matchLayout;

  /**
   * Holds the same object as rootView. bind casts the root itself rather than searching for a
   * child, so this field and getRoot reach one view.
   */
  @NonNull
  public final LinearLayout newMatchRelativeLayout;

  @NonNull
  public final MaterialButton newMatchSendMessageButton;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private NewLikesMatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainNewMatchContinueButton,
      @NonNull CircleImageView mainNewMatchMatchCircleImageView,
      @NonNull TextView mainNewMatchNameTextView,
      @NonNull CircleImageView mainNewMatchProfileCircleImageView,
      @NonNull LinearLayout matchLayout, @NonNull LinearLayout newMatchRelativeLayout,
      @NonNull MaterialButton newMatchSendMessageButton) {
    this.rootView = rootView;
    this.mainNewMatchContinueButton = mainNewMatchContinueButton;
    this.mainNewMatchMatchCircleImageView = mainNewMatchMatchCircleImageView;
    this.mainNewMatchNameTextView = mainNewMatchNameTextView;
    this.mainNewMatchProfileCircleImageView = mainNewMatchProfileCircleImageView;
    this.matchLayout = matchLayout;
    this.newMatchRelativeLayout = newMatchRelativeLayout;
    this.newMatchSendMessageButton = newMatchSendMessageButton;
  }

  /**
   * Returns the outer LinearLayout stored at construction; for this layout it is the same object
   * as newMatchRelativeLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static NewLikesMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLikesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment stays false here and is done below, because inflating with attachment would
    // return the parent, and bind needs this layout's own root.
    View root = inflater.inflate(R.layout.new_likes_match, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLikesMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a lookup that returns null breaks out with id still holding that lookup's
    // id, which skips the return and falls through to the exception below.
    missingId: {
      id = com.quatalio.TenLove.R.id.mainNewMatchContinueButton;
      TextView mainNewMatchContinueButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.match_layout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is itself this LinearLayout. The cast throws
      // ClassCastException if the root is another view type.
      LinearLayout newMatchRelativeLayout = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.newMatchSendMessageButton;
      MaterialButton newMatchSendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (newMatchSendMessageButton == null) {
        break missingId;
      }

      return new NewLikesMatchBinding((LinearLayout) rootView, mainNewMatchContinueButton,
          mainNewMatchMatchCircleImageView, mainNewMatchNameTextView,
          mainNewMatchProfileCircleImageView, matchLayout, newMatchRelativeLayout,
          newMatchSendMessageButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a tree without the send-message button leaves id set to that button's id, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
