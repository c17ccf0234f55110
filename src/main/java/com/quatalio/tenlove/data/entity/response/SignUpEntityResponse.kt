/*
 * Has the shape of LoginEntityResponse minus likes, with user, userPreferences and error_type all
 * non-null.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.UserPreferencesEntity

data class SignUpEntityResponse(
    val user: UserEntityResponse,
    val userPreferences: UserPreferencesEntity,
    val error_type: Int
)
