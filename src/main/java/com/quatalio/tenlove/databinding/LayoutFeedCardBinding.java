/*
 * Builds typed references to the views of the layout_feed_card tree, whose root is a
 * RelativeLayout; among them are a page indicator, a pager, a recycler for interests and an
 * included footer. inflate creates the tree and passes it to bind. bind finds each child by id in
 * a fixed order, wraps the footer view in its own LayoutFooterBinding, and throws on the first
 * missing id. The footer's views are then reached through mainLayoutFooter rather than through
 * fields of this class.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.tenlove.R;
import com.rd.PageIndicatorView;

public final class LayoutFeedCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout interestedIn;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout mainFeedCardContainerLinearLayout;

  @NonNull
  public final ImageView mainFeedCardImageView;

  @NonNull
  public final LinearLayout mainFeedCardLinearLayout;

  @NonNull
  public final TextView mainFeedCardLocationTextView;

  @NonNull
  public final TextView mainFeedCardNameTextView;

  @NonNull
  public final TextView mainFeedCardWantToKnowTextView;

  @NonNull
  public final RecyclerView mainInterestsRecyclerView;

  /**
   * Holds the footer's binding, not the view, so its children are read as
   * mainLayoutFooter.sendRose and so on. Its root is the view found under R.id.mainLayoutFooter.
   */
  @NonNull
  public final LayoutFooterBinding mainLayoutFooter;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RelativeLayout pagerFramelayout;

  @NonNull
  public final Button viewCompleteProfileButton;

  @NonNull
  public final ViewPager viewPager;

  private LayoutFeedCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flagIcon,
      @NonNull LinearLayout interestedIn,
      @NonNull RelativeLayout mainFeedCardContainerLinearLayout,
      @NonNull ImageView mainFeedCardImageView, @NonNull LinearLayout mainFeedCardLinearLayout,
      @NonNull TextView mainFeedCardLocationTextView,
      @NonNull TextView mainFeedCardNameTextView, @NonNull TextView mainFeedCardWantToKnowTextView,
      @NonNull RecyclerView mainInterestsRecyclerView,
      @NonNull LayoutFooterBinding mainLayoutFooter, @NonNull NestedScrollView mainScrollView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RelativeLayout pagerFramelayout,
      @NonNull Button viewCompleteProfileButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.interestedIn = interestedIn;
    this.mainFeedCardContainerLinearLayout = mainFeedCardContainerLinearLayout;
    this.mainFeedCardImageView = mainFeedCardImageView;
    this.mainFeedCardLinearLayout = mainFeedCardLinearLayout;
    this.mainFeedCardLocationTextView = mainFeedCardLocationTextView;
    this.mainFeedCardNameTextView = mainFeedCardNameTextView;
    this.mainFeedCardWantToKnowTextView = mainFeedCardWantToKnowTextView;
    this.mainInterestsRecyclerView = mainInterestsRecyclerView;
    this.mainLayoutFooter = mainLayoutFooter;
    this.mainScrollView = mainScrollView;
    this.pageIndicatorView = pageIndicatorView;
    this.pagerFramelayout = pagerFramelayout;
    this.viewCompleteProfileButton = viewCompleteProfileButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the card's RelativeLayout rather than the parent,
    // so bind can cast it. The parent is still used for layout params, and when attachToParent is
    // true it must not be null.
    View root = inflater.inflate(R.layout.layout_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. If, say, flagIcon is found but interestedIn is not, the block
    // breaks with id equal to R.id.interestedIn and the later lookups are skipped. The message
    // then ends in that id's full resource name, such as "<package>:id/interestedIn".
    missingId: {
      id = com.quatalio.TenLove.R.id.flagIcon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.interestedIn;
      LinearLayout interestedIn = ViewBindings.findChildViewById(rootView, id);
      if (interestedIn == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by lookup, since
      // findChildViewById searches only the descendants of rootView. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout mainFeedCardContainerLinearLayout = (RelativeLayout) rootView;

      id = R.id.mainFeedCardImageView;
      ImageView mainFeedCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardLinearLayout;
      LinearLayout mainFeedCardLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardLinearLayout == null) {
        break missingId;
      }

      id = R.id.mainFeedCardLocationTextView;
      TextView mainFeedCardLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardLocationTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardNameTextView;
      TextView mainFeedCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardNameTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.mainFeedCardWantToKnowTextView;
      TextView mainFeedCardWantToKnowTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedCardWantToKnowTextView == null) {
        break missingId;
      }

      id = R.id.mainInterestsRecyclerView;
      RecyclerView mainInterestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainInterestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainLayoutFooter;
      // Looked up as a plain View because only its presence is checked here. The type check and
      // child lookups happen in LayoutFooterBinding.bind.
      View mainLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutFooter == null) {
        break missingId;
      }
      // A footer that lacks any of its own children makes this call throw with that footer child's
      // id. The error can therefore name an id from layout_footer rather than from this layout.
      LayoutFooterBinding binding_mainLayoutFooter = LayoutFooterBinding.bind(mainLayoutFooter);

      id = com.quatalio.TenLove.R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pager_framelayout;
      RelativeLayout pagerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerFramelayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.viewCompleteProfileButton;
      Button viewCompleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteProfileButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The nested footer binding is stored here,
      // not the raw footer view.
      return new LayoutFeedCardBinding((RelativeLayout) rootView, flagIcon, interestedIn,
          mainFeedCardContainerLinearLayout, mainFeedCardImageView, mainFeedCardLinearLayout,
          mainFeedCardLocationTextView, mainFeedCardNameTextView, mainFeedCardWantToKnowTextView,
          mainInterestsRecyclerView, binding_mainLayoutFooter, mainScrollView, pageIndicatorView,
          pagerFramelayout, viewCompleteProfileButton, viewPager);
    }
    // getResourceName returns the id in package:type/entry form. It throws
    // Resources.NotFoundException itself if the id is unknown to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
