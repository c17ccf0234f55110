/*
 * Binds the mail notification settings screen. inflate turns the layout into a view tree, and bind
 * looks up nine required child views beneath the CoordinatorLayout root. The private constructor
 * then stores those views in public final fields. Callers use inflate, or bind when the tree
 * already exists. Either path returns an instance with every field set, or it throws, so no field
 * is null after construction. The class attaches no listeners and keeps no state beyond these view
 * references.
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

public final class ActivitySettingsMailNotificationBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot. bind casts the view it receives to
     * CoordinatorLayout, so a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView emailSettingsEmail;

    @NonNull
    public final ImageView mailNotiBackButton;

    @NonNull
    public final TextView matchHead;

    @NonNull
    public final TextView matchPromotion;

    @NonNull
    public final TextView messageHead;

    @NonNull
    public final Switch switchNotificationMatch;

    @NonNull
    public final Switch switchNotificationMessage;

    @NonNull
    public final Switch switchNotificationPromotion;

    @NonNull
    public final TextView textMatch;

    /**
     * Only reached from bind after every lookup has succeeded, which is what lets each field be
     * marked NonNull.
     */
    private ActivitySettingsMailNotificationBinding(@NonNull CoordinatorLayout rootView,
                                                    @NonNull TextView emailSettingsEmail, @NonNull ImageView mailNotiBackButton,
                                                    @NonNull TextView matchHead, @NonNull TextView matchPromotion, @NonNull TextView messageHead,
                                                    @NonNull Switch switchNotificationMatch, @NonNull Switch switchNotificationMessage,
                                                    @NonNull Switch switchNotificationPromotion, @NonNull TextView textMatch) {
        this.rootView = rootView;
        this.emailSettingsEmail = emailSettingsEmail;
        this.mailNotiBackButton = mailNotiBackButton;
        this.matchHead = matchHead;
        this.matchPromotion = matchPromotion;
        this.messageHead = messageHead;
        this.switchNotificationMatch = switchNotificationMatch;
        this.switchNotificationMessage = switchNotificationMessage;
        this.switchNotificationPromotion = switchNotificationPromotion;
        this.textMatch = textMatch;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsMailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivitySettingsMailNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the inflater use parent for the root's
        // layout params, and it keeps root as the returned view. With attach set to true, inflate
        // would return parent instead, and bind would search and cast the wrong tree.
        View root = inflater.inflate(R.layout.activity_settings_mail_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsMailNotificationBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each lookup breaks out of this labeled block on null. A successful pass returns from
        // inside the block, so the error path below is reached only through a break.
        missingId:
        {
            // Lookups run in declaration order and stop at the first miss. For example, if
            // emailSettingsEmail and mailNotiBackButton are found but matchHead is not, id still
            // holds matchHead's ID at the break, and the six later views are never searched.
            id = com.quatalio.TenLove.R.id.emailSettingsEmail;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when no view with this ID is present. The result is assigned to a TextView without a
            // type check, so a view of another class under this ID raises ClassCastException
            // instead of a break.
            TextView emailSettingsEmail = ViewBindings.findChildViewById(rootView, id);
            if (emailSettingsEmail == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.mailNotiBackButton;
            ImageView mailNotiBackButton = ViewBindings.findChildViewById(rootView, id);
            if (mailNotiBackButton == null) {
                break missingId;
            }

            id = R.id.matchHead;
            TextView matchHead = ViewBindings.findChildViewById(rootView, id);
            if (matchHead == null) {
                break missingId;
            }

            id = R.id.matchPromotion;
            TextView matchPromotion = ViewBindings.findChildViewById(rootView, id);
            if (matchPromotion == null) {
                break missingId;
            }

            id = R.id.messageHead;
            TextView messageHead = ViewBindings.findChildViewById(rootView, id);
            if (messageHead == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.switchNotificationMatch;
            Switch switchNotificationMatch = ViewBindings.findChildViewById(rootView, id);
            if (switchNotificationMatch == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.switchNotificationMessage;
            Switch switchNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (switchNotificationMessage == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.switchNotificationPromotion;
            Switch switchNotificationPromotion = ViewBindings.findChildViewById(rootView, id);
            if (switchNotificationPromotion == null) {
                break missingId;
            }

            id = R.id.textMatch;
            TextView textMatch = ViewBindings.findChildViewById(rootView, id);
            if (textMatch == null) {
                break missingId;
            }

            // All nine views were found, so the instance is built; the root is cast only at this
            // point.
            return new ActivitySettingsMailNotificationBinding((CoordinatorLayout) rootView,
                    emailSettingsEmail, mailNotiBackButton, matchHead, matchPromotion, messageHead,
                    switchNotificationMatch, switchNotificationMessage, switchNotificationPromotion,
                    textMatch);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, with the resource name appended to
        // the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
