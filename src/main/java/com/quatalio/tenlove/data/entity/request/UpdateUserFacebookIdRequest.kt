/*
 * Immutable data class pairing an email with a Facebook id.
 */
package com.quatalio.tenlove.data.entity.request

data class UpdateUserFacebookIdRequest(val email: String, val facebookId: String)
