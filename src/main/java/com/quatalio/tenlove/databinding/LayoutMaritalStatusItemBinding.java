/*
 * Binds one marital-status row: a LinearLayout root holding a checkbox and a text view. bind finds
 * the checkbox first and then the text, and returns a holder only when both exist. Otherwise it
 * throws a NullPointerException naming the id that was missing.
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

public final class LayoutMaritalStatusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox maritalStatusCheckbox;

  @NonNull
  public final TextView maritalStatusTextView;

  private LayoutMaritalStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox maritalStatusCheckbox, @NonNull TextView maritalStatusTextView) {
    this.rootView = rootView;
    this.maritalStatusCheckbox = maritalStatusCheckbox;
    this.maritalStatusTextView = maritalStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaritalStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaritalStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens just below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marital_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaritalStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the checkbox is missing, the text view is never searched, so the error always names the
    // first missing view in this order.
    missingId: {
      id = R.id.maritalStatusCheckbox;
      CheckBox maritalStatusCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusCheckbox == null) {
        break missingId;
      }

      id = R.id.maritalStatusTextView;
      TextView maritalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMaritalStatusItemBinding((LinearLayout) rootView, maritalStatusCheckbox,
          maritalStatusTextView);
    }
    // id holds the lookup that returned null; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
