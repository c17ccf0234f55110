/*
 * Passes a ChangePasswordRequest straight to UserRepository.changePassword through ResultUseCase,
 * which is built with Dispatchers.IO and Dispatchers.Main. executeOnBackground is the only step
 * this class adds.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.ChangePasswordRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class ChangePasswordInteractor(private val userRepository: UserRepository) :
    ResultUseCase<ChangePasswordRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Sets the new PIN; true once the server has stored it.
     */
    override suspend fun executeOnBackground(params: ChangePasswordRequest): Boolean = userRepository.changePassword(params)
}
