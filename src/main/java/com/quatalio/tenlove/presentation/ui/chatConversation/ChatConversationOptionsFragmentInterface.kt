package com.quatalio.tenlove.presentation.ui.chatConversation

import android.content.Context

/**
 * Callbacks for the options dialog. context provides the context the dialog is built with.
 */
interface ChatConversationOptionsFragmentInterface {
    val context: Context
    fun showProfile()
    fun showBlockUserDialog()
}
