/*
 * Shows a three-item list dialog of chat options and forwards the first two choices to a
 * ChatConversationOptionsFragmentInterface. The interface arrives through the secondary
 * constructor and must be set before onCreateDialog, which builds the dialog with the interface's
 * context. onCreate dismisses any copy created without the interface.
 */
package com.quatalio.tenlove.presentation.ui.chatConversation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.R

class ChatConversationOptionsFragment() : DialogFragment() {
    /**
     * Only the secondary constructor sets this lateinit field; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatOptionsInterface: ChatConversationOptionsFragmentInterface

    constructor(chatOptionsInterface: ChatConversationOptionsFragmentInterface) : this() {
        this.chatOptionsInterface = chatOptionsInterface
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its interface: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::chatOptionsInterface.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(chatOptionsInterface.context, R.style.AlertDialog)
        builder
            .setItems(
                arrayOf(
                    getString(R.string.chat_conversation_profile),
                    getString(R.string.chat_conversation_block),
                    getString(R.string.chat_conversation_cancel)
                )
            ) { dialogInterface: DialogInterface, which: Int ->
                dialogInterface.cancel()
                // The indexes follow the array order: 0 is profile and 1 is block. Index 2, the
                // cancel item, only closes the dialog through the cancel call above.
                when (which) {
                    0 -> {
                        chatOptionsInterface.showProfile()
                    }
                    1 -> {
                        chatOptionsInterface.showBlockUserDialog()
                    }
                }
            }
        return builder.create()
    }
}

/**
 * A tag string equal to the fully qualified class name.
 */
val CHAT_CONVERSATION_OPTIONS_FRAGMENT_TAG = ChatConversationOptionsFragment::class.java.name
