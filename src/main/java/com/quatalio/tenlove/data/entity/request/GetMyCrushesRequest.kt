/*
 * Pairs a Long user id with Double latitude and longitude, which are not range-checked.
 */
package com.quatalio.tenlove.data.entity.request

data class GetMyCrushesRequest(
    val idUser : Long,
    val latitude : Double,
    val longitude : Double
)
