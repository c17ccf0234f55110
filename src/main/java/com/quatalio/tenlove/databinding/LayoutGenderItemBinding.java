/*
 * Binds the layout_gender_item row: a LinearLayout root holding an icon, a label and a check mark
 * image. bind looks up those three children by id, takes the root itself as genderLinearLayout,
 * and throws naming the first missing child. inflate creates the row and routes it through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutGenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView genderImageView;

  /**
   * Same object as rootView and as the result of getRoot, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout genderLinearLayout;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final ImageView registerGenderChecked;

  private LayoutGenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView genderImageView, @NonNull LinearLayout genderLinearLayout,
      @NonNull TextView genderTextView, @NonNull ImageView registerGenderChecked) {
    this.rootView = rootView;
    this.genderImageView = genderImageView;
    this.genderLinearLayout = genderLinearLayout;
    this.genderTextView = genderTextView;
    this.registerGenderChecked = registerGenderChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent.addView runs at once, so a non-null parent is required in
    // that case.
    View root = inflater.inflate(R.layout.layout_gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.genderImageView;
      ImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below
      // rootView. A root that is not a LinearLayout therefore throws ClassCastException after
      // genderImageView is found but before genderTextView is looked up.
      LinearLayout genderLinearLayout = (LinearLayout) rootView;

      id = R.id.genderTextView;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.registerGenderChecked;
      ImageView registerGenderChecked = ViewBindings.findChildViewById(rootView, id);
      if (registerGenderChecked == null) {
        break missingId;
      }

      return new LayoutGenderItemBinding((LinearLayout) rootView, genderImageView,
          genderLinearLayout, genderTextView, registerGenderChecked);
    }
    // For example, a row lacking registerGenderChecked passes the first two lookups and ends here
    // with id set to R.id.registerGenderChecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
