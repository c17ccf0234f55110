/*
 * Binds the fragment_promotion_traveler layout, holding typed references to its FrameLayout root
 * and five child views. The inflate overloads inflate the layout and hand the result to bind,
 * which can also be given a tree directly. bind resolves the children in a fixed order and either
 * returns a complete instance or throws, naming the first id that had no view.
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

public final class FragmentPromotionTravelerBinding implements ViewBinding {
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

  private FragmentPromotionTravelerBinding(@NonNull FrameLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentPromotionTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root, and a non-null parent
    // only lends it layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_traveler, parent, false);
    if (attachToParent) {
      // The attach is done by hand after inflation, so parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionTravelerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With freeMonthButton missing, closeOneBoostSheet is found,
    // the second lookup fails, and id keeps R.id.freeMonthButton for the message.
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

      // The root is cast only here, once all five children exist, so it must be a FrameLayout.
      return new FragmentPromotionTravelerBinding((FrameLayout) rootView, closeOneBoostSheet,
          freeMonthButton, imageFlechazo, imageTenlove, titlePromotion);
    }
    // The id is turned into its resource name before the throw; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
