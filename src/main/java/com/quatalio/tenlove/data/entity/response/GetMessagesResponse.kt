/*
 * Data class wrapping a non-null list of ChatMessage items, compared by list contents.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.ChatMessage

data class GetMessagesResponse(
    val messages: List<ChatMessage>
)
