/*
 * Sends a like by passing the LikeRequest unchanged to UserRepository.like and returning its
 * LikeEntityResponse, with ResultUseCase given the IO and Main dispatchers to drive the call.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class LikeInteractor(private val userRepository: UserRepository) : ResultUseCase<LikeRequest, LikeEntityResponse>(
    Dispatchers.IO, Dispatchers.Main
) {
    override suspend fun executeOnBackground(params: LikeRequest): LikeEntityResponse = userRepository.like(params)
}
