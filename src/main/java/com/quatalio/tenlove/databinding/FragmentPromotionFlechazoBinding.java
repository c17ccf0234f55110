/*
 * Binds the fragment_promotion_flechazo layout to an object that holds typed references to its
 * FrameLayout root and five child views. The inflate methods build the view tree and pass it to
 * bind, and bind can also be called on a tree that already exists. bind returns an instance only
 * when all five children are found; otherwise it throws, naming the first id that was absent.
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

public final class FragmentPromotionFlechazoBinding implements ViewBinding {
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

  private FragmentPromotionFlechazoBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPromotionFlechazoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionFlechazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind needs, while a
    // given parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_flechazo, parent, false);
    if (attachToParent) {
      // Attaching by hand here needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionFlechazoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. If
    // imageFlechazo is absent, the first two lookups pass and the message names
    // R.id.imageFlechazo.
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

      // The cast runs only once all five children are found, and a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentPromotionFlechazoBinding((FrameLayout) rootView, closeOneBoostSheet,
          freeMonthButton, imageFlechazo, imageTenlove, titlePromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
