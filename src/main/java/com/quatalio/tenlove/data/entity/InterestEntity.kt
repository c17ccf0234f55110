/*
 * Room entity that stores one interest row per user in the interest table.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets the same interest id appear once for each user.
 */
@Entity(tableName = "interest", primaryKeys = ["id", "user_id"])
data class InterestEntity(
    val id: Long = 0,
    @ColumnInfo(name = "user_id") var idUser: Long = 0,
    val name: String = "",
    val icon: String = "",
    val color: String = ""
)
