/*
 * Answers whether the stored session counts as valid by forwarding the request to
 * UserRepository.isValidSessionLocal, with ResultUseCase given the IO and Main dispatchers to run
 * it.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.IsValidSessionRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class IsValidSessionInteractor(private val userRepository: UserRepository) : ResultUseCase<IsValidSessionRequest, Boolean>(
        Dispatchers.IO, Dispatchers.Main
) {
    override suspend fun executeOnBackground(params: IsValidSessionRequest): Boolean = userRepository.isValidSessionLocal(params)
}
