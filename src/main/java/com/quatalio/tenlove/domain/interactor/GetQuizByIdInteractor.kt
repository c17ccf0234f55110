/*
 * Forwards a GetQuizByIdRequest to UserRepository.getQuizById and returns the GetQuizByIdResponse
 * unchanged; the IO and Main dispatchers go to ResultUseCase.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetQuizByIdRequest
import com.quatalio.tenlove.data.entity.response.GetQuizByIdResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetQuizByIdInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetQuizByIdRequest, GetQuizByIdResponse>(Dispatchers.IO, Dispatchers.Main) {

    /**
     * Repository exceptions are not caught here, so they pass up to the caller.
     */
    override suspend fun executeOnBackground(params: GetQuizByIdRequest): GetQuizByIdResponse {
        return userRepository.getQuizById(params)
    }

}
