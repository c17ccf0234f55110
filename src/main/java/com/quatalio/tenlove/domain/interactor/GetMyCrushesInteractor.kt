/*
 * Passes a GetMyCrushesRequest straight to UserRepository.getMyCrushes and returns its
 * GetMyCrushesResponse as given, with no filtering or mapping added.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetMyCrushesRequest
import com.quatalio.tenlove.data.entity.response.GetMyCrushesResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetMyCrushesInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<GetMyCrushesRequest, GetMyCrushesResponse>(Dispatchers.IO, Dispatchers.Main) {

    /**
     * There is no try/catch here, so any exception from the repository call propagates out of this
     * method to ResultUseCase.
     */
    override suspend fun executeOnBackground(params: GetMyCrushesRequest): GetMyCrushesResponse {
        return userRepository.getMyCrushes(params)
    }

}
