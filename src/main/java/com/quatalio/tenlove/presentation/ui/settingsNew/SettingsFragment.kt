package com.quatalio.tenlove.presentation.ui.settingsNew

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.quatalio.tenlove.R

class SettingsFragment : DialogFragment() {
    private lateinit var settingsInterface: SettingsFragmentInterface
    private lateinit var title: String
    private lateinit var message: String

    /**
     * Set data for alert dialog:
     * settingsInterface: SettingsFragmentInterface
     * title: String
     * message: String
     */
    fun setData(settingsInterface: SettingsFragmentInterface, title: String, message: String) {
        this.settingsInterface = settingsInterface
        this.title = title
        this.message = message
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without setData's values: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::settingsInterface.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }

    /**
     * setData must run before the dialog is created; onCreateDialog reads all three lateinit
     * fields and throws if any is unset.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(settingsInterface.context, R.style.AlertDialog).apply {
            // Build dialog UI
            setTitle(title)

            setMessage(message)

            // Each button notifies the interface before cancelling the dialog. Cancel maps to
            // dismissSettings and accept maps to openSettings.
            setNegativeButton(getString(R.string.profile_alert_button_cancel)) { dialog, _ ->
                settingsInterface.dismissSettings()
                dialog.cancel()
            }

            setPositiveButton(getString(R.string.profile_alert_button_accept)) { dialog, _ ->
                settingsInterface.openSettings()
                dialog.cancel()
            }
        }.create()
    }
}

/**
 * The fully qualified class name, so the tag stays unique to this fragment.
 */
val SETTINGS_FRAGMENT_TAG: String = SettingsFragment::class.java.name
