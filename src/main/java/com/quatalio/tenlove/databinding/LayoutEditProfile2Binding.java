/*
 * Gives typed access to the two EditText fields and two TextViews of layout_edit_profile2, whose
 * root must be a LinearLayout. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks the four views up by id in order and throws a NullPointerException naming the first
 * id it cannot find; otherwise it wraps them through the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutEditProfile2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editProfileOccupation;

  @NonNull
  public final EditText editProfileOtherStudies;

  @NonNull
  public final TextView textOccupationMax;

  @NonNull
  public final TextView textStudiesMax;

  /**
   * Only bind calls this, after each of the four lookups has returned a view.
   */
  private LayoutEditProfile2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editProfileOccupation, @NonNull EditText editProfileOtherStudies,
      @NonNull TextView textOccupationMax, @NonNull TextView textStudiesMax) {
    this.rootView = rootView;
    this.editProfileOccupation = editProfileOccupation;
    this.editProfileOtherStudies = editProfileOtherStudies;
    this.textOccupationMax = textOccupationMax;
    this.textStudiesMax = textStudiesMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params that match the parent.
    // Attaching, when asked for, is done by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfile2Binding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id that was just looked up, which the error path turns into
    // a name.
    missingId: {
      id = com.quatalio.TenLove.R.id.editProfileOccupation;
      EditText editProfileOccupation = ViewBindings.findChildViewById(rootView, id);
      if (editProfileOccupation == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileOtherStudies;
      EditText editProfileOtherStudies = ViewBindings.findChildViewById(rootView, id);
      if (editProfileOtherStudies == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textOccupationMax;
      TextView textOccupationMax = ViewBindings.findChildViewById(rootView, id);
      if (textOccupationMax == null) {
        break missingId;
      }

      // This is the last lookup. If only textStudiesMax is absent, the three earlier lookups
      // succeed and the message names textStudiesMax's id.
      id = com.quatalio.TenLove.R.id.textStudiesMax;
      TextView textStudiesMax = ViewBindings.findChildViewById(rootView, id);
      if (textStudiesMax == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutEditProfile2Binding((LinearLayout) rootView, editProfileOccupation,
          editProfileOtherStudies, textOccupationMax, textStudiesMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
