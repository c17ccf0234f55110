/*
 * Binds the fourth profile-setup layout, with profession and job-description fields, their helper
 * texts, a title switch and a button, to typed fields. The inflate overloads create the root and
 * pass it to bind, and bind can also wrap a root that already exists. bind checks seven children
 * one after another and throws on the first absent one, so a binding that is returned never holds
 * a null field. The fields are final and are set once in the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityProfileSetup4Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView profileJobDescCriteria;

  @NonNull
  public final MaterialButton profileSetup4Button;

  @NonNull
  public final EditText profileSetup4JobDesc;

  @NonNull
  public final EditText profileSetup4Profession;

  @NonNull
  public final TextView profileSetup4ProfessionDesc;

  @NonNull
  public final LinearLayout progress;

  /**
   * Typed as the platform Switch, so the layout must use that exact class or a subclass at this
   * id.
   */
  @NonNull
  public final Switch switchProfessionTitle;

  /**
   * Reachable only from bind, after all seven lookups have succeeded.
   */
  private ActivityProfileSetup4Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView profileJobDescCriteria,
      @NonNull MaterialButton profileSetup4Button, @NonNull EditText profileSetup4JobDesc,
      @NonNull EditText profileSetup4Profession, @NonNull TextView profileSetup4ProfessionDesc,
      @NonNull LinearLayout progress, @NonNull Switch switchProfessionTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.profileJobDescCriteria = profileJobDescCriteria;
    this.profileSetup4Button = profileSetup4Button;
    this.profileSetup4JobDesc = profileSetup4JobDesc;
    this.profileSetup4Profession = profileSetup4Profession;
    this.profileSetup4ProfessionDesc = profileSetup4ProfessionDesc;
    this.progress = progress;
    this.switchProfessionTitle = switchProfessionTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. The optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_profile_setup4, parent, false);
    // Attaches by hand, which needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup4Binding bind(@NonNull View rootView) {
    // Casting before the lookups makes a wrongly typed root fail with ClassCastException rather
    // than with a missing-view message.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int viewId;
    // The seven checks run in field order, and the first null breaks out with viewId still set to
    // it. For example, if both profileSetup4Profession and switchProfessionTitle are absent, only
    // the profession id is reported, because the switch lookup is never reached.
    missingId: {
      viewId = com.quatalio.TenLove.R.id.profileJobDescCriteria;
      TextView profileJobDescCriteria = ViewBindings.findChildViewById(rootView, viewId);
      if (profileJobDescCriteria == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup4Button;
      MaterialButton profileSetup4Button = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup4Button == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup4JobDesc;
      EditText profileSetup4JobDesc = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup4JobDesc == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup4Profession;
      EditText profileSetup4Profession = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup4Profession == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup4ProfessionDesc;
      TextView profileSetup4ProfessionDesc = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup4ProfessionDesc == null) {
        break missingId;
      }

      viewId = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, viewId);
      if (progress == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.switchProfessionTitle;
      // The lookup takes its result type from this assignment, so a view of another type at this
      // id would fail with ClassCastException rather than yield null.
      Switch switchProfessionTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (switchProfessionTitle == null) {
        break missingId;
      }

      return new ActivityProfileSetup4Binding((CoordinatorLayout) rootView, coordinatorLayout,
          profileJobDescCriteria, profileSetup4Button, profileSetup4JobDesc, profileSetup4Profession,
          profileSetup4ProfessionDesc, progress, switchProfessionTitle);
    }
    // Looks up the name of the failing id so the message says which view is absent.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
