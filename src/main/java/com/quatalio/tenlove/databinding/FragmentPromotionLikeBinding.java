/*
 * Binds the fragment_promotion_like layout, keeping typed references to its FrameLayout root and
 * five children: three ImageViews, a Button and a TextView. Both inflate paths end in bind, which
 * can also wrap a tree inflated elsewhere. bind either returns an instance with every view set or
 * throws, naming the first id it could not find.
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

public final class FragmentPromotionLikeBinding implements ViewBinding {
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

  /**
   * Private, so in the shown code only bind makes instances, and bind passes only views it has
   * already null-checked.
   */
  private FragmentPromotionLikeBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPromotionLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, so the root stays detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. Attaching, if asked
    // for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If only title_promotion is absent,
    // four lookups pass, id ends as R.id.title_promotion, and that id is the one reported below.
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

      return new FragmentPromotionLikeBinding((FrameLayout) rootView, closeOneBoostSheet,
          freeMonthButton, imageFlechazo, imageTenlove, titlePromotion);
    }
    // getResourceName gives the id's full resource name, and it throws Resources.NotFoundException
    // instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
