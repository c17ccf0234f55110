@file:JvmName("ProfileSetup1DialogFragmentKt")

package com.quatalio.tenlove.presentation.ui.profileSetup.step1

/**
 * Fully qualified name of ProfileSetup1DialogFragment, so it is unique per class.
 */
val PROFILE_SETUP2_DIALOG = ProfileSetup1DialogFragment::class.java.name
