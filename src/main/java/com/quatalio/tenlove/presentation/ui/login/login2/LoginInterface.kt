/*
 * Declares the two callbacks the login activity hands to its pin-field setup.
 */
package com.quatalio.tenlove.presentation.ui.login.login2

interface LoginInterface {
    fun hideLoginKeyboard()
    fun removeRedView()
}
