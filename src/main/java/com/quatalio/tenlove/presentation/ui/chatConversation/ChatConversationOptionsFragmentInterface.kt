package com.quatalio.tenlove.presentation.ui.chatConversation

import android.content.Context

/**
 * Callbacks for the options dialog. getContext provides the context the dialog is built with.
 */
interface ChatConversationOptionsFragmentInterface {
    fun getContext(): Context
    fun showProfile()
    fun showBlockUserDialog()
}
