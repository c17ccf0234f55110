/*
 * Holds the user being edited in this profile setup step and sends it to the server as an update.
 * The user is first taken from the launching intent by setData. It is then replaced whenever a
 * local "BROADCAST_UPDATE_USER" broadcast arrives while the receiver is registered. updateUser
 * copies the user into a request and passes it, with updateUserLiveData, to the interactor, and
 * observers read the results from that LiveData. registerReceiver must run before
 * unregisterReceiver, and both take the same context.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class ProfileSetup2Model(
    val navigator: Navigator,
    private val updateUserInteractor: UpdateUserInteractor
) : ViewModel() {
    /**
     * Assigned by setData or by the receiver; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User
    private lateinit var updateUserReceiver: UpdateUserReceiver

    /**
     * Carries the loading, success and error results of updateUser; because it lives in the
     * ViewModel, a recreated screen can still read the last result.
     */
    val updateUserLiveData = MutableLiveData<Result<User>>()

    fun setData(intent: Intent) {
        intent.getSerializableExtra("USER_EXTRA").let {
            // A missing extra, or one of another type, leaves user as it was.
            if (it is User) this.user = it
        }
    }

    fun updateUser() {
        val updateUserRequest =
            UpdateUserRequest(
                idUser = user.id,
                firstName = user.firstName,
                lastName = user.lastName,
                desc = user.desc,
                email = user.email,
                birthDate = user.birthDate,
                genre = Gender.valueOf(user.genre),
                address = user.address,
                latitude = user.latitude,
                longitude = user.longitude,
                ocupation = user.ocupation ?: "",
                maritalStatus = user.maritalStatus ?: "",
                searching = user.searching,
                wantToKnow = user.wantToKnow,
                firebaseToken = user.firebaseToken,
                os = user.os,
                radius = user.radius,
                minAge = user.minAge,
                maxAge = user.maxAge,
                profession = user.profession,
                studies = user.studies,
                height = user.height,
                userPreferences = user.userPreferences
            )
        updateUserInteractor.execute(updateUserLiveData, updateUserRequest)
    }

    fun registerReceiver(context: Context) {
        // Each call creates a new receiver and stores it for unregisterReceiver;
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered.
        updateUserReceiver = UpdateUserReceiver()
        ContextCompat.registerReceiver(
            context,
            updateUserReceiver,
            IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(updateUserReceiver)
    }

    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@ProfileSetup2Model.user = intent.getSerializableExtra(
                "USER_EXTRA"
            ) as User
        }
    }
}
