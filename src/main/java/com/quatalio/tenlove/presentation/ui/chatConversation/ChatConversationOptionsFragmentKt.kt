@file:JvmName("ChatConversationOptionsFragmentKt")

package com.quatalio.tenlove.presentation.ui.chatConversation

/**
 * Fragment tag equal to the dialog class's fully qualified name.
 */
val CHAT_CONVERSATION_OPTIONS_FRAGMENT_TAG = ChatConversationOptionsFragment::class.java.name
