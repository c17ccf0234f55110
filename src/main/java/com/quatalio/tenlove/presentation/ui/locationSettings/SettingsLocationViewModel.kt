/*
 * Sends a profile update for a user handed over in an Intent, replacing only the location with
 * values stored in preferences, and keeps a flag for a location-list broadcast. setData and
 * assigning preferencesHelper must both happen before updateUser, which copies the user's fields
 * into an UpdateUserRequest and passes it to the interactor together with updateUserLiveData,
 * where results are delivered. registerReceivers and unregisterReceivers must be called as a pair
 * on the same context; in between, the inner receiver sets isUpdated on every matching broadcast.
 */
package com.quatalio.tenlove.presentation.ui.locationSettings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.City
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class SettingsLocationViewModel(val navigator: Navigator,
                                private val updateUserInteractor: UpdateUserInteractor) : ViewModel() {

    /**
     * The caller must assign this before updateUser runs; reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var myCities : List<City>
    lateinit var cities: ArrayList<City>
    lateinit var user: User
    //region Live Data
    val updateUserLiveData = MutableLiveData<Result<User>>()
    //endregion
    var isUpdated = false
    private lateinit var updateListReceiver: UpdateListReceiver



    //region BroadcastsReceiver
    inner class UpdateListReceiver : BroadcastReceiver() {
        /**
         * Being an inner class lets the receiver write the enclosing view model's isUpdated;
         * nothing in this class sets it back to false.
         */
        override fun onReceive(context: Context, intent: Intent) {
            isUpdated = true
        }
    }

    fun registerReceivers(context: Context) {
        // Each call creates a new receiver and overwrites the field, so after two calls only the
        // second receiver can be unregistered.
        updateListReceiver = UpdateListReceiver()
        val updateListFilter = IntentFilter("BROADCAST_UPDATE_LIST_LOCATION")
        context.registerReceiver(updateListReceiver, updateListFilter)
    }


    fun unregisterReceivers(context: Context) {
        // Calling this before registerReceivers throws on the lateinit field, and Android throws
        // IllegalArgumentException for a receiver that is not registered on this context.
        context.unregisterReceiver(updateListReceiver)
    }
    //endregion


    fun setData(data: Intent) {
        // The cast throws if the extra is missing or is not a User, so the screen's Intent must
        // carry it.
        this.user = data.getSerializableExtra("USER_EXTRA") as User

    }

    fun updateUser() {
        val user = this.user
        // Latitude, longitude and address come from preferences rather than from user, so the
        // request carries the stored location while every other field is copied from user.
        val lat = preferencesHelper.userLatitude.toDouble()
        val lon = preferencesHelper.userLongitude.toDouble()
        val address = preferencesHelper.userAddress

        // Gender.valueOf throws IllegalArgumentException unless user.genre exactly matches a
        // constant name; a null ocupation or maritalStatus is sent as an empty string.
        val updateUserRequest = UpdateUserRequest(
            user.id, user.firstName, user.lastName,
            user.desc, user.email, user.birthDate,
            Gender.valueOf(user.genre), address, lat,lon,
            user.ocupation ?: "", user.maritalStatus ?: "",
            user.searching, user.wantToKnow, user.firebaseToken, user.os,
            user.radius, user.minAge, user.maxAge ,
            user.profession,
            user.studies,
            user.height,
            userPreferences = user.userPreferences
        )

        updateUserInteractor.execute(updateUserLiveData, updateUserRequest)
    }
}
