/*
 * Gives typed access to the buy and plus buttons of the layout_bottom_turbo_finished layout and to
 * its LinearLayout root. Both inflate methods inflate the layout and hand the root to bind. bind
 * finds buyButton and then plusButton, and it throws with the resource name of the missing id if
 * either is absent.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutBottomTurboFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button plusButton;

  /**
   * This is the root view itself, not a separate child, since bind passes rootView for both this
   * and the root.
   */
  @NonNull
  public final LinearLayout turboFinishedBottomSheet;

  private LayoutBottomTurboFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyButton, @NonNull Button plusButton,
      @NonNull LinearLayout turboFinishedBottomSheet) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.plusButton = plusButton;
    this.turboFinishedBottomSheet = turboFinishedBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTurboFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTurboFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards gives it layout params
    // from parent without attaching it twice. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_turbo_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTurboFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout turboFinishedBottomSheet = (LinearLayout) rootView;

      return new LayoutBottomTurboFinishedBinding((LinearLayout) rootView, buyButton, plusButton,
          turboFinishedBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
