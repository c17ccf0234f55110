/*
 * Holds the user handed between registration steps and sends a status update for that user. The
 * activity calls setData and then setUserStatus. The interactor publishes its result into
 * setUserStatusInteractorLiveData, which the activity observes.
 */
package com.quatalio.tenlove.presentation.ui.register.step9

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep9Model(
    val navigator: Navigator,
    private val setUserStatusInteractor: SetUserStatusInteractor
) : ViewModel() {

    lateinit var user: User

    val setUserStatusInteractorLiveData = MutableLiveData<Result<SetUserStatusResponse>>()

    fun setData(intent: Intent) {
        // The safe cast means a missing or differently typed extra leaves user unassigned instead
        // of throwing here.
        val user = intent.getSerializableExtra("USER_EXTRA") as? User
        if (user != null) this.user = user
    }

    fun setUserStatus() {
        // Reads the lateinit user, so setData must already have assigned it. The request always
        // sends the status value 1.
        val request = SetUserStatusRequest(user.id, 1)
        setUserStatusInteractor.execute(setUserStatusInteractorLiveData, request)
    }
}
