package com.quatalio.tenlove.presentation.services

/**
 * Log tag used by the service: its fully qualified class name.
 */
val TAG = MyFirebaseMessagingService::class.java.name
