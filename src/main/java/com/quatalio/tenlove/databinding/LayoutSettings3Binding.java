/*
 * Binds a small settings layout whose LinearLayout root contains one TextView. inflate builds the
 * tree and passes it to bind, which either returns a binding holding that view or throws with its
 * resource name.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutSettings3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsNewChangePassword;

  private LayoutSettings3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsNewChangePassword) {
    this.rootView = rootView;
    this.settingsNewChangePassword = settingsNewChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettings3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a requested attach happens through addView below, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_settings3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettings3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, any failure in this method reports this id.
      id = com.quatalio.TenLove.R.id.settingsNewChangePassword;
      TextView settingsNewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewChangePassword == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the layout's root element to be
      // a LinearLayout.
      return new LayoutSettings3Binding((LinearLayout) rootView, settingsNewChangePassword);
    }
    // The int id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
