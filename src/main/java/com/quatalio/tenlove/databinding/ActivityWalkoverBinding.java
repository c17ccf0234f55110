/*
 * Wraps the walkover layout and exposes only its CoordinatorLayout root through getRoot. inflate
 * creates the view tree, and bind checks it for null and casts it, with no child lookups. The only
 * failures are a null root or a root of another type.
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

public final class ActivityWalkoverBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityWalkoverBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalkoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws at addView.
     */
    @NonNull
    public static ActivityWalkoverBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's root instead of parent, which is
        // what bind expects to cast.
        View root = inflater.inflate(R.layout.activity_walkover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalkoverBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any CoordinatorLayout root is accepted, because no child views are required.
        return new ActivityWalkoverBinding((CoordinatorLayout) rootView);
    }
}
