/*
 * Wraps the activity_profile_view layout, a CoordinatorLayout holding the profile header, photo
 * pagers with their indicators, description and history sections, an Instagram tile and a footer,
 * so callers reach 32 views through typed final fields. inflate builds the layout and passes its
 * root to bind, and bind can also be called on an existing root. bind fills the fields in
 * declaration order: most come from an id lookup under the root, coordinatorLayout is the root
 * itself, and the footer is wrapped in its own LayoutFooterBinding. Any missing view stops bind at
 * the first gap and throws a NullPointerException naming that id, so no field of a returned
 * binding is null.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;
import com.rd.PageIndicatorView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityProfileViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout beforeViewPager2;

  @NonNull
  public final TextView comma;

  /**
   * Not found by id: bind fills it with the root view cast to CoordinatorLayout, so code using
   * this field and code using getRoot act on one and the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout historyDescriptionProfile;

  @NonNull
  public final RelativeLayout historyUserSection;

  /**
   * Typed as the library's CircleIndicator3; bind requires the view with this id to be of that
   * class.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final TextView instagramCount;

  @NonNull
  public final RecyclerView instagramRecyclerView;

  @NonNull
  public final LinearLayout instagramTile;

  @NonNull
  public final ImageView logoProfileView;

  @NonNull
  public final TextView mainFeedCardAge;

  @NonNull
  public final TextView mainFeedCardDistanceTextView;

  @NonNull
  public final TextView mainFeedCardFirstName;

  @NonNull
  public final LinearLayout mainFeedCardLinearLayout;

  /**
   * A nested binding rather than a view; bind finds the footer's root by id and passes it to
   * LayoutFooterBinding.bind, so footer children are reached as mainLayoutFooter plus the footer
   * binding's own fields.
   */
  @NonNull
  public final LayoutFooterBinding mainLayoutFooter;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView mainUserDescTextView;

  @NonNull
  public final TextView nameAgeTextView;

  @NonNull
  public final LottieAnimationView newLoadingAnimation;

  /**
   * A second page indicator of another library type, required alongside indicator; both must exist
   * in the layout or bind throws.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final FrameLayout pagerFramelayout;

  @NonNull
  public final ImageView profileMoreOptionsHeading;

  @NonNull
  public final TextView profilePreviewShareProfile;

  @NonNull
  public final ImageView profileViewBack;

  @NonNull
  public final TextView profileViewReportSpam;

  @NonNull
  public final TextView profileWork;

  @NonNull
  public final LinearLayout sectionInformationUser;

  @NonNull
  public final TextView translateDescription;

  @NonNull
  public final TextView translateHistory;

  /**
   * viewPager (ViewPager) and vpSlider (ViewPager2) are separate required views; removing either
   * from the layout makes bind fail even if only one is used.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Private so instances come only from bind, after every view argument has been found non-null.
   */
  private ActivityProfileViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout beforeViewPager2, @NonNull TextView comma,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView flagIcon,
      @NonNull LinearLayout historyDescriptionProfile, @NonNull RelativeLayout historyUserSection,
      @NonNull CircleIndicator3 indicator, @NonNull TextView instagramCount,
      @NonNull RecyclerView instagramRecyclerView, @NonNull LinearLayout instagramTile,
      @NonNull ImageView logoProfileView, @NonNull TextView mainFeedCardAge,
      @NonNull TextView mainFeedCardDistanceTextView, @NonNull TextView mainFeedCardFirstName,
      @NonNull LinearLayout mainFeedCardLinearLayout, @NonNull LayoutFooterBinding mainLayoutFooter,
      @NonNull NestedScrollView mainScrollView, @NonNull TextView mainUserDescTextView,
      @NonNull TextView nameAgeTextView, @NonNull LottieAnimationView newLoadingAnimation,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull FrameLayout pagerFramelayout,
      @NonNull ImageView profileMoreOptionsHeading,
      @NonNull TextView profilePreviewShareProfile, @NonNull ImageView profileViewBack,
      @NonNull TextView profileViewReportSpam, @NonNull TextView profileWork,
      @NonNull LinearLayout sectionInformationUser, @NonNull TextView translateDescription,
      @NonNull TextView translateHistory, @NonNull ViewPager viewPager,
      @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.beforeViewPager2 = beforeViewPager2;
    this.comma = comma;
    this.coordinatorLayout = coordinatorLayout;
    this.flagIcon = flagIcon;
    this.historyDescriptionProfile = historyDescriptionProfile;
    this.historyUserSection = historyUserSection;
    this.indicator = indicator;
    this.instagramCount = instagramCount;
    this.instagramRecyclerView = instagramRecyclerView;
    this.instagramTile = instagramTile;
    this.logoProfileView = logoProfileView;
    this.mainFeedCardAge = mainFeedCardAge;
    this.mainFeedCardDistanceTextView = mainFeedCardDistanceTextView;
    this.mainFeedCardFirstName = mainFeedCardFirstName;
    this.mainFeedCardLinearLayout = mainFeedCardLinearLayout;
    this.mainLayoutFooter = mainLayoutFooter;
    this.mainScrollView = mainScrollView;
    this.mainUserDescTextView = mainUserDescTextView;
    this.nameAgeTextView = nameAgeTextView;
    this.newLoadingAnimation = newLoadingAnimation;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerFramelayout = pagerFramelayout;
    this.profileMoreOptionsHeading = profileMoreOptionsHeading;
    this.profilePreviewShareProfile = profilePreviewShareProfile;
    this.profileViewBack = profileViewBack;
    this.profileViewReportSpam = profileViewReportSpam;
    this.profileWork = profileWork;
    this.sectionInformationUser = sectionInformationUser;
    this.translateDescription = translateDescription;
    this.translateHistory = translateHistory;
    this.viewPager = viewPager;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout handed to bind, the top view of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attach is always false; the addView
    // below does the attaching and throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every break out of this block carries the id of the first missing view to the throw after
    // it; falling through to the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.beforeViewPager2;
      LinearLayout beforeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (beforeViewPager2 == null) {
        break missingId;
      }

      id = R.id.comma;
      TextView comma = ViewBindings.findChildViewById(rootView, id);
      if (comma == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException even if later views are also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.historyDescriptionProfile;
      LinearLayout historyDescriptionProfile = ViewBindings.findChildViewById(rootView, id);
      if (historyDescriptionProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.historyUserSection;
      RelativeLayout historyUserSection = ViewBindings.findChildViewById(rootView, id);
      if (historyUserSection == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic, so the assignment casts implicitly: a view with this id but
      // of another class fails with ClassCastException rather than the missing-view error.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.instagramCount;
      TextView instagramCount = ViewBindings.findChildViewById(rootView, id);
      if (instagramCount == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.instagramRecyclerView;
      RecyclerView instagramRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instagramRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.instagramTile;
      LinearLayout instagramTile = ViewBindings.findChildViewById(rootView, id);
      if (instagramTile == null) {
        break missingId;
      }

      id = R.id.logo_profile_view;
      ImageView logoProfileView = ViewBindings.findChildViewById(rootView, id);
      if (logoProfileView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardAge;
      TextView mainFeedCardAge = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardAge == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardDistanceTextView;
      TextView mainFeedCardDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardDistanceTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardFirstName;
      TextView mainFeedCardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardFirstName == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardLinearLayout;
      LinearLayout mainFeedCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutFooter;
      // Fetched as a plain View because its only use is as the root passed to the footer binding
      // below.
      View mainLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutFooter == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the footer binding's bind throws surfaces
      // ahead of any later missing id in this layout.
      LayoutFooterBinding binding_mainLayoutFooter = LayoutFooterBinding.bind(mainLayoutFooter);

      id = com.quatalio.TenLove.R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainUserDescTextView;
      TextView mainUserDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainUserDescTextView == null) {
        break missingId;
      }

      id = R.id.nameAgeTextView;
      TextView nameAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameAgeTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLoadingAnimation;
      LottieAnimationView newLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (newLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pager_framelayout;
      FrameLayout pagerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerFramelayout == null) {
        break missingId;
      }

      id = R.id.profileMoreOptionsHeading;
      ImageView profileMoreOptionsHeading = ViewBindings.findChildViewById(rootView, id);
      if (profileMoreOptionsHeading == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profilePreviewShareProfile;
      TextView profilePreviewShareProfile = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviewShareProfile == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileViewBack;
      ImageView profileViewBack = ViewBindings.findChildViewById(rootView, id);
      if (profileViewBack == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileViewReportSpam;
      TextView profileViewReportSpam = ViewBindings.findChildViewById(rootView, id);
      if (profileViewReportSpam == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.profileWork;
      TextView profileWork = ViewBindings.findChildViewById(rootView, id);
      if (profileWork == null) {
        break missingId;
      }

      id = R.id.sectionInformationUser;
      LinearLayout sectionInformationUser = ViewBindings.findChildViewById(rootView, id);
      if (sectionInformationUser == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.translate_description;
      TextView translateDescription = ViewBindings.findChildViewById(rootView, id);
      if (translateDescription == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.translate_history;
      TextView translateHistory = ViewBindings.findChildViewById(rootView, id);
      if (translateHistory == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.view_pager;
      // Assigned to the older ViewPager class while vpSlider below is ViewPager2; each id must
      // resolve to the matching class.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      ViewPager2 vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // Both the cast rootView and coordinatorLayout are passed, so the root and the
      // coordinatorLayout field hold the same object; the nested footer binding goes in place of
      // the raw footer view.
      return new ActivityProfileViewBinding((CoordinatorLayout) rootView, beforeViewPager2, comma,
          coordinatorLayout, flagIcon, historyDescriptionProfile, historyUserSection, indicator,
          instagramCount, instagramRecyclerView, instagramTile, logoProfileView, mainFeedCardAge,
          mainFeedCardDistanceTextView, mainFeedCardFirstName, mainFeedCardLinearLayout,
          binding_mainLayoutFooter, mainScrollView, mainUserDescTextView, nameAgeTextView,
          newLoadingAnimation, pageIndicatorView, pagerFramelayout, profileMoreOptionsHeading,
          profilePreviewShareProfile, profileViewBack, profileViewReportSpam, profileWork,
          sectionInformationUser, translateDescription, translateHistory, viewPager, vpSlider);
    }
    // Builds the message from the id's package:type/entry name; with both comma and vpSlider
    // missing, only comma is named because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
