/*
 * Keeps the user taken from the activity's intent and swaps switch drawables between the active
 * and inactive styles.
 */
package com.quatalio.tenlove.presentation.ui.notificationSettings.mailNotifications

import android.content.Intent
import android.widget.Switch
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.User

class SettingsMailNotificationsViewModel : ViewModel() {

    lateinit var user: User

    /**
     * A missing or non-User extra leaves user unchanged, so on a first call it stays
     * uninitialized.
     */
    fun setData(data: Intent) {
        val user = data.getSerializableExtra("USER_EXTRA") as? User
        user?.let {
            this.user = it
        }
    }

    // Function on Switch Button
    fun switchOn(view: Switch) {
        // Sets the active pair of drawables; switchOff sets the matching inactive pair.
        view.setThumbResource(R.drawable.ic_switch_active)
        view.setTrackResource(R.drawable.ic_switch_active_track)
    }

    //Function off switch Button
    fun switchOff(view: Switch) {
        view.setThumbResource(R.drawable.ic_switch_inactive)
        view.setTrackResource(R.drawable.ic_switch_inactive_track)
    }

}
