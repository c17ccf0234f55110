/*
 * Holds one feed card: a user's profile, their interests and images, location with distance, and
 * like and match state. As a data class, its equality and copies cover every field.
 */
package com.quatalio.tenlove.data.entity

/**
 * Only ocupation, maritalStatus, matchedAt and likedAt may be null; every other field must be
 * passed in, since none has a default.
 */
data class FeedCardEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val desc: String,
    val email: String,
    val birthDate: String,
    val genre: String,
    val interests: List<InterestEntity>,
    val images: List<UserImageEntity>,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val ocupation: String?,
    val maritalStatus: String?,
    val searching: String,
    val distance: Double,
    val isLiked: Boolean,
    val isNewLike: Boolean,
    val isMatched: Boolean,
    val matchedAt: String?,
    val likedAt: String?,
    val firebaseToken: String
)
