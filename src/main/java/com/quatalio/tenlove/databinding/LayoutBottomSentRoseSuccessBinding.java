/*
 * Binds the layout_bottom_sent_rose_success layout. bind looks up five required child views, then
 * treats the root as the LinearLayout sendRoseSuccessBottomSheet and hands everything to the
 * private constructor. Both inflate overloads produce the view tree and delegate to bind, so the
 * same missing-view check applies whether the caller inflates or supplies an existing view. A
 * failed lookup stops at once and throws with the resource name of that id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBottomSentRoseSuccessBinding implements ViewBinding {
  /** Implementation of the root UI element in your layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeSheetSuccess;

  @NonNull
  public final CircleImageView matchImageView;

  @NonNull
  public final CircleImageView profileViewSuccess;

  @NonNull
  public final TextView sendRoseDesc;

  @NonNull
  public final TextView sendRoseHeadSuccess;

  /**
   * Holds the root view, the same object as rootView.
   */
  @NonNull
  public final LinearLayout sendRoseSuccessBottomSheet;

  /**
   * Every argument is already checked non-null by bind before this runs.
   */
  private LayoutBottomSentRoseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeSheetSuccess, @NonNull CircleImageView matchImageView,
      @NonNull CircleImageView profileViewSuccess, @NonNull TextView sendRoseDesc,
      @NonNull TextView sendRoseHeadSuccess, @NonNull LinearLayout sendRoseSuccessBottomSheet) {
    this.rootView = rootView;
    this.closeSheetSuccess = closeSheetSuccess;
    this.matchImageView = matchImageView;
    this.profileViewSuccess = profileViewSuccess;
    this.sendRoseDesc = sendRoseDesc;
    this.sendRoseHeadSuccess = sendRoseHeadSuccess;
    this.sendRoseSuccessBottomSheet = sendRoseSuccessBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSentRoseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSentRoseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root for bind; adding to parent, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.layout_bottom_sent_rose_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSentRoseSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null with id left on that view; for example, a missing
      // profileViewSuccess leaves id equal to its id and skips sendRoseDesc and
      // sendRoseHeadSuccess.
      id = com.quatalio.TenLove.R.id.closeSheetSuccess;
      ImageView closeSheetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetSuccess == null) {
        break missingId;
      }

      id = R.id.matchImageView;
      CircleImageView matchImageView = ViewBindings.findChildViewById(rootView, id);
      if (matchImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileViewSuccess;
      CircleImageView profileViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (profileViewSuccess == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseDesc;
      TextView sendRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseDesc == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.sendRoseHeadSuccess;
      TextView sendRoseHeadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseHeadSuccess == null) {
        break missingId;
      }

      // Here the root cast comes after all lookups, so a missing child is reported before a
      // non-LinearLayout root would raise ClassCastException.
      LinearLayout sendRoseSuccessBottomSheet = (LinearLayout) rootView;

      return new LayoutBottomSentRoseSuccessBinding((LinearLayout) rootView, closeSheetSuccess,
          matchImageView, profileViewSuccess, sendRoseDesc, sendRoseHeadSuccess,
          sendRoseSuccessBottomSheet);
    }
    // Resolves the failed id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
