/*
 * Pairs a UserEntityResponse with an integer user status code.
 */
package com.quatalio.tenlove.data.entity.response

data class GetStatusResponse(
    val user: UserEntityResponse,
    val userStatus: Int
)
