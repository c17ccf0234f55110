// Stand-in for the Smartlook SDK's logger (not served here): writes to android.util.Log.
package com.smartlook.sdk.smartlook.util;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void error(int code, String tag, Throwable throwable) {
        Log.e(tag, "error " + code, throwable);
    }
}
