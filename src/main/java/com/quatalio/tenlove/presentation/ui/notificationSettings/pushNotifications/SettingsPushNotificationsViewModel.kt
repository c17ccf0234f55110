/*
 * Holds the user whose notification preferences this screen edits, sends them through the
 * preferences interactor and exposes the result as LiveData. It also stores the details of an
 * incoming match and signals them through isMatched. setData must be called before anything reads
 * user. registerReceiver sets up two receivers: one replaces the user when an updated user is
 * broadcast, and the other records match details and then flags isMatched.
 */
package com.quatalio.tenlove.presentation.ui.notificationSettings.pushNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Switch
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.SetUserPreferencesRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetUserPreferencesInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class SettingsPushNotificationsViewModel(
    private val updateUserPreferencesInteractor: SetUserPreferencesInteractor,
    val navigator: Navigator
) : ViewModel() {

    // region Variables
    private var updateUserReceiver: UpdateUserReceiver? = null

    /**
     * Reading this before setData or a user broadcast has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User
    val isMatched: MutableLiveData<Boolean> = MutableLiveData()
    var matchedChatId: Long = 0L
    var matchedUserName: String = ""
    var matchedUserImage: String = ""

    /**
     * Receives the loading, success and error states of the preferences request run by the
     * interactor.
     */
    val updateUserPreferencesLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    // endregion

    // region Public Methods
    fun switchOn(view: Switch) {
        // Only swaps the drawables; the switch's checked state is not touched.
        view.setThumbResource(R.drawable.ic_switch_active)
        view.setTrackResource(R.drawable.ic_switch_active_track)
    }

    fun switchOff(view: Switch) {
        view.setThumbResource(R.drawable.ic_switch_inactive)
        view.setTrackResource(R.drawable.ic_switch_inactive_track)
    }

    fun setData(data: Intent) {
        // The cast throws if the extra is absent or is not a User.
        user = data.getSerializableExtra("USER_EXTRA") as User
    }

    fun registerReceiver(context: Context) {
        updateUserReceiver = UpdateUserReceiver()
        // Registered as not exported, so broadcasts from other apps are not delivered to this
        // receiver.
        ContextCompat.registerReceiver(
            context,
            updateUserReceiver,
            IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Match broadcasts come through the in-process LocalBroadcastManager, not the system
        // broadcast registered above.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            UpdateMatchScreenReceiver(),
            IntentFilter("BROADCAST_MATCH")
        )
    }

    fun updatePreferences() {
        // The request takes the values in the order chat, like, match, general.
        updateUserPreferencesInteractor.execute(
            updateUserPreferencesLiveData,
            SetUserPreferencesRequest(
                user.id,
                user.userPreferences.notificationChat,
                user.userPreferences.notificationLike,
                user.userPreferences.notificationMatch,
                user.userPreferences.notificationGeneral
            )
        )
    }
    // endregion

    // region Inner Classes
    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }

    inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing name or image extras fall back to an empty string, and a missing chat id
            // falls back to 0.
            matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0)

            // This uses a direct value set rather than postValue, which relies on onReceive being
            // delivered on the main thread.
            isMatched.value = true
        }
    }
    // endregion
}
