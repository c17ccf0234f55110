/*
 * Holds an updated user record together with that user's preferences in one value.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.UserPreferencesEntity

data class UpdateUserEntityResponse(
    val user: UserEntityResponse,
    val userPreferences: UserPreferencesEntity
)
