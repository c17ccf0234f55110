/*
 * Request payload that carries a user's complete profile for an update, covering identity,
 * personal details, map location, device token and OS, the search radius and age range, and nested
 * preferences.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.UserPreferences

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, and since none
 * is nullable or defaulted, each one must be supplied.
 */
data class UpdateUserRequest (
    val idUser: Long,
    val firstName: String,
    val lastName: String,
    val desc: String,
    val email: String,
    val birthDate: String,
    val genre: Gender,
    val address: String,
    val latitude : Double,
    val longitude : Double,
    val ocupation: String,
    val maritalStatus: String,
    val searching: String,
    val wantToKnow: String,
    val firebaseToken: String,
    val os: String,
    val radius: Int,
    val minAge: Int,
    val maxAge: Int,
    val profession: String,
    val studies: String,
    val height: Double,
    val userPreferences: UserPreferences
) {
    // String values are printed in single quotes
    override fun toString(): String {
        // This replaces the generated toString. Numbers and the nested genre and userPreferences
        // print through their own toString, so firstName "Ana" with radius 10 prints as
        // firstName='Ana' and radius=10.
        return "UpdateUserRequest(idUser=$idUser, firstName='$firstName', lastName='$lastName', " +
            "desc='$desc', email='$email', birthDate='$birthDate', genre=$genre, " +
            "address='$address', latitude=$latitude, longitude=$longitude, ocupation='$ocupation', " +
            "maritalStatus='$maritalStatus', searching='$searching', wantToKnow='$wantToKnow', " +
            "firebaseToken='$firebaseToken', os='$os', radius=$radius, minAge=$minAge, maxAge=$maxAge, " +
            "profession='$profession', studies='$studies', height=$height, userPreferences=$userPreferences)"
    }
}
