/*
 * Holds a mutable access token and user id, and toString prints both values in full.
 */
package com.quatalio.tenlove.data.entity.response

data class InstagramAccessTokenResponse(
    var access_token: String,
    var user_id: String
) {
    override fun toString(): String {
        return "InstagramAccessTokenResponse(access_token='$access_token', user_id='$user_id')"
    }
}
