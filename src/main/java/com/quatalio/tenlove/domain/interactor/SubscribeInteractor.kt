/*
 * Forwards a subscription request to UserRepository.subscribe and returns its SubscribeResponse
 * unchanged, with nothing stored locally; ResultUseCase is built with Dispatchers.IO and
 * Dispatchers.Main.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SubscribeInteractor(private val userRepository: UserRepository) : ResultUseCase<SubscribeRequest,
        SubscribeResponse>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SubscribeRequest): SubscribeResponse {
        return userRepository.subscribe(params)
    }

}
