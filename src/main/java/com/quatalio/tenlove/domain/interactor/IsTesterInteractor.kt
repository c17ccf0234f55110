/*
 * Returns the IsTestResponse that UserRepository.isTesterUser produces for an IsTesterRequest,
 * adding no checks of its own.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.IsTesterRequest
import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Like the other interactors, this passes Dispatchers.IO and Dispatchers.Main to ResultUseCase and
 * overrides only executeOnBackground.
 */
class IsTesterInteractor(
    private val userRepository: UserRepository
) :
    ResultUseCase<IsTesterRequest, IsTestResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    override suspend fun executeOnBackground(params: IsTesterRequest): IsTestResponse =
        userRepository.isTesterUser(params)
}
