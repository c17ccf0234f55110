/*
 * Fetches a GetStatusResponse for a GetStatusRequest by handing the request straight to
 * UserRepository.getStatus, with no mapping or checks.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetStatusRequest
import com.quatalio.tenlove.data.entity.response.GetStatusResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Hands ResultUseCase Dispatchers.IO and Dispatchers.Main. The repository call below is the only
 * work this interactor adds.
 */
class GetStatusInteractor(
    private val userRepository: UserRepository
) :
    ResultUseCase<GetStatusRequest, GetStatusResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    override suspend fun executeOnBackground(params: GetStatusRequest): GetStatusResponse =
        userRepository.getStatus(params)
}
