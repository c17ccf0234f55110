/*
 * Binds the unlocked-profile layout to typed, non-null references: under a CoordinatorLayout root
 * it exposes three text views, a GIF view, four RelativeLayout containers and eight image views.
 * Both inflate overloads end in bind, and a root that is already inflated can be passed to bind
 * directly. bind resolves each required child by ID in a fixed order, reuses the root for
 * chooseProfileFebruary, and calls the private constructor only once all lookups have succeeded.
 * The first absent ID ends the process with a NullPointerException that carries that ID's resource
 * name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * All fields are final and assigned once, so an instance is a fixed snapshot of the views found by
 * bind and is never repointed.
 */
public final class Activity14FebruaryUnlockedProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it refers to the same view as chooseProfileFebruary.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backFebruary;

  /**
   * Filled from the root itself rather than from a child lookup, so it equals getRoot.
   */
  @NonNull
  public final CoordinatorLayout chooseProfileFebruary;

  @NonNull
  public final ImageView firstImageFebruary;

  @NonNull
  public final ImageView fourtImageFebruary;

  @NonNull
  public final ImageView icUnlockFebruary1;

  @NonNull
  public final ImageView icUnlockFebruary2;

  @NonNull
  public final ImageView icUnlockFebruary3;

  @NonNull
  public final ImageView icUnlockFebruary4;

  @NonNull
  public final GifImageView loveTitleFebruary;

  @NonNull
  public final ImageView secondImageFebruary;

  @NonNull
  public final RelativeLayout selectFirstProfile;

  @NonNull
  public final RelativeLayout selectFourtProfile;

  @NonNull
  public final RelativeLayout selectSecondProfile;

  @NonNull
  public final RelativeLayout selectThirdProfile;

  @NonNull
  public final TextView subtitleLockProfile;

  @NonNull
  public final ImageView thirdImageFebruary;

  @NonNull
  public final TextView titleLockProfile;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * parameter order must match the call in bind.
   */
  private Activity14FebruaryUnlockedProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backFebruary, @NonNull CoordinatorLayout chooseProfileFebruary,
      @NonNull ImageView firstImageFebruary, @NonNull ImageView fourtImageFebruary,
      @NonNull ImageView icUnlockFebruary1, @NonNull ImageView icUnlockFebruary2,
      @NonNull ImageView icUnlockFebruary3, @NonNull ImageView icUnlockFebruary4,
      @NonNull GifImageView loveTitleFebruary, @NonNull ImageView secondImageFebruary,
      @NonNull RelativeLayout selectFirstProfile, @NonNull RelativeLayout selectFourtProfile,
      @NonNull RelativeLayout selectSecondProfile, @NonNull RelativeLayout selectThirdProfile,
      @NonNull TextView subtitleLockProfile, @NonNull ImageView thirdImageFebruary,
      @NonNull TextView titleLockProfile) {
    this.rootView = rootView;
    this.backFebruary = backFebruary;
    this.chooseProfileFebruary = chooseProfileFebruary;
    this.firstImageFebruary = firstImageFebruary;
    this.fourtImageFebruary = fourtImageFebruary;
    this.icUnlockFebruary1 = icUnlockFebruary1;
    this.icUnlockFebruary2 = icUnlockFebruary2;
    this.icUnlockFebruary3 = icUnlockFebruary3;
    this.icUnlockFebruary4 = icUnlockFebruary4;
    this.loveTitleFebruary = loveTitleFebruary;
    this.secondImageFebruary = secondImageFebruary;
    this.selectFirstProfile = selectFirstProfile;
    this.selectFourtProfile = selectFourtProfile;
    this.selectSecondProfile = selectSecondProfile;
    this.selectThirdProfile = selectThirdProfile;
    this.subtitleLockProfile = subtitleLockProfile;
    this.thirdImageFebruary = thirdImageFebruary;
    this.titleLockProfile = titleLockProfile;
  }

  /**
   * Returns the top-level CoordinatorLayout, which is the view to hand to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: nothing is attached, and the root's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static Activity14FebruaryUnlockedProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity14FebruaryUnlockedProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the layout root, not the parent, comes back; parent
    // only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.activity_14_february_unlocked_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity14FebruaryUnlockedProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it names the
    // view that was missing.
    int id;
    // A missing view breaks to the error path after the block; full success returns from inside
    // the block.
    missingId: {
      id = com.quatalio.TenLove.R.id.back_february;
      // findChildViewById searches only the views below the root, never the root itself.
      TextView backFebruary = ViewBindings.findChildViewById(rootView, id);
      if (backFebruary == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type fails here with
      // ClassCastException, after only the back label has been checked.
      CoordinatorLayout chooseProfileFebruary = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.firstImageFebruary;
      ImageView firstImageFebruary = ViewBindings.findChildViewById(rootView, id);
      if (firstImageFebruary == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.fourtImageFebruary;
      ImageView fourtImageFebruary = ViewBindings.findChildViewById(rootView, id);
      if (fourtImageFebruary == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_1;
      ImageView icUnlockFebruary1 = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_2;
      ImageView icUnlockFebruary2 = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary2 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_3;
      ImageView icUnlockFebruary3 = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary3 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_4;
      ImageView icUnlockFebruary4 = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary4 == null) {
        break missingId;
      }

      id = R.id.love_title_february;
      GifImageView loveTitleFebruary = ViewBindings.findChildViewById(rootView, id);
      if (loveTitleFebruary == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.secondImageFebruary;
      ImageView secondImageFebruary = ViewBindings.findChildViewById(rootView, id);
      if (secondImageFebruary == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.selectFirstProfile;
      RelativeLayout selectFirstProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectFirstProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.selectFourtProfile;
      RelativeLayout selectFourtProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectFourtProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.selectSecondProfile;
      RelativeLayout selectSecondProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectSecondProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.selectThirdProfile;
      RelativeLayout selectThirdProfile = ViewBindings.findChildViewById(rootView, id);
      if (selectThirdProfile == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, not in screen order, so when
      // several views are missing, the one reported is the first in that order; for example, with
      // both title views absent, only subtitle_lock_profile is named.
      id = com.quatalio.TenLove.R.id.subtitle_lock_profile;
      TextView subtitleLockProfile = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLockProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.thirdImageFebruary;
      ImageView thirdImageFebruary = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageFebruary == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.title_lock_profile;
      TextView titleLockProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleLockProfile == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the root fills both rootView and
      // chooseProfileFebruary.
      return new Activity14FebruaryUnlockedProfileBinding((CoordinatorLayout) rootView, backFebruary,
          chooseProfileFebruary, firstImageFebruary, fourtImageFebruary, icUnlockFebruary1,
          icUnlockFebruary2, icUnlockFebruary3, icUnlockFebruary4, loveTitleFebruary,
          secondImageFebruary, selectFirstProfile, selectFourtProfile, selectSecondProfile,
          selectThirdProfile, subtitleLockProfile, thirdImageFebruary, titleLockProfile);
    }
    // getResourceName converts the ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
