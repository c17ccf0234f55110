/*
 * Asks the user to confirm blocking someone. The positive button calls blockUser on the interface
 * given to the constructor, and both buttons cancel the dialog. The interface also supplies the
 * Context the dialog is built with, so it must be set before onCreateDialog runs.
 */
package com.quatalio.tenlove.presentation.ui.blockUser

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.R

class BlockUserFragment() : DialogFragment() {
    private lateinit var blockUserInterface: BlockUserFragmentInterface

    constructor(blockUserInterface: BlockUserFragmentInterface) : this() {
        this.blockUserInterface = blockUserInterface
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its interface: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::blockUserInterface.isInitialized) {
            // With showsDialog false the fragment builds no dialog, so onCreateDialog never reads
            // the unset interface.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(blockUserInterface.context, R.style.AlertDialog)
        builder.setTitle(getString(R.string.block_user_title))
            .setMessage(getString(R.string.block_user_message))
            .setNegativeButton(getString(R.string.block_user_cancel),
                DialogInterface.OnClickListener { dialog, id ->
                    dialog.cancel()
                })
            .setPositiveButton(getString(R.string.block_user_block),
                DialogInterface.OnClickListener { dialog, id ->
                    blockUserInterface.blockUser()
                    // The block action runs before the dialog closes.
                    dialog.cancel()
                })
        return builder.create()
    }
}

/**
 * Tag built from the class's fully qualified name.
 */
val BLOCK_USER_FRAGMENT_TAG = BlockUserFragment::class.java.name
