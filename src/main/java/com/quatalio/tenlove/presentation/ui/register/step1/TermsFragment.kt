/*
 * Shows a one-button alert dialog with the terms title and message, built from the context given
 * to the secondary constructor. The platform calls onCreate, then onCreateDialog, then onStart,
 * where the positive button is recolored; copies made without that context dismiss themselves
 * first.
 */
package com.quatalio.tenlove.presentation.ui.register.step1

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.R

@Suppress("DEPRECATION")
class TermsFragment() : DialogFragment() {
    /**
     * Set only by the secondary constructor; reading it unset throws, which the check in onCreate
     * guards against.
     */
    private lateinit var myContext: Context

    constructor(myContext: Context) : this() {
        this.myContext = myContext
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its context: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::myContext.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = this.let {
            AlertDialog.Builder(myContext, R.style.AlertDialog)
        }
        builder.run {
            setTitle(getString(R.string.init_terms))
                .setMessage(getString(R.string.init_terms_alert))
                .setPositiveButton(getString(R.string.init_terms_ok)) { dialog, _ ->
                    dialog.cancel()
                }
        }
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), which shows the dialog, so getButton finds the button; the
        // cast holds because onCreateDialog returns an AlertDialog.
        val dialog = dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setBackgroundColor(resources.getColor(R.color.colorCyan))
    }
}

/**
 * Fully qualified class name, usable as the tag when showing this dialog.
 */
val TERMS_FRAGMENT_TAG = TermsFragment::class.java.name
