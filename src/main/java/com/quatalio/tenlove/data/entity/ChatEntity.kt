/*
 * Room row for one chat between an owner and a receiver user, caching each side's name, image and
 * token plus the latest message, its sender name and the modified time as text.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chats")
data class ChatEntity(
    @PrimaryKey val id: Long,
    val userOwnerId: Long,
    val userReceiverId: Long,
    val userImage: String,
    val userName: String,
    val userToken: String,
    val userOwnerName: String?,
    val userOwnerImage: String?,
    val userOwnerToken: String,
    @ColumnInfo(name = "modified") val lastUpdated: String,
    @ColumnInfo(name = "last_message") val lastMessage: String,
    val lastSenderName: String
)
