/*
 * Binds the views of layout_edit_profile4: one TextView and two LinearLayout children under a
 * LinearLayout root. Both inflate overloads end in bind, which also accepts a view that is already
 * inflated. bind finds the three children by id in order and throws a NullPointerException naming
 * the first one that is absent.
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

public final class LayoutEditProfile4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectToInstaText;

  /**
   * A LinearLayout found below the root, not the root itself, since findChildViewById never
   * matches rootView.
   */
  @NonNull
  public final LinearLayout facebookConnect;

  @NonNull
  public final LinearLayout instagramConnect;

  private LayoutEditProfile4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView connectToInstaText, @NonNull LinearLayout facebookConnect,
      @NonNull LinearLayout instagramConnect) {
    this.rootView = rootView;
    this.connectToInstaText = connectToInstaText;
    this.facebookConnect = facebookConnect;
    this.instagramConnect = instagramConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditProfile4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditProfile4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout params; the optional addView below is what
    // actually attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_profile4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditProfile4Binding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id still set, so the code after the block knows
    // which view was missing.
    missingId: {
      id = com.quatalio.TenLove.R.id.connectToInstaText;
      TextView connectToInstaText = ViewBindings.findChildViewById(rootView, id);
      if (connectToInstaText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.facebookConnect;
      LinearLayout facebookConnect = ViewBindings.findChildViewById(rootView, id);
      if (facebookConnect == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.instagramConnect;
      LinearLayout instagramConnect = ViewBindings.findChildViewById(rootView, id);
      if (instagramConnect == null) {
        break missingId;
      }

      // Reached only when all three views are non-null. The root must be a LinearLayout for the
      // cast to succeed.
      return new LayoutEditProfile4Binding((LinearLayout) rootView, connectToInstaText,
          facebookConnect, instagramConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
