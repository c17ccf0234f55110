/*
 * Wraps a single user id so it travels as one object.
 */
package com.quatalio.tenlove.data.entity.request

data class SetLastUserIdRequest(
    val userId: Long
)
