package com.quatalio.tenlove.data.entity

/**
 * Every field has a default, so a no-argument instance exists; only notificationMatch can be
 * reassigned after construction.
 */
data class UserPreferencesEntity(
    val idUser: Long = 0L,
    var notificationMatch: Int = 0,
    val notificationChat: Int = 0,
    val notificationGeneral: Int = 0,
    val notificationLike: Int = 0
)
