/*
 * Wraps a list of Chat domain models as one request value.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.Chat

data class SaveUserChatsLocalRequest(
    val chats: List<Chat>
)
