/*
 * Pairs a UserEntityResponse with an Int userStatus, and neither field may be null.
 */
package com.quatalio.tenlove.data.entity.response

data class SetUserStatusResponse(
    val user: UserEntityResponse,
    val userStatus: Int
)
