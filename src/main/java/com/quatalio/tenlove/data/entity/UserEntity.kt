package com.quatalio.tenlove.data.entity

/**
 * body and userPreferences have no default and must be passed; interests and images default to
 * empty lists.
 */
data class UserEntity(
    val body: UserBodyEntity,
    var userPreferences: UserPreferencesEntity,
    val interests: List<InterestEntity> = listOf(),
    val images: List<UserImageEntity> = listOf()
)
