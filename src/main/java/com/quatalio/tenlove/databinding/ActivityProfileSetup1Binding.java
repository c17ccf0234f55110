/*
 * Binds the views of the first profile-setup layout to typed final fields, so an activity can
 * reach them without repeated lookups. Both inflate overloads end in bind, and a root that was
 * inflated elsewhere can go straight to bind. bind resolves each required child by id in a fixed
 * order and throws on the first one it cannot find, so a returned instance has every field set.
 * The included back-button toolbar is exposed as its own nested binding rather than as a raw view.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quatalio.tenlove.R;

public final class ActivityProfileSetup1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView profileImageMain;

  @NonNull
  public final MaterialButton profileSetup1Button;

  @NonNull
  public final CardView profileSetup1Image;

  @NonNull
  public final RecyclerView profileSetup1RecyclerView;

  @NonNull
  public final TextView profileStep1Text;

  @NonNull
  public final LinearLayout progress;

  /**
   * Nested binding for the included toolbar, so its views are reached through this field instead
   * of through a second lookup.
   */
  @NonNull
  public final BackButtonToolbarBinding registerStep2Back;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProfileSetup1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView deleteIcon,
      @NonNull ImageView editIcon, @NonNull ImageView profileImageMain,
      @NonNull MaterialButton profileSetup1Button, @NonNull CardView profileSetup1Image,
      @NonNull RecyclerView profileSetup1RecyclerView, @NonNull TextView profileStep1Text,
      @NonNull LinearLayout progress, @NonNull BackButtonToolbarBinding registerStep2Back) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.profileImageMain = profileImageMain;
    this.profileSetup1Button = profileSetup1Button;
    this.profileSetup1Image = profileSetup1Image;
    this.profileSetup1RecyclerView = profileSetup1RecyclerView;
    this.profileStep1Text = profileStep1Text;
    this.progress = progress;
    this.registerStep2Back = registerStep2Back;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSetup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSetup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attachToParent is true, so the parent only supplies layout
    // params. inflate then returns the layout's own root rather than the parent, and bind needs
    // that root to cast it.
    View root = inflater.inflate(R.layout.activity_profile_setup1, parent, false);
    // Attaching is done by hand afterwards, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSetup1Binding bind(@NonNull View rootView) {
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the message below can name it.
    int viewId;
    // Every null lookup breaks to the exception, and only a full pass reaches the return. The
    // checks run in a fixed order, so if deleteIcon is found but editIcon is not, the message
    // names editIcon and no later id is checked.
    missingId: {
      viewId = com.quatalio.TenLove.R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (deleteIcon == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (editIcon == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileImageMain;
      ImageView profileImageMain = ViewBindings.findChildViewById(rootView, viewId);
      if (profileImageMain == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup1Button;
      MaterialButton profileSetup1Button = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup1Button == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup1Image;
      CardView profileSetup1Image = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup1Image == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileSetup1RecyclerView;
      RecyclerView profileSetup1RecyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (profileSetup1RecyclerView == null) {
        break missingId;
      }

      viewId = com.quatalio.TenLove.R.id.profileStep1Text;
      TextView profileStep1Text = ViewBindings.findChildViewById(rootView, viewId);
      if (profileStep1Text == null) {
        break missingId;
      }

      viewId = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, viewId);
      if (progress == null) {
        break missingId;
      }

      viewId = R.id.registerStep2Back;
      // Fetched as a plain View because its root type belongs to the included layout. The call
      // below then wraps it and checks that layout's own children.
      View registerStep2Back = ViewBindings.findChildViewById(rootView, viewId);
      if (registerStep2Back == null) {
        break missingId;
      }
      BackButtonToolbarBinding binding_registerStep2Back = BackButtonToolbarBinding.bind(registerStep2Back);

      return new ActivityProfileSetup1Binding((CoordinatorLayout) rootView, coordinatorLayout,
          deleteIcon, editIcon, profileImageMain, profileSetup1Button, profileSetup1Image,
          profileSetup1RecyclerView, profileStep1Text, progress, binding_registerStep2Back);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
