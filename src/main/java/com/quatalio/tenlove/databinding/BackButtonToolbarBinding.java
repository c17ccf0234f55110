/*
 * Binds a back button toolbar laid out in a LinearLayout root. It exposes three required children:
 * two TextViews and a nested LinearLayout. inflate builds the tree and passes it to bind, which
 * finds the children in order and returns an instance only when all three exist. Otherwise bind
 * throws with the resource name of the first missing child.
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

public final class BackButtonToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backText;

    /**
     * Found by a child search beneath the root, so this is a separate LinearLayout from rootView,
     * even though both share the type.
     */
    @NonNull
    public final LinearLayout registerBack;

    @NonNull
    public final TextView rightButton;

    private BackButtonToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
                                     @NonNull LinearLayout registerBack, @NonNull TextView rightButton) {
        this.rootView = rootView;
        this.backText = backText;
        this.registerBack = registerBack;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the toolbar's own root. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.back_button_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackButtonToolbarBinding bind(@NonNull View rootView) {
        // Keeps the ID being searched so that the failure message can name it.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. For example, if backText exists but registerBack
            // does not, id holds registerBack's ID at the break, and rightButton is never
            // searched.
            id = com.quatalio.TenLove.R.id.backText;
            TextView backText = ViewBindings.findChildViewById(rootView, id);
            if (backText == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.registerBack;
            LinearLayout registerBack = ViewBindings.findChildViewById(rootView, id);
            if (registerBack == null) {
                break missingId;
            }

            id = com.quatalio.TenLove.R.id.rightButton;
            TextView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            // Reached only when all three children are present; the root must be a LinearLayout
            // for this cast.
            return new BackButtonToolbarBinding((LinearLayout) rootView, backText, registerBack,
                    rightButton);
        }
        // Turns the missing ID into its resource name before throwing NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
