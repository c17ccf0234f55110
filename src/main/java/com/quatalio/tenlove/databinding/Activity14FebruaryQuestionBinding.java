/*
 * Binds the question layout to typed references: a CoordinatorLayout root, a GIF header, a title
 * text view and two answer text views. Both inflate overloads end in bind, which resolves the four
 * children by ID in a fixed order, reuses the root for the coordinatorLayout field, and builds the
 * immutable binding only when every lookup succeeds. The first missing ID stops the lookups and is
 * reported by its resource name in a NullPointerException.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import pl.droidsonroids.gif.GifImageView;

public final class Activity14FebruaryQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView answerFebruaryNo;

  @NonNull
  public final TextView answerFebruaryYes;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final GifImageView loveTitleFebruary;

  @NonNull
  public final TextView titleQuestionFebruary;

  private Activity14FebruaryQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView answerFebruaryNo, @NonNull TextView answerFebruaryYes,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull GifImageView loveTitleFebruary,
      @NonNull TextView titleQuestionFebruary) {
    this.rootView = rootView;
    this.answerFebruaryNo = answerFebruaryNo;
    this.answerFebruaryYes = answerFebruaryYes;
    this.coordinatorLayout = coordinatorLayout;
    this.loveTitleFebruary = loveTitleFebruary;
    this.titleQuestionFebruary = titleQuestionFebruary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity14FebruaryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity14FebruaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters; the root is attached afterwards, and only when
    // requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_14_february_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity14FebruaryQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so breaking out leaves the failing ID in id; for
    // example, a layout without answerFebruaryYes reports that ID even though answerFebruaryNo was
    // found.
    missingId: {
      id = com.quatalio.TenLove.R.id.answerFebruaryNo;
      TextView answerFebruaryNo = ViewBindings.findChildViewById(rootView, id);
      if (answerFebruaryNo == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.answerFebruaryYes;
      TextView answerFebruaryYes = ViewBindings.findChildViewById(rootView, id);
      if (answerFebruaryYes == null) {
        break missingId;
      }

      // The cast of the root sits between the lookups, so a root that is not a CoordinatorLayout
      // fails only after both answer views were found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.love_title_february;
      GifImageView loveTitleFebruary = ViewBindings.findChildViewById(rootView, id);
      if (loveTitleFebruary == null) {
        break missingId;
      }

      id = R.id.title_question_february;
      TextView titleQuestionFebruary = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionFebruary == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as coordinatorLayout.
      return new Activity14FebruaryQuestionBinding((CoordinatorLayout) rootView, answerFebruaryNo,
          answerFebruaryYes, coordinatorLayout, loveTitleFebruary, titleQuestionFebruary);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
