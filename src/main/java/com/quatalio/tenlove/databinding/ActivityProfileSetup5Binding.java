/*
 * Binds the fifth profile-setup layout, with a user-description field, its criteria text, a button
 * and a progress row, to typed fields. Inflating through either overload ends in bind, which
 * resolves the four children in order. bind returns a binding only when all four children are
 * found, and otherwise throws with the first absent id's resource name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityProfileSetup5Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton profileSetup5Button;

  @NonNull
  public final EditText profileSetup5UserDesc;

  @NonNull
  public final TextView profileSetup5UserDescCriteria;

  @NonNull
  public final LinearLayout progress;

  private ActivityProfileSetup5Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton profileSetup5Button,
      @NonNull EditText profileSetup5UserDesc, @NonNull TextView profileSetup5UserDescCriteria,
      @NonNull LinearLayout progress) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.profileSetup5Button = profileSetup5Button;
    this.profileSetup5UserDesc = profileSetup5UserDesc;
    this.profileSetup5UserDescCriteria = profileSetup5UserDescCriteria;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires.
    // Asking for attachment with true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_profile_setup5, parent, false);
    // A caller passing true must supply a parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup5Binding bind(@NonNull View rootView) {
    // Any root that is not a CoordinatorLayout stops here with ClassCastException.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int viewId;
    // viewId always holds the id currently being searched for, so breaking out on a null result
    // lets the code below name it. If the description field exists but its criteria text does not,
    // the criteria id is reported.
    missingId: {
      viewId = com.quatalio.TenLove.R.id.profileSetup5Button;
      MaterialButton profileSetup5Button = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup5Button == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup5UserDesc;
      EditText profileSetup5UserDesc = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup5UserDesc == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup5UserDescCriteria;
      TextView profileSetup5UserDescCriteria = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup5UserDescCriteria == null) {
        break missingId;
      }

      viewId = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, viewId);
      if (progress == null) {
        break missingId;
      }

      return new ActivityProfileSetup5Binding((CoordinatorLayout) rootView, coordinatorLayout,
          profileSetup5Button, profileSetup5UserDesc, profileSetup5UserDescCriteria, progress);
    }
    // The resource name, not the numeric id, goes into the message.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
