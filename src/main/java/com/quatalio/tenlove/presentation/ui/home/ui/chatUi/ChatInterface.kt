/*
 * Callback the chat lists use to open one chat's conversation.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.chatUi

import com.quatalio.tenlove.domain.model.Chat

interface ChatInterface {
    fun navigateToChatConversation(chat: Chat)
}
