/*
 * Gives typed access to the fragment_likes layout. It exposes the CoordinatorLayout root, two
 * RecyclerViews, a RelativeLayout section, a LinearLayout panel, several image and text views, and
 * a nested holder for an embedded empty-state layout. inflate builds the tree and passes it to
 * bind. bind resolves each view in a fixed order and stops at the first missing one. The embedded
 * layout is handed on to that layout's own bind, so this holder depends on
 * LayoutEmptyNewLikesBinding accepting that subtree.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonFebruary;

  /**
   * This is the same object as rootView. It is exposed under the layout's id name rather than
   * found by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout modal14FebruaryFlechazo;

  @NonNull
  public final TextView myRosesDescription;

  @NonNull
  public final RecyclerView myRosesRecyclerView;

  @NonNull
  public final RelativeLayout myRosesSection;

  /**
   * This holds the nested binding object rather than a raw View, so the embedded layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutEmptyNewLikesBinding newLikesEmptySection;

  @NonNull
  public final RecyclerView newLikesRecyclerView;

  @NonNull
  public final TextView tv1;

  private FragmentLikesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonFebruary, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView iv1, @NonNull LinearLayout modal14FebruaryFlechazo,
      @NonNull TextView myRosesDescription, @NonNull RecyclerView myRosesRecyclerView,
      @NonNull RelativeLayout myRosesSection, @NonNull LayoutEmptyNewLikesBinding newLikesEmptySection,
      @NonNull RecyclerView newLikesRecyclerView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.buttonFebruary = buttonFebruary;
    this.coordinatorLayout = coordinatorLayout;
    this.iv1 = iv1;
    this.modal14FebruaryFlechazo = modal14FebruaryFlechazo;
    this.myRosesDescription = myRosesDescription;
    this.myRosesRecyclerView = myRosesRecyclerView;
    this.myRosesSection = myRosesSection;
    this.newLikesEmptySection = newLikesEmptySection;
    this.newLikesRecyclerView = newLikesRecyclerView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if myRosesSection is absent, button_february through myRosesRecyclerView are found,
    // and the message names myRosesSection.
    missingId: {
      id = com.quatalio.TenLove.R.id.button_february;
      TextView buttonFebruary = ViewBindings.findChildViewById(rootView, id);
      if (buttonFebruary == null) {
        break missingId;
      }

      // No lookup is needed because the root itself carries this id. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.modal_14_february_flechazo;
      LinearLayout modal14FebruaryFlechazo = ViewBindings.findChildViewById(rootView, id);
      if (modal14FebruaryFlechazo == null) {
        break missingId;
      }

      id = R.id.myRosesDescription;
      TextView myRosesDescription = ViewBindings.findChildViewById(rootView, id);
      if (myRosesDescription == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.myRosesRecyclerView;
      RecyclerView myRosesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRosesRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.myRosesSection;
      RelativeLayout myRosesSection = ViewBindings.findChildViewById(rootView, id);
      if (myRosesSection == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newLikesEmptySection;
      // The embedded layout is first found as a plain View, because its concrete type is decided
      // by the included layout.
      View newLikesEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (newLikesEmptySection == null) {
        break missingId;
      }
      // This hands the found subtree to the embedded layout's own bind. Anything that bind throws
      // propagates out of this method, and the remaining lookups never run.
      LayoutEmptyNewLikesBinding binding_newLikesEmptySection = LayoutEmptyNewLikesBinding.bind(newLikesEmptySection);

      id = com.quatalio.TenLove.R.id.newLikesRecyclerView;
      RecyclerView newLikesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newLikesRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor's rootView argument. That argument
      // refers to the same object as coordinatorLayout.
      return new FragmentLikesBinding((CoordinatorLayout) rootView, buttonFebruary,
          coordinatorLayout, iv1, modal14FebruaryFlechazo, myRosesDescription,
          myRosesRecyclerView, myRosesSection, binding_newLikesEmptySection, newLikesRecyclerView,
          tv1);
    }
    // This runs only after a break, with id naming the first missing view, and getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
