/*
 * Two callbacks a screen implements to hide its keyboard and clear red error styling.
 */
package com.quatalio.tenlove.presentation.ui.register.step8

interface PasswordInterface {
    fun hideLoginKeyboard()
    fun removeRedView()
}
