/*
 * Binds the love/friendship layout: a LinearLayout root holding a nested LinearLayout, a checked
 * image, two heading text views and two option images. inflate builds the tree and hands it to
 * bind. bind finds every child by id in a fixed order and either returns a holder with all six
 * references set or throws, naming the first id it could not find. The holder keeps no other
 * state, and its fields are final and set once.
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

public final class LayoutLoveFriendshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView registerChecked;

  @NonNull
  public final TextView registerHead1;

  @NonNull
  public final TextView registerHead2;

  @NonNull
  public final ImageView registerOption1;

  @NonNull
  public final ImageView registerOption2;

  /**
   * Private, so bind is the only way to get an instance, and each field is a view that bind
   * actually found.
   */
  private LayoutLoveFriendshipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull ImageView registerChecked,
      @NonNull TextView registerHead1, @NonNull TextView registerHead2,
      @NonNull ImageView registerOption1, @NonNull ImageView registerOption2) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.registerChecked = registerChecked;
    this.registerHead1 = registerHead1;
    this.registerHead2 = registerHead2;
    this.registerOption1 = registerOption1;
    this.registerOption2 = registerOption2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoveFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoveFriendshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_love_friendship, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveFriendshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each found view moves on to the next lookup, and a null breaks out with id left at the
    // failing lookup. Example: if mainLayout and registerChecked resolve but registerHead1 does
    // not, id ends as R.id.registerHead1 and the three later views are never searched.
    missingId: {
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.registerChecked;
      ImageView registerChecked = ViewBindings.findChildViewById(rootView, id);
      if (registerChecked == null) {
        break missingId;
      }

      id = R.id.registerHead1;
      TextView registerHead1 = ViewBindings.findChildViewById(rootView, id);
      if (registerHead1 == null) {
        break missingId;
      }

      id = R.id.registerHead2;
      TextView registerHead2 = ViewBindings.findChildViewById(rootView, id);
      if (registerHead2 == null) {
        break missingId;
      }

      id = R.id.registerOption1;
      ImageView registerOption1 = ViewBindings.findChildViewById(rootView, id);
      if (registerOption1 == null) {
        break missingId;
      }

      id = R.id.registerOption2;
      ImageView registerOption2 = ViewBindings.findChildViewById(rootView, id);
      if (registerOption2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutLoveFriendshipBinding((LinearLayout) rootView, mainLayout, registerChecked,
          registerHead1, registerHead2, registerOption1, registerOption2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
