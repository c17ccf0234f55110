/*
 * Keeps the email taken from the launching Intent, together with the navigator the instruction
 * screen uses.
 */
package com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordInstruction

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.presentation.navigator.Navigator

class ForgotPassInstructionModel(val navigator: Navigator) : ViewModel() {

    var email = ""

    fun setData(intent: Intent) {
        // A missing extra leaves email empty rather than null.
        this.email = intent.getStringExtra("EMAIL_EXTRA") ?: ""
    }

}
