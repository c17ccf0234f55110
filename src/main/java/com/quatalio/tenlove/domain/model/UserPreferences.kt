/*
 * Per-user notification settings as four mutable integer fields, tied to an immutable user id;
 * every field defaults to zero.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class UserPreferences(
    val idUser: Long = 0,
    var notificationMatch: Int = 0,
    var notificationChat: Int = 0,
    var notificationLike: Int = 0,
    var notificationGeneral: Int = 0
): Serializable
