/*
 * Holds the User being edited in profile setup step 5 and sends it to the server. setData must be
 * called first, because user is lateinit and is read by the description check and by updateUser. A
 * broadcast with action BROADCAST_UPDATE_USER can later replace the user. updateUser copies the
 * fields into an UpdateUserRequest and hands it, along with updateUserLiveData, to the interactor;
 * the Activity observes that LiveData for the result.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step5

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

class ProfileSetup5Model(
        val navigator: Navigator,
        private val updateUserInteractor: UpdateUserInteractor
) : ViewModel() {

    lateinit var user: User
    val updateUserLiveData = MutableLiveData<Result<User>>()
    private lateinit var updateUserReceiver: UpdateUserReceiver

    /**
     * If the extra is missing or is not a User, run returns from setData and user stays
     * unassigned.
     */
    fun setData(intent: Intent) {
        user = (intent.getSerializableExtra("USER_EXTRA") as? User)?.let {
            it
        } ?: run {
            return
        }
    }

    fun updateUser() {

        // Null ocupation and maritalStatus become empty strings, and Gender.valueOf throws
        // IllegalArgumentException when genre is not exactly the name of a Gender constant.
        val updateUserRequest = UpdateUserRequest(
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
                height = user.height,
                studies = user.studies,
                userPreferences = user.userPreferences
        )

        updateUserInteractor.execute(updateUserLiveData, updateUserRequest)
    }

    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only intents that match the BROADCAST_UPDATE_USER filter arrive here, and the cast
            // throws if USER_EXTRA is absent or is not a User.
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }

    fun registerReceiver(context: Context) {
        updateUserReceiver = UpdateUserReceiver()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; each call creates a
        // new receiver, so unregisterReceiver removes only the most recent one.
        ContextCompat.registerReceiver(
                context,
                updateUserReceiver,
                IntentFilter("BROADCAST_UPDATE_USER"),
                ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterReceiver(context : Context) {
        context.unregisterReceiver(updateUserReceiver)
    }

    /**
     * Counts UTF-16 chars, so 1000 is valid and 1001 is not.
     */
    fun isValidDescription(): Boolean = user.desc.length <= 1000
}
