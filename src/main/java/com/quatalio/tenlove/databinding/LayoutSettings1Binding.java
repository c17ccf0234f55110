/*
 * Wraps a settings layout whose root is a LinearLayout, giving typed, non-null references to its
 * seven TextViews and six ImageViews. A caller either calls inflate, which builds the view tree
 * and passes it to bind, or calls bind on a tree it already holds. bind looks up every child by id
 * in a fixed order and either returns a fully populated binding or throws, naming the first view
 * it could not find. The private constructor sets all fields once and they never change, so each
 * binding stays tied to one view tree.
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

public final class LayoutSettings1Binding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the incoming view to
   * LinearLayout, so a layout whose top element is anything else fails with a ClassCastException
   * before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchingForText;

  @NonNull
  public final ImageView settingsSearchForBoth;

  @NonNull
  public final ImageView settingsSearchForCouple;

  @NonNull
  public final ImageView settingsSearchForFriendShip;

  @NonNull
  public final ImageView settingsWantToKnowBoth;

  @NonNull
  public final ImageView settingsWantToKnowFemale;

  @NonNull
  public final ImageView settingsWantToKnowMale;

  @NonNull
  public final TextView textCouple;

  @NonNull
  public final TextView textCoupleFriendShipBoth;

  @NonNull
  public final TextView textFemale;

  @NonNull
  public final TextView textFriendShip;

  @NonNull
  public final TextView textMale;

  @NonNull
  public final TextView textMaleFemaleBoth;

  @NonNull
  public final TextView wantToKnowText;

  private LayoutSettings1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView searchingForText, @NonNull ImageView settingsSearchForBoth,
      @NonNull ImageView settingsSearchForCouple, @NonNull ImageView settingsSearchForFriendShip,
      @NonNull ImageView settingsWantToKnowBoth, @NonNull ImageView settingsWantToKnowFemale,
      @NonNull ImageView settingsWantToKnowMale, @NonNull TextView textCouple,
      @NonNull TextView textCoupleFriendShipBoth, @NonNull TextView textFemale,
      @NonNull TextView textFriendShip, @NonNull TextView textMale,
      @NonNull TextView textMaleFemaleBoth, @NonNull TextView wantToKnowText) {
    this.rootView = rootView;
    this.searchingForText = searchingForText;
    this.settingsSearchForBoth = settingsSearchForBoth;
    this.settingsSearchForCouple = settingsSearchForCouple;
    this.settingsSearchForFriendShip = settingsSearchForFriendShip;
    this.settingsWantToKnowBoth = settingsWantToKnowBoth;
    this.settingsWantToKnowFemale = settingsWantToKnowFemale;
    this.settingsWantToKnowMale = settingsWantToKnowMale;
    this.textCouple = textCouple;
    this.textCoupleFriendShipBoth = textCoupleFriendShipBoth;
    this.textFemale = textFemale;
    this.textFriendShip = textFriendShip;
    this.textMale = textMale;
    this.textMaleFemaleBoth = textMaleFemaleBoth;
    this.wantToKnowText = wantToKnowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettings1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent, so
    // its own width and height attributes may not apply until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettings1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the explicit
    // addView below does the attaching; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_settings1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads and callers holding a pre-inflated view end up in bind, so the lookup
    // rules live in one place.
    return bind(root);
  }

  @NonNull
  public static LayoutSettings1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's only normal exit is the return at its end, so any code after it runs only after
    // a break, with id still set to the lookup that failed.
    missingId: {
      id = com.quatalio.TenLove.R.id.searchingForText;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when no such view exists; for example, if textCouple is missing, the six earlier lookups
      // succeed, id keeps the textCouple id, the break fires, and the five later views are never
      // searched.
      TextView searchingForText = ViewBindings.findChildViewById(rootView, id);
      if (searchingForText == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsSearchForBoth;
      ImageView settingsSearchForBoth = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchForBoth == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsSearchForCouple;
      ImageView settingsSearchForCouple = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchForCouple == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsSearchForFriendShip;
      ImageView settingsSearchForFriendShip = ViewBindings.findChildViewById(rootView, id);
      if (settingsSearchForFriendShip == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsWantToKnowBoth;
      ImageView settingsWantToKnowBoth = ViewBindings.findChildViewById(rootView, id);
      if (settingsWantToKnowBoth == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsWantToKnowFemale;
      ImageView settingsWantToKnowFemale = ViewBindings.findChildViewById(rootView, id);
      if (settingsWantToKnowFemale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsWantToKnowMale;
      ImageView settingsWantToKnowMale = ViewBindings.findChildViewById(rootView, id);
      if (settingsWantToKnowMale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textCouple;
      TextView textCouple = ViewBindings.findChildViewById(rootView, id);
      if (textCouple == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textCoupleFriendShipBoth;
      TextView textCoupleFriendShipBoth = ViewBindings.findChildViewById(rootView, id);
      if (textCoupleFriendShipBoth == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textFemale;
      TextView textFemale = ViewBindings.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textFriendShip;
      TextView textFriendShip = ViewBindings.findChildViewById(rootView, id);
      if (textFriendShip == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textMale;
      TextView textMale = ViewBindings.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textMaleFemaleBoth;
      TextView textMaleFemaleBoth = ViewBindings.findChildViewById(rootView, id);
      if (textMaleFemaleBoth == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.wantToKnowText;
      TextView wantToKnowText = ViewBindings.findChildViewById(rootView, id);
      if (wantToKnowText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast is unchecked until this point,
      // so a wrong root type surfaces here rather than earlier.
      return new LayoutSettings1Binding((LinearLayout) rootView, searchingForText,
          settingsSearchForBoth, settingsSearchForCouple, settingsSearchForFriendShip,
          settingsWantToKnowBoth, settingsWantToKnowFemale, settingsWantToKnowMale, textCouple,
          textCoupleFriendShipBoth, textFemale, textFriendShip, textMale, textMaleFemaleBoth,
          wantToKnowText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception rather than a partly filled binding, so callers never
    // see null in the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
