/*
 * Wraps the activity_profile_setup7 layout so callers reach its nine child views through typed
 * final fields instead of repeated lookups. A caller either calls inflate, which builds the layout
 * from the inflater and hands its root to bind, or calls bind on a root it already has. bind looks
 * up each child by id in field order and builds the object only when every one is found. The first
 * missing view stops the lookups and becomes a NullPointerException naming that id, so a returned
 * binding never holds a null field.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class ActivityProfileSetup7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView changePasswordAnimationView;

  @NonNull
  public final TextView profileSetup7ViewProfile;

  @NonNull
  public final Button profileStep7Feeds;

  @NonNull
  public final Button profileStep7OnLocation;

  @NonNull
  public final TextView textDesc1;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textHead1;

  @NonNull
  public final RelativeLayout viewOnLocation;

  @NonNull
  public final RelativeLayout viewProfileCreated;

  /**
   * Private so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivityProfileSetup7Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView changePasswordAnimationView,
      @NonNull TextView profileSetup7ViewProfile, @NonNull Button profileStep7Feeds,
      @NonNull Button profileStep7OnLocation, @NonNull TextView textDesc1,
      @NonNull TextView textHead, @NonNull TextView textHead1,
      @NonNull RelativeLayout viewOnLocation, @NonNull RelativeLayout viewProfileCreated) {
    this.rootView = rootView;
    this.changePasswordAnimationView = changePasswordAnimationView;
    this.profileSetup7ViewProfile = profileSetup7ViewProfile;
    this.profileStep7Feeds = profileStep7Feeds;
    this.profileStep7OnLocation = profileStep7OnLocation;
    this.textDesc1 = textDesc1;
    this.textHead = textHead;
    this.textHead1 = textHead1;
    this.viewOnLocation = viewOnLocation;
    this.viewProfileCreated = viewProfileCreated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the parent only supplies layout parameters; attaching
    // is done by the explicit addView below, so passing attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_profile_setup7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.changePasswordAnimationView;
      // The id is stored before each lookup, so when a lookup returns null the break leaves id
      // holding exactly that view's id; every lookup below follows the same pattern.
      LottieAnimationView changePasswordAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordAnimationView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileSetup7ViewProfile;
      TextView profileSetup7ViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (profileSetup7ViewProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileStep7Feeds;
      Button profileStep7Feeds = ViewBindings.findChildViewById(rootView, id);
      if (profileStep7Feeds == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileStep7OnLocation;
      Button profileStep7OnLocation = ViewBindings.findChildViewById(rootView, id);
      if (profileStep7OnLocation == null) {
        break missingId;
      }

      id = R.id.textDesc1;
      TextView textDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.textHead;
      TextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.textHead1;
      TextView textHead1 = ViewBindings.findChildViewById(rootView, id);
      if (textHead1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.viewOnLocation;
      RelativeLayout viewOnLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewOnLocation == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.viewProfileCreated;
      RelativeLayout viewProfileCreated = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileCreated == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the argument order must match the
      // constructor's parameter order because several share a type and a swap would still compile.
      return new ActivityProfileSetup7Binding((LinearLayout) rootView, changePasswordAnimationView,
          profileSetup7ViewProfile, profileStep7Feeds, profileStep7OnLocation, textDesc1, textHead,
          textHead1, viewOnLocation, viewProfileCreated);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing textHead yields a message ending in id/textHead; if both textHead and viewOnLocation
    // are missing, only textHead is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
