/*
 * Stores a Firebase token remotely first and then locally, and returns the Boolean from the remote
 * call.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetFirebaseTokenRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetFirebaseTokenInteractor(private val userRepository: UserRepository) :
    ResultUseCase<SetFirebaseTokenRequest, Boolean>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: SetFirebaseTokenRequest): Boolean {
        val result = userRepository.setFirebaseToken(params)
        // Runs only after setFirebaseToken returns normally. If that call throws, nothing is
        // written locally. A false result is still saved locally.
        userRepository.setFirebaseTokenLocal(params)
        return result
    }
}
