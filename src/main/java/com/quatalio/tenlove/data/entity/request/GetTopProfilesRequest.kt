/*
 * Long user id plus Double latitude and longitude, stored as given without checks.
 */
package com.quatalio.tenlove.data.entity.request

data class GetTopProfilesRequest(
    val idUser : Long,
    val latitude : Double,
    val longitude : Double
)
