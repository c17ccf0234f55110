/*
 * Logs a user in, tags the user's interests and images with its id, saves the user locally, and
 * only then marks the session valid.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.request.SaveUserLocalRequest
import com.quatalio.tenlove.data.entity.request.SetValidSessionRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.User
import kotlinx.coroutines.Dispatchers

class LoginInteractor(private val userRepository: UserRepository): ResultUseCase<LoginRequest, User>(
        Dispatchers.IO, Dispatchers.Main
) {
    override suspend fun executeOnBackground(params: LoginRequest): User {
        val user = userRepository.login(params)
        // Here map serves only for its side effect: each interest and image gets idUser set to
        // user.id, and the mapped lists are discarded.
        user.interests.map {
            it.idUser = user.id
        }
        user.images.map {
            it.idUser = user.id
        }
        // If login or this save throws, the next line never runs, so the session is not marked
        // valid.
        userRepository.saveUserLocal(SaveUserLocalRequest(user))
        userRepository.setValidSessionLocal(SetValidSessionRequest(true))
        return user
    }
}
