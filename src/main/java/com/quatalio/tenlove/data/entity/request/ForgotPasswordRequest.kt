package com.quatalio.tenlove.data.entity.request

/**
 * Body of recoverPassword: the address the new PIN is sent to.
 */
data class ForgotPasswordRequest(val email: String)
