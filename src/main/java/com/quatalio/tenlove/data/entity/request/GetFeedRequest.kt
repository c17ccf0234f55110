/*
 * Bundles user id, latitude and longitude, plus version and platform strings, for one request.
 */
package com.quatalio.tenlove.data.entity.request

data class GetFeedRequest(
    val idUser: Long,
    val latitude: Double,
    val longitude: Double,
    val version: String,
    val platform: String
)
