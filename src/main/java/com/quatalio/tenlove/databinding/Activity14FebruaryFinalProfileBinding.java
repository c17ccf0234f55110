/*
 * Binds the inflated final-profile layout to typed, non-null references, so callers can reach its
 * views without their own lookups: two text views, a GIF view, four RelativeLayout containers and
 * eight image views under a CoordinatorLayout root. Both inflate overloads end in bind, and a root
 * that is already inflated can be passed to bind directly. bind resolves each required child by ID
 * in a fixed order and hands the results to the private constructor only once every lookup has
 * succeeded. The first absent ID stops the process with an exception that names that ID.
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
 * Every field is final and set once by the private constructor, so a binding can only come from
 * bind or inflate and is never repointed at other views.
 */
public final class Activity14FebruaryFinalProfileBinding implements ViewBinding {
  /**
   * The same object as finalProfileFebruary; it stays private and is exposed through getRoot as
   * the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backFebruaryFinal;

  /**
   * This is not a child lookup: bind stores the root itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout finalProfileFebruary;

  @NonNull
  public final ImageView firstImageFebruaryFinal;

  @NonNull
  public final ImageView fourtImageFebruaryFinal;

  @NonNull
  public final ImageView icUnlockFebruary1Final;

  @NonNull
  public final ImageView icUnlockFebruary2Final;

  @NonNull
  public final ImageView icUnlockFebruary3Final;

  @NonNull
  public final ImageView icUnlockFebruary4Final;

  @NonNull
  public final GifImageView loveTitleFebruary;

  @NonNull
  public final ImageView secondImageFebruaryFinal;

  @NonNull
  public final RelativeLayout selectFirstProfileFinal;

  @NonNull
  public final RelativeLayout selectFourtProfile;

  @NonNull
  public final RelativeLayout selectSecondProfile;

  @NonNull
  public final RelativeLayout selectThirdProfile;

  @NonNull
  public final ImageView thirdImageFebruaryFinal;

  @NonNull
  public final TextView titleFinalProfile;

  /**
   * Private so that only bind, which has already checked each view for null, can build an
   * instance; the argument order must match the call at the end of bind.
   */
  private Activity14FebruaryFinalProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backFebruaryFinal, @NonNull CoordinatorLayout finalProfileFebruary,
      @NonNull ImageView firstImageFebruaryFinal, @NonNull ImageView fourtImageFebruaryFinal,
      @NonNull ImageView icUnlockFebruary1Final, @NonNull ImageView icUnlockFebruary2Final,
      @NonNull ImageView icUnlockFebruary3Final, @NonNull ImageView icUnlockFebruary4Final,
      @NonNull GifImageView loveTitleFebruary, @NonNull ImageView secondImageFebruaryFinal,
      @NonNull RelativeLayout selectFirstProfileFinal, @NonNull RelativeLayout selectFourtProfile,
      @NonNull RelativeLayout selectSecondProfile, @NonNull RelativeLayout selectThirdProfile,
      @NonNull ImageView thirdImageFebruaryFinal, @NonNull TextView titleFinalProfile) {
    this.rootView = rootView;
    this.backFebruaryFinal = backFebruaryFinal;
    this.finalProfileFebruary = finalProfileFebruary;
    this.firstImageFebruaryFinal = firstImageFebruaryFinal;
    this.fourtImageFebruaryFinal = fourtImageFebruaryFinal;
    this.icUnlockFebruary1Final = icUnlockFebruary1Final;
    this.icUnlockFebruary2Final = icUnlockFebruary2Final;
    this.icUnlockFebruary3Final = icUnlockFebruary3Final;
    this.icUnlockFebruary4Final = icUnlockFebruary4Final;
    this.loveTitleFebruary = loveTitleFebruary;
    this.secondImageFebruaryFinal = secondImageFebruaryFinal;
    this.selectFirstProfileFinal = selectFirstProfileFinal;
    this.selectFourtProfile = selectFourtProfile;
    this.selectSecondProfile = selectSecondProfile;
    this.selectThirdProfile = selectThirdProfile;
    this.thirdImageFebruaryFinal = thirdImageFebruaryFinal;
    this.titleFinalProfile = titleFinalProfile;
  }

  /**
   * Returns the top-level CoordinatorLayout, which is the view to pass to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone root: with no parent, the root's layout parameters are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static Activity14FebruaryFinalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity14FebruaryFinalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the inflater returns the layout
    // root rather than the parent; parent still supplies the layout parameters, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.activity_14_february_final_profile, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity14FebruaryFinalProfileBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that failed.
    int id;
    // The labeled block works as a structured jump: a missing view breaks out to the error path
    // after the block, and success returns from inside it.
    missingId: {
      id = com.quatalio.TenLove.R.id.back_february_final;
      // findChildViewById searches only below the root, so the root's own ID cannot satisfy a
      // lookup.
      TextView backFebruaryFinal = ViewBindings.findChildViewById(rootView, id);
      if (backFebruaryFinal == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type fails here with
      // ClassCastException, after the back label was found and before any other child is checked.
      CoordinatorLayout finalProfileFebruary = (CoordinatorLayout) rootView;

      // Lookups follow the alphabetical order of the field names and stop at the first miss; for
      // example, if this image is absent, the exception names its ID and none of the later views
      // are searched.
      id = com.quatalio.TenLove.R.id.firstImageFebruaryFinal;
      ImageView firstImageFebruaryFinal = ViewBindings.findChildViewById(rootView, id);
      if (firstImageFebruaryFinal == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.fourtImageFebruaryFinal;
      ImageView fourtImageFebruaryFinal = ViewBindings.findChildViewById(rootView, id);
      if (fourtImageFebruaryFinal == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_1Final;
      ImageView icUnlockFebruary1Final = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary1Final == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_2Final;
      ImageView icUnlockFebruary2Final = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary2Final == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_3Final;
      ImageView icUnlockFebruary3Final = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary3Final == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.ic_unlock_february_4Final;
      ImageView icUnlockFebruary4Final = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockFebruary4Final == null) {
        break missingId;
      }

      id = R.id.love_title_february;
      GifImageView loveTitleFebruary = ViewBindings.findChildViewById(rootView, id);
      if (loveTitleFebruary == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.secondImageFebruaryFinal;
      ImageView secondImageFebruaryFinal = ViewBindings.findChildViewById(rootView, id);
      if (secondImageFebruaryFinal == null) {
        break missingId;
      }

      id = R.id.selectFirstProfileFinal;
      RelativeLayout selectFirstProfileFinal = ViewBindings.findChildViewById(rootView, id);
      if (selectFirstProfileFinal == null) {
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

      id = com.quatalio.TenLove.R.id.thirdImageFebruaryFinal;
      ImageView thirdImageFebruaryFinal = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageFebruaryFinal == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.title_final_profile;
      TextView titleFinalProfile = ViewBindings.findChildViewById(rootView, id);
      if (titleFinalProfile == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the root is passed twice, once as
      // rootView and once as finalProfileFebruary.
      return new Activity14FebruaryFinalProfileBinding((CoordinatorLayout) rootView,
          backFebruaryFinal, finalProfileFebruary, firstImageFebruaryFinal, fourtImageFebruaryFinal,
          icUnlockFebruary1Final, icUnlockFebruary2Final, icUnlockFebruary3Final,
          icUnlockFebruary4Final, loveTitleFebruary, secondImageFebruaryFinal,
          selectFirstProfileFinal, selectFourtProfile, selectSecondProfile, selectThirdProfile,
          thirdImageFebruaryFinal, titleFinalProfile);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
