package com.quatalio.tenlove.presentation.ui.main

/**
 * The fully qualified class name serves as a unique fragment tag.
 */
val GPS_FRAGMENT_TAG = GpsFragment::class.java.name
