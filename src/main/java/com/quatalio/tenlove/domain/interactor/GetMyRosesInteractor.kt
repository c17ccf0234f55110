/*
 * Returns the Like list that UserRepository.getMyRoses yields for a GetMyRosesRequest; both the
 * request and the list pass through unchanged.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetMyRosesRequest
import com.quatalio.tenlove.data.entity.response.Like
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetMyRosesInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetMyRosesRequest, List<Like>>(Dispatchers.IO, Dispatchers.Main) {

    /**
     * There is no try/catch here, so repository failures reach ResultUseCase.
     */
    override suspend fun executeOnBackground(params: GetMyRosesRequest): List<Like> {
        return userRepository.getMyRoses(params)
    }

}
