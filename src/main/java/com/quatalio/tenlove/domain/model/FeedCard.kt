/*
 * Immutable, Serializable profile card that holds a user's identity, interests, images, location,
 * distance and like and match state, plus a helper that builds the display name.
 */
package com.quatalio.tenlove.domain.model

import android.text.TextUtils
import java.io.Serializable

data class FeedCard(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val desc: String,
    val email: String,
    val birthDate: String,
    val genre: String,
    val interests: List<Interest>,
    val images: List<UserImage>,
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
    val firebaseToken: String,
) : Serializable{
    /**
     * Adds lastName only when TextUtils.isEmpty says it is non-null and non-empty, so firstName
     * "A" with lastName "" yields "A", and with lastName "B" yields "A B".
     */
    fun getName(): String =
        if (!TextUtils.isEmpty(lastName))
            "$firstName $lastName"
        else firstName
}
