/*
 * Binds the quiz_view layout: a title, an image, two answer text views and a CoordinatorLayout
 * inside a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves five
 * children by id and reuses the root itself as quizSheet. It returns the binding only when every
 * lookup succeeded; otherwise it throws, naming the missing id.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class QuizViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer1Quiz;

  @NonNull
  public final TextView answer2Quiz;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutPlus;

  @NonNull
  public final ImageView imageQuiz;

  /**
   * Same object as rootView; bind fills it with the cast root, not a child lookup.
   */
  @NonNull
  public final LinearLayout quizSheet;

  @NonNull
  public final TextView titleQuiz;

  /**
   * Private; bind is the single caller and passes the root twice, as rootView and as quizSheet.
   */
  private QuizViewBinding(@NonNull LinearLayout rootView, @NonNull TextView answer1Quiz,
      @NonNull TextView answer2Quiz, @NonNull CoordinatorLayout coordinatorLayoutPlus,
      @NonNull ImageView imageQuiz, @NonNull LinearLayout quizSheet,
      @NonNull TextView titleQuiz) {
    this.rootView = rootView;
    this.answer1Quiz = answer1Quiz;
    this.answer2Quiz = answer2Quiz;
    this.coordinatorLayoutPlus = coordinatorLayoutPlus;
    this.imageQuiz = imageQuiz;
    this.quizSheet = quizSheet;
    this.titleQuiz = titleQuiz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens afterwards so that bind
    // gets the quiz layout's root and not the parent.
    View root = inflater.inflate(R.layout.quiz_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, answer1Quiz, answer2Quiz, coordinatorLayoutPlus, imageQuiz, then
    // titleQuiz, and the first null decides the id in the error message.
    missingId: {
      id = com.quatalio.TenLove.R.id.answer1Quiz;
      TextView answer1Quiz = ViewBindings.findChildViewById(rootView, id);
      if (answer1Quiz == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.answer2Quiz;
      TextView answer2Quiz = ViewBindings.findChildViewById(rootView, id);
      if (answer2Quiz == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.coordinatorLayoutPlus;
      CoordinatorLayout coordinatorLayoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutPlus == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.imageQuiz;
      ImageView imageQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imageQuiz == null) {
        break missingId;
      }

      // No break can happen here, since the root passed in is already the sheet. id still holds
      // imageQuiz's value until titleQuiz's id replaces it in the next step.
      LinearLayout quizSheet = (LinearLayout) rootView;

      id = com.quatalio.TenLove.R.id.titleQuiz;
      TextView titleQuiz = ViewBindings.findChildViewById(rootView, id);
      if (titleQuiz == null) {
        break missingId;
      }

      return new QuizViewBinding((LinearLayout) rootView, answer1Quiz, answer2Quiz,
          coordinatorLayoutPlus, imageQuiz, quizSheet, titleQuiz);
    }
    // Reached only by a break; id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
