/*
 * Returns a User for a GetUserRequest by delegating to UserRepository.getUserLocal.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.User
import kotlinx.coroutines.Dispatchers

class GetUserInteractor(
    private val userRepository: UserRepository
) :
    ResultUseCase<GetUserRequest, User>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    /**
     * Unlike GetUserByIdInteractor, this does not rewrite the idUser fields of the returned user's
     * interests or images.
     */
    override suspend fun executeOnBackground(params: GetUserRequest): User =
        userRepository.getUserLocal(params)
}
