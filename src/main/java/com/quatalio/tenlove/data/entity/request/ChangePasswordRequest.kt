/*
 * Holds a user id with the old and new passwords, compared by value.
 */
package com.quatalio.tenlove.data.entity.request

data class ChangePasswordRequest(
    val idUser: Long,
    val oldPassword: String,
    val newPassword: String
)
