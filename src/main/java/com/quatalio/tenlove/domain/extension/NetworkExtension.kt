package com.quatalio.tenlove.domain.extension

import android.net.ConnectivityManager

/**
 * True while the active network is connected.
 */
@Suppress("DEPRECATION")
fun ConnectivityManager.isNetworkAvailable(): Boolean = activeNetworkInfo?.isConnected == true
