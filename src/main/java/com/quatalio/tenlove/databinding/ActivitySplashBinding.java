/*
 * Wraps the splash screen layout, whose ConstraintLayout root is the only view bound. inflate
 * builds the tree and passes it to bind, which checks for null and casts. No children are looked
 * up, so bind cannot fail because of a missing view.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Despite the field's name, bind stores the root ConstraintLayout itself here, so it is the
     * same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout coordinatorLayout;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout coordinatorLayout) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout's root, not parent, is returned and passed to bind.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Guards against a null argument, which the NonNull annotation does not enforce at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException at this cast.
        ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

        return new ActivitySplashBinding((ConstraintLayout) rootView, coordinatorLayout);
    }
}
