/*
 * Binds one want-to-know item layout: a LinearLayout root holding a CheckBox and a TextView. The
 * inflate overloads create the row and pass it to bind, which finds the checkbox first and the
 * text view second and throws a NullPointerException naming the first id that is not found. The
 * returned binding keeps the root and both children, so callers can reach them without further
 * lookups.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutWantToKnowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBox and the TextView are separate views, and the binding does not link their state,
   * so any checked-state handling is left to callers.
   */
  @NonNull
  public final CheckBox wantToKnowCheckbox;

  @NonNull
  public final TextView wantToKnowTextView;

  private LayoutWantToKnowItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox wantToKnowCheckbox, @NonNull TextView wantToKnowTextView) {
    this.rootView = rootView;
    this.wantToKnowCheckbox = wantToKnowCheckbox;
    this.wantToKnowTextView = wantToKnowTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWantToKnowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument
    // overload to have them built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWantToKnowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_want_to_know_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWantToKnowItemBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    missingId: {
      id = R.id.wantToKnowCheckbox;
      CheckBox wantToKnowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wantToKnowCheckbox == null) {
        break missingId;
      }

      id = R.id.wantToKnowTextView;
      TextView wantToKnowTextView = ViewBindings.findChildViewById(rootView, id);
      if (wantToKnowTextView == null) {
        break missingId;
      }

      return new LayoutWantToKnowItemBinding((LinearLayout) rootView, wantToKnowCheckbox,
          wantToKnowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
