/*
 * Both user and userPreferences reuse the same UserEntityResponse type.
 */
package com.quatalio.tenlove.data.entity.response

data class GetUserByIdEntityResponse(
    val user: UserEntityResponse,
    val userPreferences:UserEntityResponse
)
