/*
 * Holds one Long user id; data class equality and hashCode derive from it.
 */
package com.quatalio.tenlove.data.entity.request

data class GetInterestsRequest(
    val idUser : Long
)
