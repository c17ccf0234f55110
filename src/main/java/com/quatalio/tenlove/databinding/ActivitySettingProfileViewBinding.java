/*
 * Binds the views of activity_setting_profile_view, a CoordinatorLayout holding text entries, a
 * logo image, a change-location section and a toolbar. Two entries, changeLocation and
 * toolbarMyProfileSetting, are nested bindings. They are built by passing the found view to their
 * own bind, so their inner views are checked in the same call. bind checks ids in a fixed order,
 * and the first absent one ends the process with a NullPointerException naming it. The inflate
 * overloads only inflate the layout and then call bind.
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

public final class ActivitySettingProfileViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the included changeLocation view. Its own views are reached through it.
   */
  @NonNull
  public final LayoutSettings5Binding changeLocation;

  @NonNull
  public final LinearLayout changeLocationSection;

  @NonNull
  public final TextView changeLocationTitleTextView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView logoProfileView;

  @NonNull
  public final TextView profileContact;

  @NonNull
  public final TextView profilePreviewPrivacyPolicy;

  @NonNull
  public final TextView profilePreviewTerms;

  @NonNull
  public final TextView settingProfileDeleteAccount;

  @NonNull
  public final TextView settingsProfileLogout;

  @NonNull
  public final TextView textVersion;

  /**
   * Nested binding over the toolbar view found by id toolbarMyProfileSetting.
   */
  @NonNull
  public final LayoutToolbarMyprofileBinding toolbarMyProfileSetting;

  /**
   * Private. Only bind creates instances, after all eleven lookups have succeeded.
   */
  private ActivitySettingProfileViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutSettings5Binding changeLocation,
      @NonNull LinearLayout changeLocationSection, @NonNull TextView changeLocationTitleTextView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView logoProfileView,
      @NonNull TextView profileContact, @NonNull TextView profilePreviewPrivacyPolicy,
      @NonNull TextView profilePreviewTerms, @NonNull TextView settingProfileDeleteAccount,
      @NonNull TextView settingsProfileLogout, @NonNull TextView textVersion,
      @NonNull LayoutToolbarMyprofileBinding toolbarMyProfileSetting) {
    this.rootView = rootView;
    this.changeLocation = changeLocation;
    this.changeLocationSection = changeLocationSection;
    this.changeLocationTitleTextView = changeLocationTitleTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.logoProfileView = logoProfileView;
    this.profileContact = profileContact;
    this.profilePreviewPrivacyPolicy = profilePreviewPrivacyPolicy;
    this.profilePreviewTerms = profilePreviewTerms;
    this.settingProfileDeleteAccount = settingProfileDeleteAccount;
    this.settingsProfileLogout = settingsProfileLogout;
    this.textVersion = textVersion;
    this.toolbarMyProfileSetting = toolbarMyProfileSetting;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if requested, happens only through the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingProfileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to it, skipping the return, so the throw
    // below runs only on failure.
    missingId: {
      id = com.quatalio.TenLove.R.id.changeLocation;
      View changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }
      // The nested bind can itself throw if the included layout lacks its required views. That
      // happens before any later lookup.
      LayoutSettings5Binding binding_changeLocation = LayoutSettings5Binding.bind(changeLocation);

      id = com.quatalio.TenLove.R.id.changeLocationSection;
      LinearLayout changeLocationSection = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationSection == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.changeLocationTitleTextView;
      TextView changeLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationTitleTextView == null) {
        break missingId;
      }

      // The cast sits after the first three lookups. If changeLocation is missing and the root has
      // the wrong type, the missing-view error wins over a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The resource id is logo_profile_view while the field is logoProfileView, so search the
      // resources by the underscored name.
      id = R.id.logo_profile_view;
      ImageView logoProfileView = ViewBindings.findChildViewById(rootView, id);
      if (logoProfileView == null) {
        break missingId;
      }

      id = R.id.profileContact;
      TextView profileContact = ViewBindings.findChildViewById(rootView, id);
      if (profileContact == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profilePreviewPrivacyPolicy;
      TextView profilePreviewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviewPrivacyPolicy == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profilePreviewTerms;
      TextView profilePreviewTerms = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviewTerms == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingProfileDeleteAccount;
      TextView settingProfileDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileDeleteAccount == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsProfileLogout;
      TextView settingsProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileLogout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.toolbarMyProfileSetting;
      View toolbarMyProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMyProfileSetting == null) {
        break missingId;
      }
      // The last check. Only after it passes does construction proceed.
      LayoutToolbarMyprofileBinding binding_toolbarMyProfileSetting = LayoutToolbarMyprofileBinding.bind(toolbarMyProfileSetting);

      // rootView appears twice, once as the root and once, through the earlier cast, as
      // coordinatorLayout.
      return new ActivitySettingProfileViewBinding((CoordinatorLayout) rootView, binding_changeLocation,
          changeLocationSection, changeLocationTitleTextView, coordinatorLayout, logoProfileView,
          profileContact, profilePreviewPrivacyPolicy, profilePreviewTerms,
          settingProfileDeleteAccount, settingsProfileLogout, textVersion,
          binding_toolbarMyProfileSetting);
    }
    // getResourceName gives package:type/entry. For example, a missing textVersion is reported
    // with the entry id/textVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
