/*
 * Bundles a UserEntityResponse, an Int likes count, a UserPreferencesEntity and an Int error_type,
 * none of which may be null.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.UserPreferencesEntity

data class LoginEntityResponse(
    val user: UserEntityResponse,
    val likes: Int,
    val userPreferences: UserPreferencesEntity,
    val error_type: Int
)
