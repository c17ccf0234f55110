/*
 * Requests a promotion by passing the PromotionRequest unchanged to UserRepository.promotion and
 * returning its PromotionResponse, with ResultUseCase given the IO and Main dispatchers to run it.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.PromotionRequest
import com.quatalio.tenlove.data.entity.response.PromotionResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class PromotionInteractor(private val userRepository: UserRepository) : ResultUseCase<PromotionRequest, PromotionResponse>(
        Dispatchers.IO, Dispatchers.Main
) {
    override suspend fun executeOnBackground(params: PromotionRequest): PromotionResponse = userRepository.promotion(params)
}
