/*
 * Receives photo-slot actions by position and also exposes a Context.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.content.Context

interface ProfileImageInterface {
    fun setPhoto(position: Int)
    fun deletePhoto(position: Int)
    val context: Context
}
