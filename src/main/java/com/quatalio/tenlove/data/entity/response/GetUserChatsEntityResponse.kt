/*
 * Wraps a list of ChatEntity items under a single chats field.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.ChatEntity

data class GetUserChatsEntityResponse(
    val chats: List<ChatEntity>
)
