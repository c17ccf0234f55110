/*
 * Holds the User being edited and the typed job description, and answers the two length checks the
 * screen relies on. updateUser copies every user field into an UpdateUserRequest and passes it to
 * the interactor, which posts Result states to updateUserLiveData. Between registerReceiver and
 * unregisterReceiver, a "BROADCAST_UPDATE_USER" broadcast replaces the held user.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step4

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
import com.quatalio.tenlove.domain.model.UserPreferences
import com.quatalio.tenlove.presentation.navigator.Navigator

class ProfileSetup4Model(val navigator: Navigator, private val updateUserInteractor: UpdateUserInteractor) : ViewModel() {

    /**
     * Assigned by setData or by the receiver; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User
    val updateUserLiveData = MutableLiveData<Result<User>>()
    private lateinit var updateUserReceiver: UpdateUserReceiver
    /**
     * Tracked apart from user.ocupation; isValidJobDescription reads only this field.
     */
    var jobDesc = ""

    /**
     * The safe cast means a missing or non-User extra leaves user unchanged.
     */
    fun setData(intent: Intent) {

        (intent.getSerializableExtra("USER_EXTRA") as? User)?.let {
            user = it
        }
    }

    fun updateUser() {
        val id = user.id
        val name = user.firstName
        val lastName = user.lastName
        val description = user.desc
        val email = user.email
        val birthDate = user.birthDate
        // valueOf throws IllegalArgumentException unless genre exactly matches a Gender constant
        // name.
        val gender = Gender.valueOf(user.genre)
        val address = user.address
        val latitude = user.latitude
        val longitude = user.longitude
        // A null ocupation or maritalStatus is sent as an empty string.
        val ocupation = user.ocupation ?: ""
        val maritalStatus = user.maritalStatus ?: ""
        val searching = user.searching
        val wantToKnow = user.wantToKnow
        val firebaseToken = user.firebaseToken
        val os = user.os
        val radius = user.radius
        val minAge = user.minAge
        val maxAge = user.maxAge
        val height = user.height
        val profession = user.profession
        val studies = user.studies
        val userPreferences: UserPreferences = user.userPreferences

        // The arguments are positional and must follow the constructor's order; height goes after
        // studies here even though it is read earlier.
        val updateUserRequest = UpdateUserRequest(
            id,
            name,
            lastName,
            description,
            email,
            birthDate,
            gender,
            address,
            latitude,
            longitude,
            ocupation,
            maritalStatus,
            searching,
            wantToKnow,
            firebaseToken,
            os,
            radius,
            minAge,
            maxAge,
            profession,
            studies,
            height,
            userPreferences
        )

        updateUserInteractor.execute(updateUserLiveData, updateUserRequest)
    }

    /**
     * An inner class, so onReceive can assign the outer user; the hard cast throws if the extra is
     * missing or not a User.
     */
    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; each call creates a new
     * receiver, and only the latest one is kept for unregistering.
     */
    fun registerReceiver(context: Context) {
        updateUserReceiver = UpdateUserReceiver()
        ContextCompat.registerReceiver(
            context,
            updateUserReceiver,
            IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Throws if registerReceiver was never called, because updateUserReceiver is lateinit.
     */
    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(updateUserReceiver)
    }

    fun isValidProfession() : Boolean {
        // The limit is inclusive: 60 characters pass and 61 fail, and an empty profession passes.
        return user.profession.length <= 60
    }

    fun isValidJobDescription() : Boolean {
        // The limit is inclusive: 100 characters pass and 101 fail.
        return jobDesc.length <= 100
    }


}
