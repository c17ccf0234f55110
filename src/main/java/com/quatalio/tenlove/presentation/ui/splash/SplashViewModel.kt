/*
 * Starts the splash screen's three lookups and holds their results in LiveData. Each method builds
 * its request object and passes it, with the matching MutableLiveData, to an interactor; the
 * activity observes those LiveData values. The view model does not chain the calls itself:
 * SplashActivity decides the order from each result.
 */
package com.quatalio.tenlove.presentation.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.GetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.GetUserRequest
import com.quatalio.tenlove.data.entity.request.IsValidSessionRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.GetUserInteractor
import com.quatalio.tenlove.domain.interactor.IsValidSessionInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class SplashViewModel(
        private val getLastUserIdInteractor: GetLastUserIdInteractor,
        private val getUserInteractor: GetUserInteractor,
        private val isValidSessionInteractor: IsValidSessionInteractor,
        val navigator: Navigator
): ViewModel() {
    // LiveData
    val getLastUserIdLiveData = MutableLiveData<Result<Long>>()
    val getUserLiveData = MutableLiveData<Result<User>>()
    /**
     * The user field stays null until SplashActivity stores a successful getUser result, which it
     * then hands to the navigator.
     */
    val isValidSessionLiveData = MutableLiveData<Result<Boolean>>()

    // User
    var user: User? = null

    /** PUBLIC METHODS */
    // Session
    fun isValidSession() {
        val request = IsValidSessionRequest()
        isValidSessionInteractor.execute(isValidSessionLiveData, request)
    }

    fun getLastUserId() {
        val request = GetLastUserIdRequest()
        getLastUserIdInteractor.execute(getLastUserIdLiveData, request)
    }

    /**
     * In the splash flow, userId comes from a successful getLastUserId result passed on by the
     * activity.
     */
    fun getUser(userId: Long) {
        val request = GetUserRequest(userId)
        getUserInteractor.execute(getUserLiveData, request)
    }
}
