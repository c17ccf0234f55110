/*
 * Binds a subscription plan layout with a ConstraintLayout root, a LinearLayout, three TextViews
 * and one PlusSubscriptionTag. inflate creates the tree and passes it to bind. bind looks the five
 * children up by id in order and returns a binding that references all of them, or throws, naming
 * the first that is missing. All fields are final and are set only by the private constructor.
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

public final class LayoutSubscriptionInactivePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final PlusSubscriptionTag tagView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only from bind after all five lookups returned views.
   */
  private LayoutSubscriptionInactivePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout linearLayout,
      @NonNull TextView priceTextView, @NonNull PlusSubscriptionTag tagView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.linearLayout = linearLayout;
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
  public static LayoutSubscriptionInactivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionInactivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root; addView attaches it
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_subscription_inactive_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionInactivePlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Description is checked first, then the LinearLayout, price, tag and title; for example, if
      // the tag and title are both missing, three lookups succeed and the error names tagView.
      id = com.quatalio.TenLove.R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // This lookup resolves its id through the R class imported at the top of the file; the other
      // lookups in this method use the fully qualified R class.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // All five views were found; the cast requires the root element to be a ConstraintLayout.
      return new LayoutSubscriptionInactivePlanBinding((ConstraintLayout) rootView,
          descriptionTextView, linearLayout, priceTextView, tagView, titleTextView);
    }
    // Only a break reaches this line, so id is the lookup that failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
