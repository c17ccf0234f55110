/*
 * Holds the card game screen's root LinearLayout and two child views, each resolved once and kept
 * in a final field. Both inflate overloads end in bind, and a root that was inflated elsewhere can
 * be passed to bind directly. bind throws at the first id it cannot find, so a binding only exists
 * with every field set.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityCardGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardGameBack;

  @NonNull
  public final TextView discardText;

  private ActivityCardGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardGameBack, @NonNull TextView discardText) {
    this.rootView = rootView;
    this.cardGameBack = cardGameBack;
    this.discardText = discardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent only supplying layout parameters, so attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_card_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardGameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and reaches the throw. For example, if cardGameBack is found
    // but discardText is not, id still holds discardText's id and that name is reported.
    missingId: {
      id = com.quatalio.TenLove.R.id.cardGameBack;
      ImageView cardGameBack = ViewBindings.findChildViewById(rootView, id);
      if (cardGameBack == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.discardText;
      TextView discardText = ViewBindings.findChildViewById(rootView, id);
      if (discardText == null) {
        break missingId;
      }

      return new ActivityCardGameBinding((LinearLayout) rootView, cardGameBack, discardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
