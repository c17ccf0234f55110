/*
 * Wraps the repository's reverse-like call as a ResultUseCase: a ReverseLikeRequest goes in and
 * the repository's ReverseLikeResponse comes back unchanged.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.ReverseLikeRequest
import com.quatalio.tenlove.data.entity.response.ReverseLikeResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class ReverseLikeInteractor(private val userRepository: UserRepository) :
    ResultUseCase<ReverseLikeRequest, ReverseLikeResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    /**
     * Adds no logic of its own, so any exception from the repository reaches whoever calls this
     * method.
     */
    override suspend fun executeOnBackground(params: ReverseLikeRequest) =
        userRepository.reverseLike(params)
}
