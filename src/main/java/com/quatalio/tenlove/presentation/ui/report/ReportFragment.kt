/*
 * Builds a report dialog from a view supplied by the host. The user can pick a predefined reason
 * or switch to a panel for typing a custom one. Every completed choice calls reportUser with the
 * reason text, dismisses the dialog, then calls reportUserSkip, in that order. Cancel either
 * leaves the custom panel or closes the dialog.
 */
package com.quatalio.tenlove.presentation.ui.report

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.quatalio.tenlove.R

/**
 * Tag derived from the fully qualified class name, for use when showing or finding this fragment.
 */
val REPORT_FRAGMENT_TAG = ReportFragment::class.java.name

class ReportFragment() : DialogFragment() {
    private lateinit var reportInterface: ReportFragmentInterface
    private lateinit var reportView: View

    /**
     * The only way to supply the interface and view. onCreateDialog reads both, so a copy built
     * through the no-argument constructor must not reach it.
     */
    constructor(reportInterface: ReportFragmentInterface, reportView: View) : this() {
        this.reportInterface = reportInterface
        this.reportView = reportView
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its interface and view: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::reportInterface.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Themes the dialog with the host's context from the interface rather than the fragment's
        // own.
        val builder = AlertDialog.Builder(reportInterface.context, R.style.AlertDialog)

        val reportYoungerUser = reportView.findViewById<TextView>(R.id.reportYoungerUser)
        val reportOthers = reportView.findViewById<TextView>(R.id.reportOthers)
        val reportSpam = reportView.findViewById<TextView>(R.id.reportSpam)
        val reportInappropriatePhoto = reportView.findViewById<TextView>(R.id.reportInappropriatePhoto)
        val reportCancel = reportView.findViewById<TextView>(R.id.reportCancel)
        val reportSubmit = reportView.findViewById<TextView>(R.id.reportSubmit)

        val editTextCustomIssue = reportView.findViewById<EditText>(R.id.editTextCustomIssue)
        val layoutPredefined = reportView.findViewById<LinearLayout>(R.id.layoutPredefined)
        val layoutCustomIssue = reportView.findViewById<LinearLayout>(R.id.layoutCustomIssue)

        builder.setView(reportView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_profile_setup2_bg)
        // Listeners are attached only once the dialog is shown. Each one dismisses through the
        // shown dialog's interface.
        dialog.setOnShowListener { dialog1: DialogInterface ->

            reportInappropriatePhoto.setOnClickListener {
                // The reason passed is the label text displayed on the option, so changing that
                // string changes what is reported.
                reportInterface.reportUser(reportInappropriatePhoto.text.toString())
                dialog1.dismiss()
                reportInterface.reportUserSkip()
            }

            // Swaps the predefined list for the free-text panel and reveals Submit. Cancel
            // reverses these three visibility changes.
            reportOthers.setOnClickListener {
                layoutPredefined.visibility = View.GONE
                layoutCustomIssue.visibility = View.VISIBLE
                reportSubmit.visibility = View.VISIBLE
            }

            reportSpam.setOnClickListener {
                reportInterface.reportUser(reportSpam.text.toString())
                dialog1.dismiss()
                reportInterface.reportUserSkip()
            }

            reportYoungerUser.setOnClickListener {
                reportInterface.reportUser(reportYoungerUser.text.toString())
                dialog1.dismiss()
                reportInterface.reportUserSkip()
            }

            reportCancel.setOnClickListener {
                // When the custom panel is open, Cancel returns to the predefined list and keeps
                // the dialog open. Otherwise it closes the dialog without reporting anything.
                if (layoutCustomIssue.visibility == View.VISIBLE) {
                    layoutPredefined.visibility = View.VISIBLE
                    layoutCustomIssue.visibility = View.GONE
                    reportSubmit.visibility = View.GONE
                } else {
                    dialog1.dismiss()
                }
            }

            reportSubmit.setOnClickListener {
                // An empty field does nothing and the dialog stays open. isNotEmpty checks only
                // the length, so text of spaces, for example "  ", is still submitted.
                if (editTextCustomIssue.text.isNotEmpty()) {
                    reportInterface.reportUser(editTextCustomIssue.text.toString())
                    dialog1.dismiss()
                    reportInterface.reportUserSkip()
                }
            }
        }
        return dialog
    }
}
