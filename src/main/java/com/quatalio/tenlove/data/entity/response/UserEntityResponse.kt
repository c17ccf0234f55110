/*
 * Holds one user's profile fields, coordinates, search settings, interests and images as an
 * immutable data class. Every property has a default, so an instance can be built with no
 * arguments or with only some fields.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.InterestEntity
import com.quatalio.tenlove.data.entity.UserImageEntity

/**
 * Numbers default to zero, lists to empty and most strings to "". Only ocupation and maritalStatus
 * are nullable and default to null.
 */
data class UserEntityResponse (
    val id: Long = 0,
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
    val firebaseToken: String = "",
    val os: String = "",
    val wantToKnow: String = "",
    val interests: List<InterestEntity> = emptyList(),
    val images: List<UserImageEntity> = emptyList(),
    val radius: Int = 0,
    val minAge: Int = 0,
    val maxAge: Int = 0,
    val profession: String = "",
    val studies: String = "",
    val height: Double = 0.0
)
