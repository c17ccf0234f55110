/*
 * Binds the title toolbar layout: a Toolbar root holding an ImageView, a CircleImageView and a
 * TextView. The inflate overloads end in bind, which looks up btn_right, iv_user and tv_title in
 * that order and stops at the first absent one, so the exception names only the earliest missing
 * view even when several are absent.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnRight;

  /**
   * CircleImageView comes from the circleimageview library and is found by the same id lookup as
   * the platform views.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView btnRight,
      @NonNull CircleImageView ivUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivUser = ivUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarTitleBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early.
    int id;
    // For example, if btn_right is found but iv_user is not, the break leaves id at iv_user, the
    // message names it, and tv_title is never searched.
    missingId: {
      id = com.quatalio.TenLove.R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarTitleBinding((Toolbar) rootView, btnRight, ivUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
