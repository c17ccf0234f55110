package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalio.tenlove.R;

/**
 * Binds the root view of {@code activity_image_picker}.
 */
public final class ActivityImagePickerBinding implements ViewBinding {
    /**
     * The root layout. This view will always be non-null.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is kept, because this binding exposes no child views.
     */
    private ActivityImagePickerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Get the layout root view.
     * @return The root layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this class with the provided {@code layoutInflater}.
     * @param layoutInflater The layout inflater.
     * @return A new binding instance.
     */
    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityImagePickerBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates a new instance of this class with the provided {@code layoutInflater} and
     * {@code parent} view group.<p>
     * If <code>attachToParent</code> is <code>true</code>, inflated view is attached to the 
     * {@code parent} view group.
     * @param layoutInflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach the inflated view to {@code parent}.
     * @return A new binding instance.
     */
    @NonNull
    public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent only for layout params, so bind always gets a detached root and
        // attaching depends only on the flag.
        View rootView = layoutInflater.inflate(R.layout.activity_image_picker, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ActivityImagePickerBinding.bind(rootView);
    }

    /**
     * Binds the provided views to a new instance of this class.
     * @param rootView The root view.
     * @return A new binding instance.
     */
    @NonNull
    public static ActivityImagePickerBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException naming the argument, before the
        // cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child views are looked up. The only requirement is that the root is a LinearLayout;
        // otherwise the cast throws ClassCastException.
        return new ActivityImagePickerBinding((LinearLayout) rootView);
    }
}
