/*
 * Room read model that loads a user row together with its related rows, each matched by the user's
 * id.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Preferences match on their own id column, while interests and images match on user_id, so one
 * user may have many of each.
 */
data class UserEntity(
    @Embedded val body: UserBodyEntity,
    @Relation(parentColumn = "id", entityColumn = "id") var userPreferences: UserPreferencesEntity,
    @Relation(parentColumn = "id", entityColumn = "user_id") val interests: List<InterestEntity> = listOf(),
    @Relation(parentColumn = "id", entityColumn = "user_id") val images: List<UserImageEntity> = listOf()
)
