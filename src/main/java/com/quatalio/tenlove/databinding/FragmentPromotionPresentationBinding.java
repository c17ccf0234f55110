/*
 * Binds the fragment_promotion_presentation layout, holding typed references to its FrameLayout
 * root and six children: two ImageViews, a Button and three TextViews for title, subtitle and
 * description. inflate builds the tree and hands it to bind. bind can also wrap an existing tree,
 * and it returns an instance only when all six ids resolve; otherwise it throws with the first
 * missing id.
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

public final class FragmentPromotionPresentationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeOneBoostSheet;

  @NonNull
  public final TextView descriptionPromotion;

  @NonNull
  public final Button freeMonthButton;

  @NonNull
  public final ImageView imageTenlove;

  @NonNull
  public final TextView subtitlePromotion;

  @NonNull
  public final TextView titlePromotion;

  /**
   * Every argument comes from one of bind's lookups, so each field is non-null after construction.
   */
  private FragmentPromotionPresentationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeOneBoostSheet, @NonNull TextView descriptionPromotion,
      @NonNull Button freeMonthButton, @NonNull ImageView imageTenlove,
      @NonNull TextView subtitlePromotion, @NonNull TextView titlePromotion) {
    this.rootView = rootView;
    this.closeOneBoostSheet = closeOneBoostSheet;
    this.descriptionPromotion = descriptionPromotion;
    this.freeMonthButton = freeMonthButton;
    this.imageTenlove = imageTenlove;
    this.subtitlePromotion = subtitlePromotion;
    this.titlePromotion = titlePromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, so bind
    // receives the root it expects to cast.
    View root = inflater.inflate(R.layout.fragment_promotion_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionPresentationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported. If both description_promotion and
    // subtitle_promotion are missing, only description_promotion is named, because it is checked
    // second and the block exits there.
    missingId: {
      id = com.quatalio.TenLove.R.id.closeOneBoostSheet;
      ImageView closeOneBoostSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeOneBoostSheet == null) {
        break missingId;
      }

      id = R.id.description_promotion;
      TextView descriptionPromotion = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPromotion == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.freeMonthButton;
      Button freeMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (freeMonthButton == null) {
        break missingId;
      }

      id = R.id.imageTenlove;
      ImageView imageTenlove = ViewBindings.findChildViewById(rootView, id);
      if (imageTenlove == null) {
        break missingId;
      }

      id = R.id.subtitle_promotion;
      TextView subtitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePromotion == null) {
        break missingId;
      }

      id = R.id.title_promotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      // rootView is cast only after the six lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new FragmentPromotionPresentationBinding((FrameLayout) rootView, closeOneBoostSheet,
          descriptionPromotion, freeMonthButton, imageTenlove, subtitlePromotion, titlePromotion);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
