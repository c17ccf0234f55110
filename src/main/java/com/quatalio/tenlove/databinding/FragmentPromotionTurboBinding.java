/*
 * Binds the fragment_promotion_turbo layout, holding typed references to its FrameLayout root and
 * five child views. inflate produces the view tree and passes it to bind, which is also usable on
 * its own with an existing tree. bind checks the children one at a time and throws on the first
 * one it cannot find, so an instance it returns has every view set.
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

/**
 * Holds no state beyond the six final view references set at construction.
 */
public final class FragmentPromotionTurboBinding implements ViewBinding {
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

  private FragmentPromotionTurboBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPromotionTurboBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionTurboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the root rather than the
    // parent, which matches what bind casts.
    View root = inflater.inflate(R.layout.fragment_promotion_turbo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionTurboBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block makes every failed check jump to the shared throw. If two views are
    // missing, say imageFlechazo and title_promotion, only imageFlechazo is named, because it is
    // checked first.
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

      // A root that is not a FrameLayout throws ClassCastException here, and only after all five
      // lookups have succeeded.
      return new FragmentPromotionTurboBinding((FrameLayout) rootView, closeOneBoostSheet,
          freeMonthButton, imageFlechazo, imageTenlove, titlePromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
