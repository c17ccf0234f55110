/*
 * Maps one row of the Room table user_preferences, with four integer notification settings per
 * user.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property idUser is stored in column id as the primary key; without autoGenerate, rows left at
 * the default all share key 0.
 */
@Entity(tableName = "user_preferences")
data class UserPreferencesEntity(
    @PrimaryKey @ColumnInfo(name = "id") val idUser: Long = 0L,
    var notificationMatch: Int = 0,
    val notificationChat: Int = 0,
    val notificationGeneral: Int = 0,
    val notificationLike: Int = 0
)
