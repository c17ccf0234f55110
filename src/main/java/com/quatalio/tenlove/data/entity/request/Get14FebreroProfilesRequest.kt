/*
 * Pairs a user id with an accepted flag in a plain read-only class.
 */
package com.quatalio.tenlove.data.entity.request

class Get14FebreroProfilesRequest(
    val idUser: Long,
    val accepted: Boolean
)
