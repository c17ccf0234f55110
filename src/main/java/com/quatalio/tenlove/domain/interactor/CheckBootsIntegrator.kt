/*
 * Sends a GetUserByIdRequest to UserRepository.checkBoots and returns its CheckBootsResponse
 * unchanged. ResultUseCase, built with Dispatchers.IO and Dispatchers.Main, wraps the call, and
 * this class supplies only executeOnBackground.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class CheckBootsIntegrator(private val userRepository: UserRepository) :
    ResultUseCase<GetUserByIdRequest, CheckBootsResponse>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Whether the user has a boost running or left to use.
     */
    override suspend fun executeOnBackground(params: GetUserByIdRequest): CheckBootsResponse = userRepository.checkBoots(params)
}
