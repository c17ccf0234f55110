package com.quatalio.tenlove.presentation.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quatalio.tenlove.R

/**
 * @param gpsFragmentInterface It is necessary all activity that implements this fragment to extends It else
 * methods wont be implemented.
 */
class GpsFragment() : DialogFragment() {
    private lateinit var gpsFragmentInterface: GpsFragmentInterface

    constructor(gpsFragmentInterface: GpsFragmentInterface) : this() {
        this.gpsFragmentInterface = gpsFragmentInterface
    }

    /**
     * The system recreates a shown dialog (a rotation, a restored process) through the
     * no-argument constructor, without its interface: that copy closes instead of showing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::gpsFragmentInterface.isInitialized) {
            showsDialog = false
            dismiss()
        }
    }


    /**
     * @return dialog asking the user to enable the GPS
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on the host's context and themed with R.style.AlertDialog.
        val builder = AlertDialog.Builder(gpsFragmentInterface.context, R.style.AlertDialog)

        // Each button calls the host first and then closes the dialog, so the host decides what
        // cancel and accept actually do.
        builder.setTitle(getString(R.string.profile_alert_gps_title))
            .setMessage(getString(R.string.profile_alert_gps_message))
            .setNegativeButton(getString(R.string.profile_alert_button_cancel), DialogInterface.OnClickListener { dialog, which ->
                gpsFragmentInterface.dismissGps()
                dialog.cancel()
            })
            .setPositiveButton(getString(R.string.profile_alert_button_accept), DialogInterface.OnClickListener { dialog, which ->
                gpsFragmentInterface.openGps()
                dialog.cancel()
            })

        return builder.create()
    }

}

/**
 * The fully qualified class name serves as a unique fragment tag.
 */
val GPS_FRAGMENT_TAG = GpsFragment::class.java.name
