/*
 * Binds a history item layout: a LinearLayout root with eight children, namely two images named
 * for delete and save, three text views, a nested LinearLayout, an edit text and another image.
 * bind finds all eight in field order and returns a holder only when every one is present.
 * Otherwise it throws, naming the first id not found. The holder just exposes the views as public
 * final fields set once in the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutNewHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteCell;

  @NonNull
  public final TextView historyDescription;

  @NonNull
  public final TextView historyEdit2;

  @NonNull
  public final TextView historyTag;

  @NonNull
  public final LinearLayout placeholderHistory;

  @NonNull
  public final EditText profileSetup6PassionDesc;

  @NonNull
  public final ImageView profileSetup6PassionImage;

  @NonNull
  public final ImageView saveHistory;

  /**
   * Private, so bind is the only producer, and every field holds a view that was found.
   */
  private LayoutNewHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteCell, @NonNull TextView historyDescription,
      @NonNull TextView historyEdit2, @NonNull TextView historyTag,
      @NonNull LinearLayout placeholderHistory, @NonNull EditText profileSetup6PassionDesc,
      @NonNull ImageView profileSetup6PassionImage, @NonNull ImageView saveHistory) {
    this.rootView = rootView;
    this.deleteCell = deleteCell;
    this.historyDescription = historyDescription;
    this.historyEdit2 = historyEdit2;
    this.historyTag = historyTag;
    this.placeholderHistory = placeholderHistory;
    this.profileSetup6PassionDesc = profileSetup6PassionDesc;
    this.profileSetup6PassionImage = profileSetup6PassionImage;
    this.saveHistory = saveHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is done separately below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in a fixed order, and the first null breaks out with id at that view.
    // Example: if the first five resolve but profileSetup6PassionDesc does not, id ends as
    // R.id.profileSetup6PassionDesc and the last two are never searched.
    missingId: {
      id = R.id.deleteCell;
      ImageView deleteCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteCell == null) {
        break missingId;
      }

      id = R.id.historyDescription;
      TextView historyDescription = ViewBindings.findChildViewById(rootView, id);
      if (historyDescription == null) {
        break missingId;
      }

      id = R.id.historyEdit2;
      TextView historyEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (historyEdit2 == null) {
        break missingId;
      }

      id = R.id.historyTag;
      TextView historyTag = ViewBindings.findChildViewById(rootView, id);
      if (historyTag == null) {
        break missingId;
      }

      id = R.id.placeholderHistory;
      LinearLayout placeholderHistory = ViewBindings.findChildViewById(rootView, id);
      if (placeholderHistory == null) {
        break missingId;
      }

      id = R.id.profileSetup6PassionDesc;
      // The found view is assigned to an EditText variable, so a view of an unrelated class under
      // this id throws ClassCastException rather than the missing-view error.
      EditText profileSetup6PassionDesc = ViewBindings.findChildViewById(rootView, id);
      if (profileSetup6PassionDesc == null) {
        break missingId;
      }

      id = R.id.profileSetup6PassionImage;
      ImageView profileSetup6PassionImage = ViewBindings.findChildViewById(rootView, id);
      if (profileSetup6PassionImage == null) {
        break missingId;
      }

      id = R.id.saveHistory;
      ImageView saveHistory = ViewBindings.findChildViewById(rootView, id);
      if (saveHistory == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new LayoutNewHistoryItemBinding((LinearLayout) rootView, deleteCell,
          historyDescription, historyEdit2, historyTag, placeholderHistory,
          profileSetup6PassionDesc, profileSetup6PassionImage, saveHistory);
    }
    // getResourceName resolves the recorded id to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
