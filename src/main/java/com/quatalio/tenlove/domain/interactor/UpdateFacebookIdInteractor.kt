/*
 * Wraps UserRepository.updateFacebookId as a ResultUseCase built with Dispatchers.IO and
 * Dispatchers.Main, yielding a Boolean.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.UpdateUserFacebookIdRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class UpdateFacebookIdInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<UpdateUserFacebookIdRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * The Boolean comes straight from the repository, and this class adds no checks.
     */
    override suspend fun executeOnBackground(params: UpdateUserFacebookIdRequest) = userRepository.updateFacebookId(params)
}
