/*
 * Wraps a list of ChatMessage domain models into one request value.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.ChatMessage

data class SaveChatMessagesLocalRequest(
    val messages: List<ChatMessage>
)
