/*
 * Long user id plus Double latitude and longitude, all accepted without validation.
 */
package com.quatalio.tenlove.data.entity.request

data class GetMyRosesRequest(
val idUser : Long,
    val latitude : Double,
val longitude : Double
)
