/*
 * Holds the navigator and the email that the reset success screen writes after it is created.
 */
package com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordSuccess

import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.presentation.navigator.Navigator

class ForgotPasswordSuccessModel(val navigator: Navigator) : ViewModel() {
    var email: String = ""
}
