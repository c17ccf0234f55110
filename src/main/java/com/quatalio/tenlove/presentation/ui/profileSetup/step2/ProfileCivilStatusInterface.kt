/*
 * Lets a dialog use a context and report a chosen marital status.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step2

import android.content.Context

interface ProfileCivilStatusInterface {

    val context: Context

    fun setMaritalStatus(status: String)

}
