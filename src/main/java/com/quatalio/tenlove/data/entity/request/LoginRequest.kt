/*
 * Holds login credentials: an email, a password and a facebookId, all non-null strings.
 */
package com.quatalio.tenlove.data.entity.request

data class LoginRequest(
    val email: String,
    val password: String,
    val facebookId: String
)
