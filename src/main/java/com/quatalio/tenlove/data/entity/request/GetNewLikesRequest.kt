/*
 * Long user id with Double coordinates; the constructor accepts any values unchecked.
 */
package com.quatalio.tenlove.data.entity.request

data class GetNewLikesRequest(
    val idUser : Long,
    val latitude : Double,
    val longitude : Double
)
