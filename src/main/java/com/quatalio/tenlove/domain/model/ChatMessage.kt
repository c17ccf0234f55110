/*
 * Serializable single chat message, with chatId and date mapped to the Room columns id_chat and
 * date_created.
 */
package com.quatalio.tenlove.domain.model

import androidx.room.ColumnInfo

import java.io.Serializable

data class ChatMessage(
    val id: Long,
    @ColumnInfo(name = "id_chat") val chatId: Long,
    val userSenderId: Long,
    val userReceiverId: Long,
    val message: String,
    @ColumnInfo(name = "date_created") val date: String
) : Serializable
