/*
 * Immutable holder for one profile record: identity and contact fields, coordinates, search
 * preferences such as age bounds and radius, and nested lists of image and interest entities.
 */
package com.quatalio.tenlove.data.entity

/**
 * As a data class, its equality, hashCode, copy and toString are built from every constructor
 * property, including both lists.
 */
data class TopProfilesEntity(
    val os: String,
    val id: Long,
    val wantToKnow: String,
    val address: String,
    val latitude: Double,
    val images: List<UserImageEntity>,
    val minAge: Long,
    val email: String,
    val maritalStatus: String,
    val facebookId: String,
    val interests: List<InterestEntity>,
    val birthDate: String,
    val height: Double,
    val longitude: Double,
    val firebaseToken: String,
    val studies: String,
    val desc: String,
    val radius: Long,
    val maxAge: Long,
    val ocupation: String,
    val isBlocked: Boolean,
    val profession: String,
    val firstName: String,
    val genre: String,
    val lastName: String,
    val searching: String
)
