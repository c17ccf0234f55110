/*
 * Forwards a GetQuestionByIdRequest to UserRepository.getQuestionById and returns its
 * GetQuestionByIdResponse as is.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetQuestionByIdRequest
import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetQuestionByIdInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetQuestionByIdRequest, GetQuestionByIdResponse>(Dispatchers.IO, Dispatchers.Main) {

    /**
     * The method does not validate params, so whatever the request holds reaches the repository
     * unchanged.
     */
    override suspend fun executeOnBackground(params: GetQuestionByIdRequest): GetQuestionByIdResponse {
        return userRepository.getQuestionById(params)
    }

}
