/*
 * Holds the chat list screen's views from a CoordinatorLayout root: an empty-state section, a
 * chats section with its list, a new-matches section with its list, a match layout and a nested
 * new-likes card binding. The inflate overloads inflate the layout unattached and delegate to
 * bind. bind resolves ids in a fixed order and throws at the first one it cannot find, naming it.
 * Because every field is required, callers never need null checks on a constructed binding.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout chatsEmptySection;

  @NonNull
  public final RecyclerView chatsRecyclerView;

  @NonNull
  public final LinearLayout chatsSection;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding produced by LayoutChatNewLikesBinding.bind from the child view under the
   * layoutNewLikesCard id.
   */
  @NonNull
  public final LayoutChatNewLikesBinding layoutNewLikesCard;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final RecyclerView newMatchesRecyclerView;

  @NonNull
  public final LinearLayout newMatchesSection;

  private ActivityChatListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout chatsEmptySection, @NonNull RecyclerView chatsRecyclerView,
      @NonNull LinearLayout chatsSection, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutChatNewLikesBinding layoutNewLikesCard, @NonNull LinearLayout matchLayout,
      @NonNull RecyclerView newMatchesRecyclerView, @NonNull LinearLayout newMatchesSection) {
    this.rootView = rootView;
    this.chatsEmptySection = chatsEmptySection;
    this.chatsRecyclerView = chatsRecyclerView;
    this.chatsSection = chatsSection;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutNewLikesCard = layoutNewLikesCard;
    this.matchLayout = matchLayout;
    this.newMatchesRecyclerView = newMatchesRecyclerView;
    this.newMatchesSection = newMatchesSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView.
    // That step requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw with id still set to the failing lookup. For example, if
    // chatsEmptySection and chatsRecyclerView are found but chatsSection is not, chatsSection's id
    // is reported.
    missingId: {
      id = com.quatalio.TenLove.R.id.chatsEmptySection;
      RelativeLayout chatsEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (chatsEmptySection == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.chatsRecyclerView;
      RecyclerView chatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatsRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.chatsSection;
      LinearLayout chatsSection = ViewBindings.findChildViewById(rootView, id);
      if (chatsSection == null) {
        break missingId;
      }

      // The cast sits after the first three lookups. A missing one of those three is reported as a
      // NullPointerException, while a non-CoordinatorLayout root with all three present raises
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.layoutNewLikesCard;
      View layoutNewLikesCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewLikesCard == null) {
        break missingId;
      }
      // The nested bind is called only once the card view is known to be non-null.
      LayoutChatNewLikesBinding binding_layoutNewLikesCard = LayoutChatNewLikesBinding.bind(layoutNewLikesCard);

      id = R.id.matchLayout;
      LinearLayout matchLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newMatchesRecyclerView;
      RecyclerView newMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newMatchesRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.newMatchesSection;
      LinearLayout newMatchesSection = ViewBindings.findChildViewById(rootView, id);
      if (newMatchesSection == null) {
        break missingId;
      }

      // coordinatorLayout and the first constructor argument are the same root object, so getRoot
      // returns what the field holds.
      return new ActivityChatListBinding((CoordinatorLayout) rootView, chatsEmptySection,
          chatsRecyclerView, chatsSection, coordinatorLayout, binding_layoutNewLikesCard,
          matchLayout, newMatchesRecyclerView, newMatchesSection);
    }
    // Reached only by a break. getResourceName converts the failed id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
