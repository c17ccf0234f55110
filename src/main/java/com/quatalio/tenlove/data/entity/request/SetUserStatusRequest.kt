/*
 * Pairs a user id with a status stored as a Long, not an enum.
 */
package com.quatalio.tenlove.data.entity.request

data class SetUserStatusRequest(
    val idUser: Long,
    val userStatus: Long
)
