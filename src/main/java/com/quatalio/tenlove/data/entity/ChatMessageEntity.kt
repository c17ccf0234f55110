/*
 * Room row for one chat message, grouped under a chat by the id_chat column, with sender and
 * receiver ids and the creation date stored as text.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chat_messages")
data class ChatMessageEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "id_chat") val chatId: Long,
    val userSenderId: Long,
    val userReceiverId: Long,
    val message: String,
    @ColumnInfo(name = "date_created") val date: String
)
