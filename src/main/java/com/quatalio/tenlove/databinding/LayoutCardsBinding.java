/*
 * Exposes the four card ImageViews of the layout_cards layout and its ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then call bind. bind
 * finds the four cards by id in number order and throws at the first one missing, so a returned
 * binding always holds all four.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView card1ImageView;

  @NonNull
  public final ImageView card2ImageView;

  @NonNull
  public final ImageView card3ImageView;

  @NonNull
  public final ImageView card4ImageView;

  private LayoutCardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView card1ImageView,
      @NonNull ImageView card2ImageView, @NonNull ImageView card3ImageView,
      @NonNull ImageView card4ImageView) {
    this.rootView = rootView;
    this.card1ImageView = card1ImageView;
    this.card2ImageView = card2ImageView;
    this.card3ImageView = card3ImageView;
    this.card4ImageView = card4ImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. If attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it identifies the card that was not
    // found. For example, if card2ImageView and card4ImageView are both absent, the message names
    // card2ImageView.
    missingId: {
      id = com.quatalio.TenLove.R.id.card1ImageView;
      ImageView card1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (card1ImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.card2ImageView;
      ImageView card2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (card2ImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.card3ImageView;
      ImageView card3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (card3ImageView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.card4ImageView;
      ImageView card4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (card4ImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four cards are found. A wrong root type
      // therefore surfaces as ClassCastException only when no card is missing.
      return new LayoutCardsBinding((ConstraintLayout) rootView, card1ImageView, card2ImageView,
          card3ImageView, card4ImageView);
    }
    // Converts the failed id into its resource name so the exception identifies the card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
