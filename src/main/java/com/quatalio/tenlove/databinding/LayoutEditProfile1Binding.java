/*
 * Holds typed references to the views of the layout_edit_profile1 layout, so callers can reach
 * four EditText fields, two ImageViews and five TextViews without doing their own lookups. Either
 * inflate overload inflates the layout and passes the new root to bind. bind can also be called
 * directly on a view that is already inflated. It finds each required child by id in a fixed order
 * and builds the instance through the private constructor. If any of the eleven children is
 * absent, bind stops at the first one and throws a NullPointerException naming its resource id, so
 * a returned binding has every field set.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutEditProfile1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editProfileCentimeter;

  @NonNull
  public final TextView editProfileDescMax;

  @NonNull
  public final ImageView editProfileFemale;

  @NonNull
  public final ImageView editProfileMale;

  @NonNull
  public final TextView editProfileMaritalStatus;

  @NonNull
  public final EditText editProfileMeter;

  @NonNull
  public final EditText editProfileProfession;

  @NonNull
  public final TextView editProfileProfessionMax;

  @NonNull
  public final EditText editProfileUserDesc;

  @NonNull
  public final TextView textFemale;

  @NonNull
  public final TextView textMale;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * eleven views is null. The constructor only stores the references.
   */
  private LayoutEditProfile1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText editProfileCentimeter, @NonNull TextView editProfileDescMax,
      @NonNull ImageView editProfileFemale, @NonNull ImageView editProfileMale,
      @NonNull TextView editProfileMaritalStatus, @NonNull EditText editProfileMeter,
      @NonNull EditText editProfileProfession, @NonNull TextView editProfileProfessionMax,
      @NonNull EditText editProfileUserDesc, @NonNull TextView textFemale,
      @NonNull TextView textMale) {
    this.rootView = rootView;
    this.editProfileCentimeter = editProfileCentimeter;
    this.editProfileDescMax = editProfileDescMax;
    this.editProfileFemale = editProfileFemale;
    this.editProfileMale = editProfileMale;
    this.editProfileMaritalStatus = editProfileMaritalStatus;
    this.editProfileMeter = editProfileMeter;
    this.editProfileProfession = editProfileProfession;
    this.editProfileProfessionMax = editProfileProfessionMax;
    this.editProfileUserDesc = editProfileUserDesc;
    this.textFemale = textFemale;
    this.textMale = textMale;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the view is not attached. The caller must add it somewhere itself.
   */
  @NonNull
  public static LayoutEditProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater build layout params of the
    // parent's type for the root, while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.layout_edit_profile1, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfile1Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Only a full
    // pass reaches the return inside it.
    missingId: {
      id = com.quatalio.TenLove.R.id.editProfileCentimeter;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // when no view matches.
      EditText editProfileCentimeter = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCentimeter == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileDescMax;
      TextView editProfileDescMax = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDescMax == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileFemale;
      ImageView editProfileFemale = ViewBindings.findChildViewById(rootView, id);
      if (editProfileFemale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileMale;
      ImageView editProfileMale = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileMaritalStatus;
      TextView editProfileMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMaritalStatus == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent view is the one reported. For example, if
      // editProfileMeter were missing, the five lookups above succeed and the break leaves id set
      // to editProfileMeter.
      id = com.quatalio.TenLove.R.id.editProfileMeter;
      EditText editProfileMeter = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMeter == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileProfession;
      EditText editProfileProfession = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfession == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileProfessionMax;
      TextView editProfileProfessionMax = ViewBindings.findChildViewById(rootView, id);
      if (editProfileProfessionMax == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.editProfileUserDesc;
      EditText editProfileUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProfileUserDesc == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textFemale;
      TextView textFemale = ViewBindings.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textMale;
      TextView textMale = ViewBindings.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast needs the layout
      // root to be a LinearLayout.
      return new LayoutEditProfile1Binding((LinearLayout) rootView, editProfileCentimeter,
          editProfileDescMax, editProfileFemale, editProfileMale, editProfileMaritalStatus,
          editProfileMeter, editProfileProfession, editProfileProfessionMax, editProfileUserDesc,
          textFemale, textMale);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in, for example, id/editProfileMeter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
