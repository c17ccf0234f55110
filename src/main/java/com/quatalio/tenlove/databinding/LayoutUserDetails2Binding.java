/*
 * Binds the second user-details layout, a LinearLayout root with seven named children: three
 * TextViews, then two LinearLayouts, another TextView and a final LinearLayout. inflate builds the
 * tree and passes it to bind, which resolves the seven ids one after another and builds the
 * binding only when all are present. A missing view ends the search at once and raises a
 * NullPointerException carrying that id's resource name, so the views after it are not checked.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutUserDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainFeedCardWantToKnowTextView;

  @NonNull
  public final TextView mainMaritalStatusTextView;

  /**
   * profileHeight is a TextView while profilePreviewHeight is a LinearLayout under a separate id.
   * If the layout declares a different view type under either id, the assignment from the generic
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView profileHeight;

  @NonNull
  public final LinearLayout profileLooking;

  @NonNull
  public final LinearLayout profilePreviewHeight;

  @NonNull
  public final TextView profileZodiac;

  @NonNull
  public final LinearLayout userZodiac;

  private LayoutUserDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView mainFeedCardWantToKnowTextView,
      @NonNull TextView mainMaritalStatusTextView, @NonNull TextView profileHeight,
      @NonNull LinearLayout profileLooking, @NonNull LinearLayout profilePreviewHeight,
      @NonNull TextView profileZodiac, @NonNull LinearLayout userZodiac) {
    this.rootView = rootView;
    this.mainFeedCardWantToKnowTextView = mainFeedCardWantToKnowTextView;
    this.mainMaritalStatusTextView = mainMaritalStatusTextView;
    this.profileHeight = profileHeight;
    this.profileLooking = profileLooking;
    this.profilePreviewHeight = profilePreviewHeight;
    this.profileZodiac = profileZodiac;
    this.userZodiac = userZodiac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the root's layout params from
    // it. The later addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDetails2Binding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // Lookups run in the constructor's parameter order. For example, if only profileZodiac is
    // absent, the first five lookups succeed, the break leaves id at profileZodiac and user_zodiac
    // is never searched.
    missingId: {
      id = com.quatalio.TenLove.R.id.mainFeedCardWantToKnowTextView;
      TextView mainFeedCardWantToKnowTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardWantToKnowTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainMaritalStatusTextView;
      TextView mainMaritalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainMaritalStatusTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileHeight;
      TextView profileHeight = ViewBindings.findChildViewById(rootView, id);
      if (profileHeight == null) {
        break missingId;
      }

      id = R.id.profileLooking;
      LinearLayout profileLooking = ViewBindings.findChildViewById(rootView, id);
      if (profileLooking == null) {
        break missingId;
      }

      id = R.id.profilePreviewHeight;
      LinearLayout profilePreviewHeight = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviewHeight == null) {
        break missingId;
      }

      id = R.id.profileZodiac;
      TextView profileZodiac = ViewBindings.findChildViewById(rootView, id);
      if (profileZodiac == null) {
        break missingId;
      }

      id = R.id.user_zodiac;
      LinearLayout userZodiac = ViewBindings.findChildViewById(rootView, id);
      if (userZodiac == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new LayoutUserDetails2Binding((LinearLayout) rootView,
          mainFeedCardWantToKnowTextView, mainMaritalStatusTextView, profileHeight,
          profileLooking, profilePreviewHeight, profileZodiac, userZodiac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
