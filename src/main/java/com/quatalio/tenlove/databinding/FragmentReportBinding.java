/*
 * Holds typed references to the views of the report layout: a LinearLayout root, an EditText for a
 * custom issue, two LinearLayout sections and six TextViews. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and builds the object only after every
 * lookup succeeds, so every public field is non-null once an instance exists. A missing child
 * stops the lookups at once and raises a NullPointerException naming that id. A root that is not a
 * LinearLayout fails the final cast with a ClassCastException.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class FragmentReportBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, so callers reach the root through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextCustomIssue;

  @NonNull
  public final LinearLayout layoutCustomIssue;

  @NonNull
  public final LinearLayout layoutPredefined;

  @NonNull
  public final TextView reportCancel;

  @NonNull
  public final TextView reportInappropriatePhoto;

  @NonNull
  public final TextView reportOthers;

  @NonNull
  public final TextView reportSpam;

  @NonNull
  public final TextView reportSubmit;

  @NonNull
  public final TextView reportYoungerUser;

  /**
   * Private, so the only way to get an instance is through bind, after all nine children have been
   * found.
   */
  private FragmentReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextCustomIssue, @NonNull LinearLayout layoutCustomIssue,
      @NonNull LinearLayout layoutPredefined, @NonNull TextView reportCancel,
      @NonNull TextView reportInappropriatePhoto, @NonNull TextView reportOthers,
      @NonNull TextView reportSpam, @NonNull TextView reportSubmit,
      @NonNull TextView reportYoungerUser) {
    this.rootView = rootView;
    this.editTextCustomIssue = editTextCustomIssue;
    this.layoutCustomIssue = layoutCustomIssue;
    this.layoutPredefined = layoutPredefined;
    this.reportCancel = reportCancel;
    this.reportInappropriatePhoto = reportInappropriatePhoto;
    this.reportOthers = reportOthers;
    this.reportSpam = reportSpam;
    this.reportSubmit = reportSubmit;
    this.reportYoungerUser = reportYoungerUser;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // any parent; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both reportSpam and reportSubmit are
      // missing, only reportSpam is named, because the break at its check skips the rest.
      id = R.id.editTextCustomIssue;
      EditText editTextCustomIssue = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomIssue == null) {
        break missingId;
      }

      id = R.id.layoutCustomIssue;
      LinearLayout layoutCustomIssue = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomIssue == null) {
        break missingId;
      }

      id = R.id.layoutPredefined;
      LinearLayout layoutPredefined = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredefined == null) {
        break missingId;
      }

      id = R.id.reportCancel;
      TextView reportCancel = ViewBindings.findChildViewById(rootView, id);
      if (reportCancel == null) {
        break missingId;
      }

      id = R.id.reportInappropriatePhoto;
      TextView reportInappropriatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportInappropriatePhoto == null) {
        break missingId;
      }

      id = R.id.reportOthers;
      TextView reportOthers = ViewBindings.findChildViewById(rootView, id);
      if (reportOthers == null) {
        break missingId;
      }

      id = R.id.reportSpam;
      TextView reportSpam = ViewBindings.findChildViewById(rootView, id);
      if (reportSpam == null) {
        break missingId;
      }

      id = R.id.reportSubmit;
      TextView reportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportSubmit == null) {
        break missingId;
      }

      id = R.id.reportYoungerUser;
      TextView reportYoungerUser = ViewBindings.findChildViewById(rootView, id);
      if (reportYoungerUser == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a root of another type throws
      // ClassCastException here rather than a missing-id error.
      return new FragmentReportBinding((LinearLayout) rootView, editTextCustomIssue,
          layoutCustomIssue, layoutPredefined, reportCancel, reportInappropriatePhoto, reportOthers,
          reportSpam, reportSubmit, reportYoungerUser);
    }
    // getResourceName gives the full name in the form package:type/entry, so a missing reportSpam
    // yields a message ending in ":id/reportSpam".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
