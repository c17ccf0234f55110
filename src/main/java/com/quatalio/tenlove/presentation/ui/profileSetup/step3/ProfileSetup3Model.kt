/*
 * Keeps the user edited on the occupation step and sends it to the server as an update. The user
 * arrives from the launching intent through setData. It is replaced whenever a local
 * "BROADCAST_UPDATE_USER" broadcast reaches the registered receiver. isValidOccupation decides the
 * activity's submit and styling, and updateUser copies the user's fields into a request that the
 * interactor runs, with results observed through updateUserLiveData.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step3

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

class ProfileSetup3Model(
    val navigator: Navigator,
    private val updateUserInteractor: UpdateUserInteractor
) : ViewModel() {
    /**
     * Shared with the activity, which writes ocupation as the user types and replaces the whole
     * user after a successful update.
     */
    lateinit var user: User
    private lateinit var updateUserReceiver: UpdateUserReceiver

    val updateUserLiveData = MutableLiveData<Result<User>>()

    fun setData(intent: Intent) {
        intent.getSerializableExtra("USER_EXTRA").let {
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

    fun isValidOccupation(): Boolean {
        // Passes only for two or more characters: "A" fails and "Al" passes; the activity stores
        // the text trimmed, so "  A " counts as one character.
        return user.ocupation!!.length > 1
    }

    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast user replaces the whole object, including any occupation typed but not
            // yet sent.
            this@ProfileSetup3Model.user = intent.getSerializableExtra(
                "USER_EXTRA"
            ) as User
        }
    }
}
