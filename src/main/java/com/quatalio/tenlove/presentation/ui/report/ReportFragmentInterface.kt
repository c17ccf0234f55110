/*
 * Callbacks and the context that the report dialog needs from its host.
 */
package com.quatalio.tenlove.presentation.ui.report

import android.content.Context

interface ReportFragmentInterface {
    fun reportUser(reason: String)
    fun reportUserSkip()
    val context: Context
}
