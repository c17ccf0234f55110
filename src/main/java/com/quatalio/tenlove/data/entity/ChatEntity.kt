package com.quatalio.tenlove.data.entity

/**
 * Only the owner's name and image may be null. Every other field, including both tokens, must be
 * present.
 */
data class ChatEntity(
    val id: Long,
    val userOwnerId: Long,
    val userReceiverId: Long,
    val userImage: String,
    val userName: String,
    val userToken: String,
    val userOwnerName: String?,
    val userOwnerImage: String?,
    val userOwnerToken: String,
    val lastUpdated: String,
    val lastMessage: String,
    val lastSenderName: String
)
