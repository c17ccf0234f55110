/*
 * Wraps the custom_pinview_confirm layout, exposing its LinearLayout root and four EditText boxes
 * numbered 5 to 8. Those numbers keep the ids apart from the 1 to 4 boxes of the other pin
 * layouts. The inflate overloads create the views and delegate to bind. bind resolves each box by
 * id and fails fast, naming the first id it cannot find, so a layout change that drops a box shows
 * up as soon as the binding is built.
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

public final class CustomPinviewConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pintext5;

  @NonNull
  public final EditText pintext6;

  @NonNull
  public final EditText pintext7;

  @NonNull
  public final EditText pintext8;

  private CustomPinviewConfirmBinding(@NonNull LinearLayout rootView, @NonNull EditText pintext5,
      @NonNull EditText pintext6, @NonNull EditText pintext7, @NonNull EditText pintext8) {
    this.rootView = rootView;
    this.pintext5 = pintext5;
    this.pintext6 = pintext6;
    this.pintext7 = pintext7;
    this.pintext8 = pintext8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPinviewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPinviewConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can compute layout parameters. Attaching is the
    // separate step below, which dereferences parent and therefore needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_pinview_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPinviewConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go 5, 6, 7, 8. id is overwritten before each one, so after a break it identifies
    // exactly the box that was missing. Boxes found before the missing one are simply discarded.
    missingId: {
      id = com.quatalio.TenLove.R.id.pintext_5;
      EditText pintext5 = ViewBindings.findChildViewById(rootView, id);
      if (pintext5 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pintext_6;
      EditText pintext6 = ViewBindings.findChildViewById(rootView, id);
      if (pintext6 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pintext_7;
      EditText pintext7 = ViewBindings.findChildViewById(rootView, id);
      if (pintext7 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.pintext_8;
      EditText pintext8 = ViewBindings.findChildViewById(rootView, id);
      if (pintext8 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root that is not a LinearLayout makes this
      // throw ClassCastException.
      return new CustomPinviewConfirmBinding((LinearLayout) rootView, pintext5, pintext6, pintext7,
          pintext8);
    }
    // Converts the id left by the break into its resource name, so the NullPointerException
    // message reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
