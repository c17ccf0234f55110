/*
 * Gives SettingsFragment a Context and a callback for each button.
 */
package com.quatalio.tenlove.presentation.ui.settingsNew

import android.content.Context

interface SettingsFragmentInterface {
    val context: Context

    fun openSettings()
    fun dismissSettings()
}
