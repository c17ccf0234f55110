/*
 * Binds the custom_pinview_grey layout, which is read through the same four ids, pintext_1 to
 * pintext_4, as the plain pin layout. The result offers the same public fields under the same
 * names. Inflation goes through the three-argument inflate, which hands the new tree to bind. bind
 * walks the ids in a fixed order and either returns a fully populated holder or throws on the
 * first missing view.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class CustomPinviewGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pintext1;

  @NonNull
  public final EditText pintext2;

  @NonNull
  public final EditText pintext3;

  @NonNull
  public final EditText pintext4;

  private CustomPinviewGreyBinding(@NonNull LinearLayout rootView, @NonNull EditText pintext1,
      @NonNull EditText pintext2, @NonNull EditText pintext3, @NonNull EditText pintext4) {
    this.rootView = rootView;
    this.pintext1 = pintext1;
    this.pintext2 = pintext2;
    this.pintext3 = pintext3;
    this.pintext4 = pintext4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPinviewGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated free-standing and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPinviewGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attach decision stays with the caller's flag. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.custom_pinview_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPinviewGreyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A null result then breaks out with that id
    // intact. For example, a missing pintext_4 leaves id holding pintext_4 after the first three
    // succeed.
    missingId: {
      id = com.quatalio.TenLove.R.id.pintext_1;
      EditText pintext1 = ViewBindings.findChildViewById(rootView, id);
      if (pintext1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pintext_2;
      EditText pintext2 = ViewBindings.findChildViewById(rootView, id);
      if (pintext2 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pintext_3;
      EditText pintext3 = ViewBindings.findChildViewById(rootView, id);
      if (pintext3 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pintext_4;
      EditText pintext4 = ViewBindings.findChildViewById(rootView, id);
      if (pintext4 == null) {
        break missingId;
      }

      // The constructor gets the root cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      return new CustomPinviewGreyBinding((LinearLayout) rootView, pintext1, pintext2, pintext3,
          pintext4);
    }
    // This runs only after a break, and getResourceName maps the failing id to its name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
