/*
 * Binds the principal layout, a CoordinatorLayout root holding one required GIF view, to typed
 * references. inflate builds the view tree and delegates to bind, which casts the root, looks up
 * the GIF view by ID and throws with the ID's resource name if the view is absent.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import pl.droidsonroids.gif.GifImageView;

public final class Activity14FebruaryPrincipalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout februaryPrincipal;

  @NonNull
  public final GifImageView giftFebruary;

  private Activity14FebruaryPrincipalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout februaryPrincipal, @NonNull GifImageView giftFebruary) {
    this.rootView = rootView;
    this.februaryPrincipal = februaryPrincipal;
    this.giftFebruary = giftFebruary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity14FebruaryPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity14FebruaryPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned rather than the parent; attachment,
    // which needs a non-null parent, is then done with addView.
    View root = inflater.inflate(R.layout.activity_14_february_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity14FebruaryPrincipalBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root of another type fails with
    // ClassCastException rather than with the missing-ID message.
    CoordinatorLayout februaryPrincipal = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      // This is the only required child; on a miss, id still holds this value for the error
      // message below.
      id = com.quatalio.TenLove.R.id.gift_february;
      GifImageView giftFebruary = ViewBindings.findChildViewById(rootView, id);
      if (giftFebruary == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as februaryPrincipal, so both fields refer to
      // the same view.
      return new Activity14FebruaryPrincipalBinding((CoordinatorLayout) rootView,
          februaryPrincipal, giftFebruary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
