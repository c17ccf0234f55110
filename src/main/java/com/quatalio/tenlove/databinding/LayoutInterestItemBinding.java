/*
 * Binds the layout_interest_item row, a LinearLayout root holding one CheckBox. bind finds the
 * check box by id, reuses the root as interestLinearLayout, and throws naming the check box's id
 * when it is absent.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutInterestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox interestCheckbox;

  /**
   * The same object as rootView, so changing its visibility or listeners affects the whole row.
   */
  @NonNull
  public final LinearLayout interestLinearLayout;

  private LayoutInterestItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox interestCheckbox, @NonNull LinearLayout interestLinearLayout) {
    this.rootView = rootView;
    this.interestCheckbox = interestCheckbox;
    this.interestLinearLayout = interestLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterestItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.interestCheckbox;
      // The only lookup, so reaching the throw always means this id was not found below the root.
      CheckBox interestCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (interestCheckbox == null) {
        break missingId;
      }

      // The cast comes after the check-box lookup. A root that is not a LinearLayout but has the
      // check box throws ClassCastException here, while one lacking the check box throws the
      // missing-view NullPointerException first.
      LinearLayout interestLinearLayout = (LinearLayout) rootView;

      return new LayoutInterestItemBinding((LinearLayout) rootView, interestCheckbox,
          interestLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
