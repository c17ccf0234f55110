/*
 * Binds the fragment_promotion_rose layout to an object with typed fields for its FrameLayout root
 * and five children. Callers get one through inflate, which inflates and then binds, or through
 * bind on a tree that is already inflated. bind checks each child in turn and throws on the first
 * one it cannot find, so a returned instance never holds a null view.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class FragmentPromotionRoseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeOneBoostSheet;

  @NonNull
  public final Button freeMonthButton;

  @NonNull
  public final ImageView imageFlechazo;

  @NonNull
  public final ImageView imageTenlove;

  @NonNull
  public final TextView titlePromotion;

  private FragmentPromotionRoseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeOneBoostSheet, @NonNull Button freeMonthButton,
      @NonNull ImageView imageFlechazo, @NonNull ImageView imageTenlove,
      @NonNull TextView titlePromotion) {
    this.rootView = rootView;
    this.closeOneBoostSheet = closeOneBoostSheet;
    this.freeMonthButton = freeMonthButton;
    this.imageFlechazo = imageFlechazo;
    this.imageTenlove = imageTenlove;
    this.titlePromotion = titlePromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind was given, already cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPromotionRoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionRoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater hands back the layout's own root and leaves attaching to the check
    // below. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_rose, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and on this path parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionRoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving the block early skips construction and falls through to the throw. For instance, a
    // missing closeOneBoostSheet stops at the first check, and id stays R.id.closeOneBoostSheet.
    missingId: {
      id = com.quatalio.TenLove.R.id.closeOneBoostSheet;
      ImageView closeOneBoostSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeOneBoostSheet == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.freeMonthButton;
      Button freeMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (freeMonthButton == null) {
        break missingId;
      }

      id = R.id.imageFlechazo;
      ImageView imageFlechazo = ViewBindings.findChildViewById(rootView, id);
      if (imageFlechazo == null) {
        break missingId;
      }

      id = R.id.imageTenlove;
      ImageView imageTenlove = ViewBindings.findChildViewById(rootView, id);
      if (imageTenlove == null) {
        break missingId;
      }

      id = R.id.title_promotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other type throws here, after all
      // the children were found.
      return new FragmentPromotionRoseBinding((FrameLayout) rootView, closeOneBoostSheet,
          freeMonthButton, imageFlechazo, imageTenlove, titlePromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
