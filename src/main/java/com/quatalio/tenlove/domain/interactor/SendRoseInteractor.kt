/*
 * Sends a rose for a LikeRequest through the user repository and returns the Int that the
 * repository gives back.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SendRoseInteractor(private val userRepository: UserRepository) :
    ResultUseCase<LikeRequest, Int>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    /**
     * The Int is passed through unchanged, with no checks here.
     */
    override suspend fun executeOnBackground(params: LikeRequest) =
        userRepository.sendRose(params)
}
