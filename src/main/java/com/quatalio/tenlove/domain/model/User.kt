/*
 * Holds one user's profile, location, search preferences and images in a data class. Being
 * Serializable lets it pass through Java serialization, and getName builds the display name from
 * the two name fields.
 */
package com.quatalio.tenlove.domain.model

import android.text.TextUtils
import java.io.Serializable

data class User(

        val id: Long,
        var firstName: String,
        var lastName: String,
        var desc: String,
        var email: String,
        var birthDate: String,
        var genre: String,
        var interests: List<Interest>,
        var images: List<UserImage>,
        var address: String,
        var latitude: Double,
        var longitude: Double,
        var ocupation: String?,
        var maritalStatus: String?,
        var searching: String,
        var firebaseToken: String,
        var os: String,
        var wantToKnow: String,
        var userPreferences: UserPreferences,
        var radius: Int,
        var minAge: Int,
        var maxAge: Int,
        var profession: String,
        var studies: String,
        var height: Double


) : Serializable {

    fun getName(): String {
        var name: String = firstName
        // TextUtils.isEmpty treats null and empty alike, so a blank lastName leaves firstName
        // alone: "Ana" with an empty lastName gives "Ana", while "Ana" with "Ruiz" gives "Ana
        // Ruiz".
        if (!TextUtils.isEmpty(lastName)) {
            name = "$name $lastName"
        }
        return name
    }
}
