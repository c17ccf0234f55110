/*
 * Wraps the profile settings screen, whose only bound view is its CoordinatorLayout root. inflate
 * builds the tree from the layout and hands it to bind. bind checks for null and casts, without
 * looking up any child, so any CoordinatorLayout root is accepted.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

public final class ActivitySettingsProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivitySettingsProfileBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ActivitySettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsProfileBinding bind(@NonNull View rootView) {
        // Explicit null guard, since the NonNull annotation does not stop a null argument at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type raises ClassCastException at this cast.
        return new ActivitySettingsProfileBinding((CoordinatorLayout) rootView);
    }
}
