/*
 * Shows the team notification settings screen. onCreate sets the layout, then calls setView and
 * then setListeners, so the views exist before they are looked up. The only wired action is the
 * back image, which closes the activity. The view model is resolved lazily through Koin and is not
 * read by the code here.
 */
package com.quatalio.tenlove.presentation.ui.notificationSettings.teamNotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quatalio.tenlove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsTeamNotification : AppCompatActivity() {

   private val viewModel : SettingsTeamNotificationsViewModel by viewModel()

    /**
     * Builds an explicit intent that targets this activity class, so callers can start the screen
     * without naming the class themselves.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, SettingsTeamNotification::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_team_notification)
        setView()
        setListeners()
    }

    private fun setListeners() {
        // finish() returns the user to whatever screen launched this activity.
        findViewById<ImageView>(R.id.teamTenloveNotiBackButton).setOnClickListener { finish() }
    }

    private fun setView() {
    }
}
