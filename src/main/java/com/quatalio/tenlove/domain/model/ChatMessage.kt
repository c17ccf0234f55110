package com.quatalio.tenlove.domain.model

import java.io.Serializable

/**
 * Implements Serializable; date stays a raw String, unparsed here.
 */
data class ChatMessage(
    val id: Long,
    val chatId: Long,
    val userSenderId: Long,
    val userReceiverId: Long,
    val message: String,
    val date: String
) : Serializable
