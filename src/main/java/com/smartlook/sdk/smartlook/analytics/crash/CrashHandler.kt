/*
 * Sets itself as the default handler for uncaught exceptions, and on a crash it logs the error,
 * reports the stack trace as a crash, signals a "crash" session event and then hands the crash on
 * to the handler it replaced, which install saved in previousHandler.
 */
package com.smartlook.sdk.smartlook.analytics.crash

import android.util.Log
import com.smartlook.sdk.smartlook.analytics.SessionHandler
import com.smartlook.sdk.smartlook.analytics.event.TrackingHandler
import com.smartlook.sdk.smartlook.util.Logger

class CrashHandler {

    companion object {
        private const val TAG = "c"
    }

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Both singletons are fetched lazily, on first use inside handleCrash.
     */
    private val trackerLazy = lazy { TrackingHandler.getInstance() }
    private val tracker by trackerLazy

    private val sessionHandlerLazy = lazy { SessionHandler.getInstance() }
    private val sessionHandler by  sessionHandlerLazy

    fun install() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread, e: Throwable) {
                handleCrash(t, e)
            }
        })
    }

    fun uninstall() {
        previousHandler?.let {
            Thread.setDefaultUncaughtExceptionHandler(it)
        }

        // If there was no default handler before install, uninstall leaves this object's handler
        // in place.
        previousHandler = null
    }

    private fun handleCrash(t: Thread, e: Throwable) {
        Logger.error(-1, TAG, e)

        tracker.trackCrash(Log.getStackTraceString(e))

        sessionHandler.handleEvent("crash")

        // Pass the crash on to the handler that was installed before this one
        previousHandler?.uncaughtException(t, e)
    }
}
