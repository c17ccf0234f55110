/*
 * Groups a user id with a Firebase token and an os string, all read-only.
 */
package com.quatalio.tenlove.data.entity.request

data class SetFirebaseTokenRequest(
    val idUser: Long,
    val firebaseToken: String,
    val os: String
)
