package com.quatalio.tenlove.presentation.ui.settingsNew

/**
 * The fully qualified class name, so the tag stays unique to this fragment.
 */
val SETTINGS_FRAGMENT_TAG: String = SettingsFragment::class.java.name
