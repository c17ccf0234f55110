/*
 * Loads a user by id, then writes that user's id into idUser of every interest and image before
 * returning the same User object.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.User
import kotlinx.coroutines.Dispatchers

class GetUserByIdInteractor(
    private val userRepository: UserRepository
) :
    ResultUseCase<GetUserByIdRequest, User>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    override suspend fun executeOnBackground(params: GetUserByIdRequest): User {
        userRepository.getUserById(params).apply {
            // map is used only to set idUser in place on each element, and the lists it builds are
            // dropped.
            interests.map { it.idUser = this.id }
            images.map { it.idUser = this.id }
        }.let {
            return it
        }
    }
}
