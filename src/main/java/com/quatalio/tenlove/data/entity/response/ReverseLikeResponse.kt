/*
 * Carries a required Int left count and a reverseUser that may be null.
 */
package com.quatalio.tenlove.data.entity.response

data class ReverseLikeResponse(
    val left: Int,
    val reverseUser: UserEntityResponse?
)
