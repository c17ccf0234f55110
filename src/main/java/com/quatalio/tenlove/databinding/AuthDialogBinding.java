/*
 * Binds the auth dialog layout, a LinearLayout root with one required WebView. inflate creates the
 * tree and calls bind. bind looks up the WebView and either builds the instance or throws, naming
 * the missing ID.
 */
package com.quatalio.tenlove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatalio.tenlove.R;

public final class AuthDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child exposed. No settings or clients are applied to it in this class.
     */
    @NonNull
    public final WebView webView;

    private AuthDialogBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the LinearLayout root as the returned view. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.auth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthDialogBinding bind(@NonNull View rootView) {
        // With a single lookup, id on the error path is always the WebView's ID.
        int id;
        missingId:
        {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after the WebView is found.
            return new AuthDialogBinding((LinearLayout) rootView, webView);
        }
        // The missing WebView is reported by resource name inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
