/*
 * Wraps the inflated popular-locations layout, whose root is a LinearLayout, and exposes a child
 * LinearLayout, a back-button image and a ListView as fields. inflate inflates the layout and
 * passes the root to bind. bind looks up the three child views in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the binding
 * through the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityPopularLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found below the root by ID, separate from rootView.
   */
  @NonNull
  public final LinearLayout backFromSettings;

  @NonNull
  public final ImageView popularLocationBackButton;

  @NonNull
  public final ListView popularLocationsListView;

  /**
   * Private so that instances come only from bind, once all three lookups have succeeded.
   */
  private ActivityPopularLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backFromSettings, @NonNull ImageView popularLocationBackButton,
      @NonNull ListView popularLocationsListView) {
    this.rootView = rootView;
    this.backFromSettings = backFromSettings;
    this.popularLocationBackButton = popularLocationBackButton;
    this.popularLocationsListView = popularLocationsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params and added only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_popular_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularLocationsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it holds the ID of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this block past the return, so the code after the block runs
    // only when some view is missing.
    missingId: {
      id = R.id.backFromSettings;
      LinearLayout backFromSettings = ViewBindings.findChildViewById(rootView, id);
      if (backFromSettings == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.popularLocationBackButton;
      ImageView popularLocationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (popularLocationBackButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.popularLocationsListView;
      ListView popularLocationsListView = ViewBindings.findChildViewById(rootView, id);
      if (popularLocationsListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; no child view is
      // cast this way.
      return new ActivityPopularLocationsBinding((LinearLayout) rootView, backFromSettings,
          popularLocationBackButton, popularLocationsListView);
    }
    // For example, if backFromSettings is missing, the other two lookups never run and the message
    // names the backFromSettings resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
