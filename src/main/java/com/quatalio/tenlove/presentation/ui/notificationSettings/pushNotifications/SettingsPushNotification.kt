/*
 * Screen where the user turns four push-notification categories on or off: match, message, like
 * and promotion. On creation it loads the user from the launching intent into the view model and
 * subscribes to the save result and to match events. It then sets each switch from the user's
 * preference ints and only afterwards attaches the listeners. Each toggle restyles its switch,
 * writes 1 or 0 into the shared user object and, when the network is up, saves all four values. A
 * successful save broadcasts the updated user, an error shows a message, and a match event opens
 * the match screen with details the view model stored.
 */
package com.quatalio.tenlove.presentation.ui.notificationSettings.pushNotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsPushNotification : StyleUtility() {

    // region Variables
    private val viewModel by viewModel<SettingsPushNotificationsViewModel>()
    /**
     * Each getter calls findViewById on every access rather than caching the view, so these are
     * only usable after setContentView has run.
     */
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val switchNotificationMatch: Switch get() = findViewById(R.id.switchNotificationMatch)
    private val switchNotificationMessage: Switch get() = findViewById(R.id.switchNotificationMessage)
    private val switchNotificationLike: Switch get() = findViewById(R.id.switchNotificationLike)
    private val switchNotificationPromotion: Switch get() = findViewById(R.id.switchNotificationPromotion)
    private val pushNotiBackButton: ImageView get() = findViewById(R.id.pushNotiBackButton)

    /**
     * The emitted Boolean is ignored, so any value pushed to isMatched navigates, using the match
     * fields the receiver filled in just before emitting.
     */
    private val matchObserver = Observer<Boolean> {
        viewModel.navigator.navigateToMatchScreen(
            this,
            viewModel.user,
            viewModel.matchedChatId,
            viewModel.matchedUserName,
            viewModel.matchedUserImage
        )
    }
    // endregion

    fun getCallingIntent(context: Context): Intent =
        Intent(context, SettingsPushNotification::class.java)

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_push_notification)

        // Must run before setView, which reads the lateinit user; this pulls it from the launching
        // intent.
        viewModel.setData(intent)
        observe(this, viewModel.updateUserPreferencesLiveData, ::updateUserPreferencesObserver)
        viewModel.isMatched.observe(this, matchObserver)

        setView()
        setListeners()
    }
    // endregion

    // region Observers
    private fun updateUserPreferencesObserver(response: Result<Boolean>?) {
        // A null result or any other Result type leaves the screen unchanged.
        when (response) {

            is Result.OnLoading ->
                showLoading(loadingLinearLayout)

            is Result.OnSuccess -> {
                // Broadcasts the user only after the server accepted the change, so other
                // listeners see preferences that were saved.
                hideLoading(loadingLinearLayout)
                broadcastUser()
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, response.throwable)
            }
            else -> {}
        }
    }
    // endregion

    // region Private Methods
    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    private fun setView() {
        // Preferences are stored as ints and any positive value counts as on, so a stored 2 shows
        // checked just like 1.
        switchNotificationMatch.isChecked =
            viewModel.user.userPreferences.notificationMatch > 0
        switchNotificationMessage.isChecked =
            viewModel.user.userPreferences.notificationChat > 0
        switchNotificationLike.isChecked =
            viewModel.user.userPreferences.notificationLike > 0
        switchNotificationPromotion.isChecked =
            viewModel.user.userPreferences.notificationGeneral > 0

        // Checking a switch does not change its drawables, so only the switches that start checked
        // get the active thumb and track here; unchecked ones keep their layout default.
        if (switchNotificationLike.isChecked)
            viewModel.switchOn(switchNotificationLike)
        if (switchNotificationMessage.isChecked)
            viewModel.switchOn(switchNotificationMessage)
        if (switchNotificationMatch.isChecked)
            viewModel.switchOn(switchNotificationMatch)
        if (switchNotificationPromotion.isChecked)
            viewModel.switchOn(switchNotificationPromotion)
    }

    /**
     * Sends all four current preference values, not only the one that changed; when offline
     * nothing is sent and a no-connection error is shown.
     */
    fun update() {
        if (isNetworkAvailable())
            viewModel.updatePreferences()
        else
            showError(
                coordinatorLayout,
                getString(R.string.exception_message_no_connection)
            )
    }
    // endregion

    // region Listener Methods
    private fun setListeners() {
        // setListeners runs after setView, so the isChecked assignments made there do not fire
        // these listeners or trigger a save.
        pushNotiBackButton.setOnClickListener {
            finish()
        }
        switchNotificationMatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.switchOn(switchNotificationMatch)
                // Writes into the view model's user object, which updatePreferences reads when
                // building the request.
                viewModel.user.userPreferences.notificationMatch = 1
            } else {
                viewModel.switchOff(switchNotificationMatch)
                viewModel.user.userPreferences.notificationMatch = 0
            }
            update()
        }

        switchNotificationLike.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.switchOn(switchNotificationLike)
                viewModel.user.userPreferences.notificationLike = 1
            } else {
                viewModel.switchOff(switchNotificationLike)
                viewModel.user.userPreferences.notificationLike = 0
            }
            update()
        }

        switchNotificationMessage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.switchOn(switchNotificationMessage)
                viewModel.user.userPreferences.notificationChat = 1
            } else {
                viewModel.switchOff(switchNotificationMessage)
                viewModel.user.userPreferences.notificationChat = 0
            }
            update()
        }

        switchNotificationPromotion.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.switchOn(switchNotificationPromotion)
                viewModel.user.userPreferences.notificationGeneral = 1
            } else {
                viewModel.switchOff(switchNotificationPromotion)
                viewModel.user.userPreferences.notificationGeneral = 0
            }
            update()
        }
    }
    // endregion
}
