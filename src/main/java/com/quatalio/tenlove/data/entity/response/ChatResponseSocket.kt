/*
 * Value holder pairing a required code and message with an optional id and email.
 */
package com.quatalio.tenlove.data.entity.response

data class ChatResponseSocket(
    val id: String?,
    val email: String?,
    val code : Int,
    val message: String
)
