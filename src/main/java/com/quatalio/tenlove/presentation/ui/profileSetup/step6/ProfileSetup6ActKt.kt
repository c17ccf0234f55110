package com.quatalio.tenlove.presentation.ui.profileSetup.step6

/**
 * Log tag shared by the upload progress and error messages.
 */
const val REGISTER_STEP4_ACTIVITY_TAG = "REGISTER_TAG"
