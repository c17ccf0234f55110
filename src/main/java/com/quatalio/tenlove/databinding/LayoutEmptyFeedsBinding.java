/*
 * Binds layout_empty_feeds, whose LinearLayout root holds a Button and a LottieAnimationView. bind
 * looks up those two children by id and throws a NullPointerException naming the first one that is
 * absent. The root itself is stored twice, as rootView and as mainEmptyFeedsRelativeLayout. The
 * inflate overloads inflate the layout and feed its root to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quatalio.tenlove.R;

public final class LayoutEmptyFeedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGoToSettings;

  @NonNull
  public final LottieAnimationView eyeAnimationView;

  /**
   * The same object that getRoot returns, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout mainEmptyFeedsRelativeLayout;

  private LayoutEmptyFeedsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonGoToSettings, @NonNull LottieAnimationView eyeAnimationView,
      @NonNull LinearLayout mainEmptyFeedsRelativeLayout) {
    this.rootView = rootView;
    this.buttonGoToSettings = buttonGoToSettings;
    this.eyeAnimationView = eyeAnimationView;
    this.mainEmptyFeedsRelativeLayout = mainEmptyFeedsRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that parent.
    // attachToParent true then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFeedsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both children are missing the message names buttonGoToSettings.
      id = com.quatalio.TenLove.R.id.buttonGoToSettings;
      Button buttonGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToSettings == null) {
        break missingId;
      }

      // A null result here is reported with this id. If a view of another type carried the id, the
      // assignment would fail with a ClassCastException instead.
      id = R.id.eyeAnimationView;
      LottieAnimationView eyeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (eyeAnimationView == null) {
        break missingId;
      }

      // The root layout itself is exposed under this name.
      LinearLayout mainEmptyFeedsRelativeLayout = (LinearLayout) rootView;

      // No lookup is done for the root, because findChildViewById never returns rootView. The cast
      // root itself fills that field.
      return new LayoutEmptyFeedsBinding((LinearLayout) rootView, buttonGoToSettings,
          eyeAnimationView, mainEmptyFeedsRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
