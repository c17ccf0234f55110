/*
 * Returns the Long that UserRepository.getLastUserIdLocal gives for a GetLastUserIdRequest,
 * passing the request through unchanged; ResultUseCase is given the IO and Main dispatchers.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetLastUserIdRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetLastUserIdInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetLastUserIdRequest, Long>(Dispatchers.IO, Dispatchers.Main) {

    override suspend fun executeOnBackground(params: GetLastUserIdRequest): Long {
        return userRepository.getLastUserIdLocal(params)
    }

}
