package com.quatalio.tenlove.presentation.ui.blockUser

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.R

/**
 * Confirmation dialog; the listener supplies both the dialog context and the block action.
 */
class BlockUserFragment(private val blockUserInterface: BlockUserFragmentInterface) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built on the listener's context with the AlertDialog style.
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
                    // The block action runs before the dialog closes; the negative button only
                    // closes it.
                    dialog.cancel()
                })
        return builder.create()
    }
}

/**
 * Fully qualified class name, usable as the tag when showing or finding this dialog.
 */
val BLOCK_USER_FRAGMENT_TAG = BlockUserFragment::class.java.name
