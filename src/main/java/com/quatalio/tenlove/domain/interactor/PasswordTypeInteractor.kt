/*
 * Looks up the password type for an email by handing the EmailRequest to
 * UserRepository.getPasswordType and returning its PasswordTypeEntityResponse through
 * ResultUseCase on the IO and Main dispatchers.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.EmailRequest
import com.quatalio.tenlove.data.entity.response.PasswordTypeEntityResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class PasswordTypeInteractor(private val userRepository: UserRepository) :
    ResultUseCase<EmailRequest, PasswordTypeEntityResponse>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(param: EmailRequest): PasswordTypeEntityResponse  = userRepository.getPasswordType(param)
}
