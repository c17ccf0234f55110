/*
 * Binds the welcome-premium layout, a RelativeLayout root with a button and two text views.
 * inflate creates the tree and calls bind, which finds buttonContinueBuyPlus, gotRoseDesc and
 * gotRoseName by id in that order and throws a NullPointerException naming the first one missing.
 * The fourth reference, welcomeToPremiumLayout, is not looked up at all, because it is the root
 * itself.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutWelcomePremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinueBuyPlus;

  @NonNull
  public final TextView gotRoseDesc;

  @NonNull
  public final TextView gotRoseName;

  /**
   * Same object as rootView, assigned from the root in bind rather than found among its children.
   */
  @NonNull
  public final RelativeLayout welcomeToPremiumLayout;

  private LayoutWelcomePremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinueBuyPlus, @NonNull TextView gotRoseDesc,
      @NonNull TextView gotRoseName, @NonNull RelativeLayout welcomeToPremiumLayout) {
    this.rootView = rootView;
    this.buttonContinueBuyPlus = buttonContinueBuyPlus;
    this.gotRoseDesc = gotRoseDesc;
    this.gotRoseName = gotRoseName;
    this.welcomeToPremiumLayout = welcomeToPremiumLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welcome_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomePremiumBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = com.quatalio.TenLove.R.id.buttonContinueBuyPlus;
      Button buttonContinueBuyPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueBuyPlus == null) {
        break missingId;
      }

      id = R.id.gotRoseDesc;
      TextView gotRoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseDesc == null) {
        break missingId;
      }

      id = R.id.gotRoseName;
      TextView gotRoseName = ViewBindings.findChildViewById(rootView, id);
      if (gotRoseName == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws ClassCastException if
      // the root is not a RelativeLayout, and the constructor call casts it a second time to the
      // same type.
      RelativeLayout welcomeToPremiumLayout = (RelativeLayout) rootView;

      return new LayoutWelcomePremiumBinding((RelativeLayout) rootView, buttonContinueBuyPlus,
          gotRoseDesc, gotRoseName, welcomeToPremiumLayout);
    }
    // Only the three child lookups can reach this point, so the id named here is one of
    // buttonContinueBuyPlus, gotRoseDesc or gotRoseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
