/*
 * Plain non-Room holder for a user's identity, a numeric code and an optional message.
 */
package com.quatalio.tenlove.data.entity

data class ChatSocket(
    val id: String,
    val displayName: String,
    val email: String,
    val code: Int,
    val image: String,
    val message: String?
)
