/*
 * Binds the team notification settings screen: one Switch, two TextViews and a back ImageView
 * under a CoordinatorLayout root. inflate builds the tree and delegates to bind. bind finds the
 * four children in order and calls the private constructor only when all of them are present.
 * Otherwise it throws, naming the first missing ID.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class ActivitySettingsTeamNotificationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView matchHead;

    @NonNull
    public final Switch switchNotificationMatch;

    @NonNull
    public final ImageView teamTenloveNotiBackButton;

    @NonNull
    public final TextView textMatch;

    private ActivitySettingsTeamNotificationBinding(@NonNull CoordinatorLayout rootView,
                                                    @NonNull TextView matchHead, @NonNull Switch switchNotificationMatch,
                                                    @NonNull ImageView teamTenloveNotiBackButton, @NonNull TextView textMatch) {
        this.rootView = rootView;
        this.matchHead = matchHead;
        this.switchNotificationMatch = switchNotificationMatch;
        this.teamTenloveNotiBackButton = teamTenloveNotiBackButton;
        this.textMatch = textMatch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsTeamNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivitySettingsTeamNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the return value, while parent still provides
        // the root's layout params. bind then always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_settings_team_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsTeamNotificationBinding bind(@NonNull View rootView) {
        // Holds the last ID searched for, which is the missing one once a break has left the
        // block.
        int id;
        missingId:
        {
            // Order matters for the error message. If matchHead is absent, the first break fires
            // with id still set to matchHead's ID, and the other three views are never searched.
            id = R.id.matchHead;
            TextView matchHead = ViewBindings.findChildViewById(rootView, id);
            if (matchHead == null) {
                break missingId;
            }

            // The Switch type comes from the assignment, so a non-Switch view with this ID throws
            // ClassCastException instead of breaking.
            id = com.quatalio.TenLove.R.id.switchNotificationMatch;
            Switch switchNotificationMatch = ViewBindings.findChildViewById(rootView, id);
            if (switchNotificationMatch == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.teamTenloveNotiBackButton;
            ImageView teamTenloveNotiBackButton = ViewBindings.findChildViewById(rootView, id);
            if (teamTenloveNotiBackButton == null) {
                break missingId;
            }

            id = R.id.textMatch;
            TextView textMatch = ViewBindings.findChildViewById(rootView, id);
            if (textMatch == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast here requires a
            // CoordinatorLayout.
            return new ActivitySettingsTeamNotificationBinding((CoordinatorLayout) rootView,
                    matchHead, switchNotificationMatch, teamTenloveNotiBackButton, textMatch);
        }
        // Resolves the numeric ID to its resource name for the message of the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
