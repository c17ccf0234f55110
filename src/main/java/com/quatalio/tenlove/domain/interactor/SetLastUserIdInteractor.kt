/*
 * Stores the last user id through UserRepository.setLastUserIdLocal; as a CompletableUseCase it
 * gives callers no value, and it is built with Dispatchers.IO and Dispatchers.Main.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.CompletableUseCase
import kotlinx.coroutines.Dispatchers

class SetLastUserIdInteractor(private val userRepository: UserRepository) : CompletableUseCase<SetLastUserIdRequest>(
    Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SetLastUserIdRequest) {
        // Returns Unit, the result of the local setter.
        return userRepository.setLastUserIdLocal(params)
    }

}
