/*
 * Holds one user profile as an immutable Serializable value covering identity, location, search
 * preferences, images and interests. getName builds a display name from the first and last name
 * fields.
 */
package com.quatalio.tenlove.domain.model

import android.text.TextUtils
import java.io.Serializable

data class TopProfiles(
    val os: String,
    val id: Long,
    val wantToKnow: String,
    val address: String,
    val latitude: Double,
    val images: List<UserImage>,
    val minAge: Long,
    val email: String,
    val maritalStatus: String,
    val facebookId: String,
    val interests: List<Interest>,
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
) : Serializable {
    fun getName(): String {
        val name1 = firstName
        // An empty lastName returns firstName alone, with no trailing space; otherwise the two are
        // joined with one space, so "Ana" and "Ruiz" give "Ana Ruiz".
        if (TextUtils.isEmpty(lastName)) {
            return name1
        }

        val name2 = lastName

        return "$name1 $name2"
    }
}
