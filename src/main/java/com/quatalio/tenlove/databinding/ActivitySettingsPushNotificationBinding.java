/*
 * Binds the push notification settings screen. inflate creates the view tree, and bind resolves
 * ten required child views plus the root. The private constructor keeps these in public final
 * fields for callers to read. bind stops at the first child it cannot find and throws with that
 * view's resource name, so a returned instance has every field set. The exposed children are four
 * Switch controls, five TextViews and a back ImageView.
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

public final class ActivitySettingsPushNotificationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView. bind casts the root itself into this field instead of looking it
     * up, so both references point at one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView likeHead;

    @NonNull
    public final TextView matchHead;

    @NonNull
    public final TextView matchPromotion;

    @NonNull
    public final TextView messageHead;

    @NonNull
    public final ImageView pushNotiBackButton;

    @NonNull
    public final Switch switchNotificationLike;

    @NonNull
    public final Switch switchNotificationMatch;

    @NonNull
    public final Switch switchNotificationMessage;

    @NonNull
    public final Switch switchNotificationPromotion;

    @NonNull
    public final TextView textMatch;

    /**
     * Called only from bind, after every lookup has succeeded; rootView and coordinatorLayout
     * arrive as the same view.
     */
    private ActivitySettingsPushNotificationBinding(@NonNull CoordinatorLayout rootView,
                                                    @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView likeHead,
                                                    @NonNull TextView matchHead, @NonNull TextView matchPromotion,
                                                    @NonNull TextView messageHead, @NonNull ImageView pushNotiBackButton,
                                                    @NonNull Switch switchNotificationLike, @NonNull Switch switchNotificationMatch,
                                                    @NonNull Switch switchNotificationMessage,
                                                    @NonNull Switch switchNotificationPromotion, @NonNull TextView textMatch) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.likeHead = likeHead;
        this.matchHead = matchHead;
        this.matchPromotion = matchPromotion;
        this.messageHead = messageHead;
        this.pushNotiBackButton = pushNotiBackButton;
        this.switchNotificationLike = switchNotificationLike;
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
    public static ActivitySettingsPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that inflate returns the layout's own root, not parent.
        // Parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_settings_push_notification, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsPushNotificationBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so the error path after a break reports the
        // view that was absent.
        int id;
        missingId:
        {
            // The cast happens before any lookup, so a root of the wrong type throws
            // ClassCastException before a missing child could be reported.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // Lookups run in this fixed order. For example, if likeHead through pushNotiBackButton
            // exist but switchNotificationLike does not, the break leaves id at
            // switchNotificationLike's ID, and the four lookups after it never run.
            id = R.id.likeHead;
            // findChildViewById searches beneath rootView and returns null when the ID is absent.
            // A view of a different class under the ID fails the assignment with
            // ClassCastException instead.
            TextView likeHead = ViewBindings.findChildViewById(rootView, id);
            if (likeHead == null) {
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

            id = com.quatalio.TenLove.R.id.pushNotiBackButton;
            ImageView pushNotiBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pushNotiBackButton == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.switchNotificationLike;
            Switch switchNotificationLike = ViewBindings.findChildViewById(rootView, id);
            if (switchNotificationLike == null) {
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

            // rootView is cast again here and passed twice, once as the root and once as
            // coordinatorLayout.
            return new ActivitySettingsPushNotificationBinding((CoordinatorLayout) rootView,
                    coordinatorLayout, likeHead, matchHead, matchPromotion, messageHead,
                    pushNotiBackButton, switchNotificationLike, switchNotificationMatch,
                    switchNotificationMessage, switchNotificationPromotion, textMatch);
        }
        // Converts the numeric ID to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException with the resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
