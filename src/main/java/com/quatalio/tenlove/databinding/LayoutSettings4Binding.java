/*
 * Binds a settings layout with a LinearLayout root and three TextViews. inflate creates the view
 * tree and passes it to bind. bind checks the three ids in turn and either returns a binding
 * holding all of them or throws, naming the first one it could not find. Each field is set once in
 * the private constructor.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class LayoutSettings4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsMailNotification;

  @NonNull
  public final TextView settingsPushNotification;

  @NonNull
  public final TextView settingsTenloveTeamNotification;

  private LayoutSettings4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsMailNotification, @NonNull TextView settingsPushNotification,
      @NonNull TextView settingsTenloveTeamNotification) {
    // Fields are final and assigned only here, so a binding keeps pointing at the views found
    // during its one bind call.
    this.rootView = rootView;
    this.settingsMailNotification = settingsMailNotification;
    this.settingsPushNotification = settingsPushNotification;
    this.settingsTenloveTeamNotification = settingsTenloveTeamNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettings4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettings4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent for layout params only; the optional
    // addView below attaches, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_settings4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettings4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run mail, then push, then team; if push and team are both missing, the error names
      // settingsPushNotification and the team view is never searched.
      id = com.quatalio.TenLove.R.id.settingsMailNotification;
      TextView settingsMailNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsMailNotification == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsPushNotification;
      TextView settingsPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushNotification == null) {
        break missingId;
      }

      id = com.quatalio.TenLove.R.id.settingsTenloveTeamNotification;
      TextView settingsTenloveTeamNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsTenloveTeamNotification == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the cast assumes a LinearLayout root.
      return new LayoutSettings4Binding((LinearLayout) rootView, settingsMailNotification,
          settingsPushNotification, settingsTenloveTeamNotification);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
