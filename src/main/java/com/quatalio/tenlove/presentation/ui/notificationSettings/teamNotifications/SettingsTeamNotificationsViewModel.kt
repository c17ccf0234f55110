/*
 * Swaps a Switch between two drawable pairs, active and inactive, for both thumb and track. It
 * keeps no state, so the caller decides which look to apply each time.
 */
package com.quatalio.tenlove.presentation.ui.notificationSettings.teamNotifications

import android.widget.Switch
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.R

class SettingsTeamNotificationsViewModel : ViewModel() {

    fun switchOn(view: Switch) {
        // Thumb and track are set together so the two parts never show mismatched states.
        view.setThumbResource(R.drawable.ic_switch_active)
        view.setTrackResource(R.drawable.ic_switch_active_track)
    }

    fun switchOff(view: Switch) {
        view.setThumbResource(R.drawable.ic_switch_inactive)
        view.setTrackResource(R.drawable.ic_switch_inactive_track)
    }

}
