/*
 * Bundles a like or super-like between two users, with their names, tokens and the owner's image.
 */
package com.quatalio.tenlove.data.entity.request

data class LikeRequest(
    val idUser: Long,
    val idUserLiked: Long,
    val liked: Boolean,
    val isSuperLike: Boolean,
    val userOwnerName: String,
    val userLikedName: String,
    val userOwnerImage: String,
    val userToken: String,
    val userLikedToken: String,
    val isTopProfile: Int,
)
