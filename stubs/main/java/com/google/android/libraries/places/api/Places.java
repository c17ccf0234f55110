// Stand-in for the Google Places SDK's entry point (not served here; the served 6.x lacks this
// API): initialize keeps the context and key; the autocomplete fragment requires it first.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static Context context;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context ctx, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }
}
