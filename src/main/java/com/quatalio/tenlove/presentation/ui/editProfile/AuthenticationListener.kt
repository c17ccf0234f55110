/*
 * Callback through which AuthenticationDialog passes the extracted code to its caller.
 */
package com.quatalio.tenlove.presentation.ui.editProfile

interface AuthenticationListener {
    fun onTokenReceived(auth_token: String)
}
