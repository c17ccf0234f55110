/*
 * Callbacks the view model uses to update error, keyboard and completion state.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration2

interface PasswordInterface {
    fun removeRedView()
    fun hideLoginKeyboard()
    fun showPasswordText(show: Boolean)
    fun showConfirmPasswordText(show: Boolean)
}
