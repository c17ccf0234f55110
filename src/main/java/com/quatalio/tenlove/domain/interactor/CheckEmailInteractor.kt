/*
 * Forwards an EmailRequest to UserRepository.checkEmail through ResultUseCase, which is
 * constructed with Dispatchers.IO and Dispatchers.Main. The Boolean comes back unchanged, and any
 * exception from the repository passes through.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.EmailRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class CheckEmailInteractor(private val userRepository: UserRepository) :
    ResultUseCase<EmailRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * True when the address is free; a taken address fails with the server's message.
     */
    override suspend fun executeOnBackground(params: EmailRequest): Boolean = userRepository.checkEmail(params)
}
