/*
 * Binds layout_empty_fields, whose RelativeLayout root contains a Button and two TextViews. bind
 * finds the three children by id in order and throws a NullPointerException that names the first
 * missing id. It then stores the root both as rootView and as mainEmptyFieldsRelativeLayout. The
 * inflate overloads inflate the layout and pass its root to bind, optionally adding it to a parent
 * first.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutEmptyFieldsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so both getRoot and the cast in bind need the layout root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mainEmptyFieldsButton;

  @NonNull
  public final TextView mainEmptyFieldsFooter;

  @NonNull
  public final TextView mainEmptyFieldsName;

  /**
   * Refers to the same view as rootView, not to a child view.
   */
  @NonNull
  public final RelativeLayout mainEmptyFieldsRelativeLayout;

  private LayoutEmptyFieldsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mainEmptyFieldsButton, @NonNull TextView mainEmptyFieldsFooter,
      @NonNull TextView mainEmptyFieldsName,
      @NonNull RelativeLayout mainEmptyFieldsRelativeLayout) {
    this.rootView = rootView;
    this.mainEmptyFieldsButton = mainEmptyFieldsButton;
    this.mainEmptyFieldsFooter = mainEmptyFieldsFooter;
    this.mainEmptyFieldsName = mainEmptyFieldsName;
    this.mainEmptyFieldsRelativeLayout = mainEmptyFieldsRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument is used only to build layout params here. The actual add, when asked
    // for, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go button, then footer, then name. For example, if footer and name were both
      // absent, the break after the footer lookup leaves id on mainEmptyFieldsFooter, and that is
      // the name reported.
      id = R.id.mainEmptyFieldsButton;
      Button mainEmptyFieldsButton = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyFieldsButton == null) {
        break missingId;
      }

      id = R.id.mainEmptyFieldsFooter;
      TextView mainEmptyFieldsFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyFieldsFooter == null) {
        break missingId;
      }

      id = R.id.mainEmptyFieldsName;
      TextView mainEmptyFieldsName = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyFieldsName == null) {
        break missingId;
      }

      // The root layout itself is exposed under this name.
      RelativeLayout mainEmptyFieldsRelativeLayout = (RelativeLayout) rootView;

      // Reached only after all three lookups succeed. The root is cast again here for the rootView
      // parameter.
      return new LayoutEmptyFieldsBinding((RelativeLayout) rootView, mainEmptyFieldsButton,
          mainEmptyFieldsFooter, mainEmptyFieldsName, mainEmptyFieldsRelativeLayout);
    }
    // Runs only after a break; the stored id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
