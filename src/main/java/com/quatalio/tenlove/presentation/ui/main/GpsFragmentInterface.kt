package com.quatalio.tenlove.presentation.ui.main

import android.content.Context

/**
 * Host contract for GpsFragment; the dialog's buttons call these methods.
 */
interface GpsFragmentInterface {

    /**
     * Dismisses the gps.
     */
    fun dismissGps()

    /**
     * @return Context for the gps dialog.
     */
    val context: Context

    /**
     * Call method for open gps.
     */
    fun openGps()
}
