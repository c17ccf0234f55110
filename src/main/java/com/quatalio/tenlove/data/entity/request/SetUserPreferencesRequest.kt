/*
 * Holds four notification settings, each an Int, for one user id.
 */
package com.quatalio.tenlove.data.entity.request

data class SetUserPreferencesRequest(
    val idUser: Long,
    val notificationChat: Int,
    val notificationLike: Int,
    val notificationMatch: Int,
    val notificationGeneral: Int
)
