/*
 * A dialog offers four marital-status radio buttons from a view that the caller inflates. It
 * pre-checks the button matching the stored code. On OK, it sends the checked button's label back
 * through ProfileCivilStatusInterface. Only the secondary constructor gives it the callback, view
 * and status. onStart then restyles both action buttons once the dialog is showing.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.MaritalStatus

/**
 * This tag is the class name, and the activity uses it when adding the fragment.
 */
val PROFILE_MARITAL_STATUS = ProfileSetup2Fragment::class.java.name

class ProfileSetup2Fragment():DialogFragment() {
    /**
     * These fields are set only by the secondary constructor and are not saved in arguments or
     * state.
     */
    private lateinit var profileInterface: ProfileCivilStatusInterface
    private lateinit var profileView: View
    /**
     * This holds a status code to compare with MaritalStatus values, or null when none is chosen
     * yet.
     */
    private var maritalStatus: String? = null

    constructor(
        profileInterface: ProfileCivilStatusInterface,
        profileView: View,
        maritalStatus: String?
    ) : this() {
        this.profileInterface = profileInterface
        this.profileView = profileView
        this.maritalStatus = maritalStatus
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its interface and view: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::profileInterface.isInitialized) {
            // Turning showsDialog off before dismissing keeps the fragment from building a dialog,
            // which would read the uninitialized fields.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder takes the callback's context, which is the host activity, rather than the
        // fragment's own context.
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            profileInterface.context,
            R.style.AlertDialog
        )

        val profileRdBtn1 =
            profileView.findViewById<RadioButton>(R.id.profileSetupCivilStatusRadio1)
        val profileRdBtn2 =
            profileView.findViewById<RadioButton>(R.id.profileSetupCivilStatusRadio2)
        val profileRdBtn3 =
            profileView.findViewById<RadioButton>(R.id.profileSetupCivilStatusRadio3)
        val profileRdBtn4 =
            profileView.findViewById<RadioButton>(R.id.profileSetupCivilStatusRadio4)

        // A null or unmatched code leaves all four buttons unchecked, because the when has no else
        // branch.
        when(maritalStatus) {
            MaritalStatus.S.toString() -> profileRdBtn1.isChecked = true
            MaritalStatus.M.toString() -> profileRdBtn2.isChecked = true
            MaritalStatus.D.toString() -> profileRdBtn3.isChecked = true
            MaritalStatus.W.toString() -> profileRdBtn4.isChecked = true
        }

        // The positive button's listener here only cancels; the show listener below replaces its
        // click handling.
        builder.setView(profileView)
            // Add action buttons
            .setNegativeButton(getString(R.string.profile_alert_button_cancel)) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(getString(R.string.init_terms_ok)) { dialog, _ -> dialog.cancel() }

        // Create the AlertDialog object and return it
        val dialog: AlertDialog = builder.create()
        // Once shown, the positive button gets its own click listener that applies
        // the checked marital status before closing the dialog
        dialog.setOnShowListener { dialog ->
            val button: Button =
                (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            // Replacing the button's click listener stops the dialog's automatic dismiss, so the
            // dialog is closed explicitly at the end.
            button.setOnClickListener {
                // The first checked button in order one to four wins. Its visible text, not a
                // code, is sent, and the activity converts it.
                when {
                    profileRdBtn1.isChecked -> {
                        profileInterface.setMaritalStatus(profileRdBtn1.text.toString())
                    }
                    profileRdBtn2.isChecked -> {
                        profileInterface.setMaritalStatus(profileRdBtn2.text.toString())
                    }
                    profileRdBtn3.isChecked -> {
                        profileInterface.setMaritalStatus(profileRdBtn3.text.toString())
                    }
                    profileRdBtn4.isChecked -> {
                        profileInterface.setMaritalStatus(profileRdBtn4.text.toString())
                    }
                }

                // The dialog closes even when no button is checked, and then nothing is reported.
                this@ProfileSetup2Fragment.dialog?.cancel()
            }
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog, so getButton returns the buttons only after that call.
        val btnPositive = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        btnPositive.setBackgroundColor(resources.getColor(android.R.color.transparent))

        val btnNegative = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
        btnNegative.setBackgroundColor(resources.getColor(android.R.color.transparent))

        // The same two buttons are looked up again to give both purple text over the transparent
        // backgrounds.
        val negative = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
        negative.setTextColor(resources.getColor(R.color.purple))

        val positive = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        positive.setTextColor(resources.getColor(R.color.purple))
    }
}
