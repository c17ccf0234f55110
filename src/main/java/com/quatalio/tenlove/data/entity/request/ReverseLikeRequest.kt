/*
 * Identifies the like between two users by their two ids alone.
 */
package com.quatalio.tenlove.data.entity.request

data class ReverseLikeRequest(
    val idUser: Long,
    val idUserLiked: Long,
)
