/*
 * Wraps UserRepository.forgotPassword as a ResultUseCase whose result is the String the repository
 * returns for the ForgotPasswordRequest.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.ForgotPasswordRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class ForgotPassInteractor(private val userRepository: UserRepository) : ResultUseCase<ForgotPasswordRequest, String>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * The String is returned without parsing or checking, and any repository exception propagates.
     */
    override suspend fun executeOnBackground(params: ForgotPasswordRequest): String = userRepository.forgotPassword(params)
}
