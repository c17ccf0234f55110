// Stand-in for the Smartlook recording SDK (com.smartlook.sdk.smartlook, not served here): recording
// is a local on/off state with its key. Starting installs the tree's CrashHandler, so crashes go
// through it as with the SDK's own start; stopping uninstalls it.
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.analytics.crash.CrashHandler;

public final class Smartlook {

    private static String apiKey;
    private static CrashHandler crashHandler;
    private static Thread.UncaughtExceptionHandler before;
    private static Thread.UncaughtExceptionHandler installed;

    private Smartlook() {
    }

    /** Starts recording with the key; a second start while recording changes nothing. */
    public static synchronized void setupAndStartRecording(String key) {
        if (crashHandler != null) return;
        apiKey = key;
        before = Thread.getDefaultUncaughtExceptionHandler();
        crashHandler = new CrashHandler();
        crashHandler.install();
        installed = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static synchronized void stopRecording() {
        if (crashHandler == null) return;
        crashHandler.uninstall();
        // CrashHandler.uninstall restores only a non-null previous handler; put back "none" too.
        if (Thread.getDefaultUncaughtExceptionHandler() == installed) {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        crashHandler = null;
        installed = null;
        before = null;
        apiKey = null;
    }

    public static synchronized boolean isRecording() {
        return crashHandler != null;
    }

    /** The key recording was started with; null when not recording. */
    public static synchronized String getApiKey() {
        return apiKey;
    }
}
