/*
 * Holds the chat conversation screen's views from a CoordinatorLayout root: a message input, a
 * message list, a translate control with its label, a frame and a nested toolbar binding. Both
 * inflate overloads inflate the layout unattached and pass the root to bind. bind checks each
 * child id in turn and throws a NullPointerException naming the first one missing, so a
 * constructed binding has every field non-null. The coordinatorLayout field refers to the root
 * itself.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivityChatConversationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final TextView textTranslateButton;

  /**
   * A nested binding built by LayoutToolbarTitleBinding.bind over the child found under the
   * toolbar id, rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarTitleBinding toolbar;

  @NonNull
  public final LinearLayout translateButton;

  private ActivityChatConversationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText etMessage,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView messagesRecyclerView,
      @NonNull TextView textTranslateButton, @NonNull LayoutToolbarTitleBinding toolbar,
      @NonNull LinearLayout translateButton) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.etMessage = etMessage;
    this.frameLayout = frameLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.textTranslateButton = textTranslateButton;
    this.toolbar = toolbar;
    this.translateButton = translateButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. parent only supplies layout
    // parameters, and the explicit addView does the attach, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatConversationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the other layouts, the root is cast before any id lookup. A root that is not a
      // CoordinatorLayout fails with ClassCastException before any missing view could be reported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = com.quatalio.TenLove.R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        // Breaking leaves id holding et_message's id, so the exception below names that resource.
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.messagesRecyclerView;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.textTranslateButton;
      TextView textTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (textTranslateButton == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives the found toolbar
      // child.
      LayoutToolbarTitleBinding binding_toolbar = LayoutToolbarTitleBinding.bind(toolbar);

      id = com.quatalio.TenLove.R.id.translate_button;
      LinearLayout translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as coordinatorLayout, so
      // getRoot and the field agree.
      return new ActivityChatConversationBinding((CoordinatorLayout) rootView, coordinatorLayout,
          etMessage, frameLayout, messagesRecyclerView, textTranslateButton, binding_toolbar,
          translateButton);
    }
    // Only reachable through a break. id holds the first id that was not found, for example
    // translate_button's when all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
