/*
 * Serializable summary of a conversation between an owner user and a receiver user, with the
 * latest message details.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class Chat(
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
) : Serializable
