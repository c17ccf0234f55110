package com.quatalio.tenlove.data.entity

/**
 * Data class equality compares every field, including date, not only id.
 */
data class ChatMessageEntity(
    val id: Long,
    val chatId: Long,
    val userSenderId: Long,
    val userReceiverId: Long,
    val message: String,
    val date: String
)
