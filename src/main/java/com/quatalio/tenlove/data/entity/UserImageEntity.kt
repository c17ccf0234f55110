/*
 * Room row for one image URL of a user, linked to the user by user_id.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Ids are generated on insert, and the order field is stored in column priority.
 */
@Entity(tableName = "user_images")
data class UserImageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    @ColumnInfo(name = "user_id") var idUser: Long = 0,
    val url: String = "",
    @ColumnInfo(name = "priority") val order: Int = 0
)
