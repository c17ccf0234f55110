/*
 * Shows a host-supplied view in an AlertDialog with the profile-setup background, and closes it
 * when that view's OK button is tapped. The host and the view arrive only through the two-argument
 * constructor, and onCreateDialog reads both.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.R

class ProfileSetup1DialogFragment() : DialogFragment() {
    lateinit var hostActivity: ProfileSetup1Act
    private lateinit var profileDialogView: View

    constructor(hostActivity: ProfileSetup1Act, profileDialogView: View) : this() {
        this.hostActivity = hostActivity
        this.profileDialogView = profileDialogView
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its host and view: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::hostActivity.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(hostActivity, R.style.AlertDialog)
        // The supplied layout must contain profile_dialog_button_ok, because its click listener is
        // attached below.
        val okButton = profileDialogView.findViewById<TextView>(R.id.profile_dialog_button_ok)

        builder.setView(profileDialogView)

        val dialog = builder.create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_profile_setup2_bg)

        // The listener is set once the dialog is showing, and it dismisses this same dialog.
        dialog.setOnShowListener {
            okButton.setOnClickListener { dialog.dismiss() }
        }

        return dialog
    }
}

/**
 * Holds this fragment's fully qualified class name.
 */
val PROFILE_SETUP1_DIALOG = ProfileSetup1DialogFragment::class.java.name
