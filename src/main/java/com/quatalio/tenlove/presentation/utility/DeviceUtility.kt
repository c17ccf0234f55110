/*
 * Reads the screen's pixel size from the context's resource display metrics.
 */
package com.quatalio.tenlove.presentation.utility

import android.content.Context
import android.graphics.Point

object DeviceUtility {
    /** The screen's size in pixels: x the width, y the height. */
    fun getDeviceSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
