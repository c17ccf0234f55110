/*
 * Binds the layout_bottom_turbo_over layout: three TextViews, a close ImageView, a Button and the
 * LinearLayout root. inflate produces the root and delegates to bind, which resolves every child
 * by id before building the instance. A missing child aborts construction with a
 * NullPointerException that names the id, so no partly filled binding is ever returned.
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

public final class LayoutBottomTurboOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostComplete;

  @NonNull
  public final ImageView closeSheetturboOver;

  @NonNull
  public final TextView gotRoseDesc;

  @NonNull
  public final TextView gotRoseName;

  @NonNull
  public final Button newTurboButton;

  /**
   * This aliases the root, because bind hands rootView in for both this field and the root.
   */
  @NonNull
  public final LinearLayout turboOverBottomSheet;

  private LayoutBottomTurboOverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boostComplete, @NonNull ImageView closeSheetturboOver,
      @NonNull TextView gotRoseDesc, @NonNull TextView gotRoseName, @NonNull Button newTurboButton,
      @NonNull LinearLayout turboOverBottomSheet) {
    this.rootView = rootView;
    this.boostComplete = boostComplete;
    this.closeSheetturboOver = closeSheetturboOver;
    this.gotRoseDesc = gotRoseDesc;
    this.gotRoseName = gotRoseName;
    this.newTurboButton = newTurboButton;
    this.turboOverBottomSheet = turboOverBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTurboOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTurboOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below. That
    // call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_turbo_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTurboOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order boostComplete, closeSheetturboOver, gotRoseDesc, gotRoseName,
    // newTurboButton. Suppose both gotRoseDesc and newTurboButton are missing: the block exits at
    // gotRoseDesc, so only that name appears in the message.
    missingId: {
      id = com.quatalio.TenLove.R.id.boostComplete;
      TextView boostComplete = ViewBindings.findChildViewById(rootView, id);
      if (boostComplete == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.closeSheetturboOver;
      ImageView closeSheetturboOver = ViewBindings.findChildViewById(rootView, id);
      if (closeSheetturboOver == null) {
        break missingId;
      }

      id = R.id.gotRoseDesc;
      TextView gotRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseDesc == null) {
        break missingId;
      }

      id = R.id.gotRoseName;
      TextView gotRoseName = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseName == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newTurboButton;
      Button newTurboButton = ViewBindings.findChildViewById(rootView, id);
      if (newTurboButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, but only after all
      // five children were found.
      LinearLayout turboOverBottomSheet = (LinearLayout) rootView;

      return new LayoutBottomTurboOverBinding((LinearLayout) rootView, boostComplete,
          closeSheetturboOver, gotRoseDesc, gotRoseName, newTurboButton, turboOverBottomSheet);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
