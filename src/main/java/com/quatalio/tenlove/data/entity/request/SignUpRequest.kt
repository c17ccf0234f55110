/*
 * Immutable data class bundling the sign-up fields, from names and credentials to coordinates, age
 * bounds, search radius and device token.
 */
package com.quatalio.tenlove.data.entity.request

/**
 * Nothing here checks formats or ranges, such as minAge staying below maxAge or the string form of
 * birthDate.
 */
data class SignUpRequest(
    val firstName: String,
    val lastName: String,
    val desc: String,
    val email: String,
    val password: String,
    val birthDate: String,
    val genre: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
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
    val facebookId: String,
    val status: Int
)
