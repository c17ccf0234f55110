/*
 * Binds a subscription plan layout whose root is a ConstraintLayout holding a LinearLayout, five
 * TextViews and one PlusSubscriptionTag, a view type defined in this project. inflate builds the
 * tree and hands it to bind. bind resolves the seven children by id in a fixed order and either
 * returns a binding with every reference set or throws with the resource name of the first one it
 * could not find. Callers reach the root through getRoot and the children through the public final
 * fields, all set once in the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscriptionTag;

public final class LayoutSubscriptionActivePlanBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind requires the layout's top
   * element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout borderLinearLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final TextView priceCountryTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * The tag field has a project view type; findChildViewById's generic return is cast to it, so a
   * view with this id of another class fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final PlusSubscriptionTag tagView;

  @NonNull
  public final TextView titleTextView;

  private LayoutSubscriptionActivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout borderLinearLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView percentTextView, @NonNull TextView priceCountryTextView,
      @NonNull TextView priceTextView, @NonNull PlusSubscriptionTag tagView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.borderLinearLayout = borderLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.percentTextView = percentTextView;
    this.priceCountryTextView = priceCountryTextView;
    this.priceTextView = priceTextView;
    this.tagView = tagView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is built without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is left to addView so the returned
    // binding always wraps this layout's own root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_subscription_active_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionActivePlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go border, description, percent, country price, price, tag, title; for example, if
    // only priceTextView is missing, four lookups succeed, id is left at priceTextView, and tag
    // and title are never searched.
    missingId: {
      id = com.quatalio.TenLove.R.id.borderLinearLayout;
      LinearLayout borderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLinearLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.percentTextView;
      TextView percentTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.priceCountryTextView;
      TextView priceCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceCountryTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tagView;
      PlusSubscriptionTag tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven views were found; the cast to ConstraintLayout is the last check before the
      // binding exists.
      return new LayoutSubscriptionActivePlanBinding((ConstraintLayout) rootView,
          borderLinearLayout, descriptionTextView, percentTextView, priceCountryTextView,
          priceTextView, tagView, titleTextView);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable name
    // and itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
