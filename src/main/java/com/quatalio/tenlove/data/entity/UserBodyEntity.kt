/*
 * Room row for a user's profile, search settings (radius and age range) and device push token,
 * stored in table user. Every column has a default, so an empty instance can be built.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserBodyEntity(
    @PrimaryKey val id: Long = 0L,
    val firstName: String = "",
    val lastName: String = "",
    val desc: String = "",
    val email: String = "",
    val birthDate: String = "",
    val genre: String = "",
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val ocupation: String? = null,
    val maritalStatus: String? = null,
    val searching: String = "",
    var firebaseToken: String = "",
    var os: String = "",
    val wantToKnow: String = "",
    val radius: Int = 0,
    val minAge: Int = 0,
    val maxAge: Int = 0,
    val profession: String = "",
    val studies: String = "",
    val height: Double = 0.0
)
