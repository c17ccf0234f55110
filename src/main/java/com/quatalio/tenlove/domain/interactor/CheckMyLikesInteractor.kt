/*
 * Passes a GetUserByIdRequest to UserRepository.checkMyLikes and returns its CheckMyLikesResponse
 * unchanged. ResultUseCase, built with Dispatchers.IO and Dispatchers.Main, wraps it, and
 * executeOnBackground is the only override.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.response.CheckMyLikesResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class CheckMyLikesInteractor(private val userRepository: UserRepository) :
    ResultUseCase<GetUserByIdRequest, CheckMyLikesResponse>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * How many likes the user has left.
     */
    override suspend fun executeOnBackground(params: GetUserByIdRequest): CheckMyLikesResponse = userRepository.checkMyLikes(params)
}
