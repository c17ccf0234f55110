/*
 * Registers a user through the repository, stamps the returned user's id onto each of its
 * interests and images, saves that user locally, then marks the local session valid and returns
 * the user.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SaveUserLocalRequest
import com.quatalio.tenlove.data.entity.request.SetValidSessionRequest
import com.quatalio.tenlove.data.entity.request.SignUpRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.User
import kotlinx.coroutines.Dispatchers

class SignUpInteractor(private val userRepository: UserRepository) : ResultUseCase<SignUpRequest, User>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SignUpRequest): User {
        val user = userRepository.signUp(params)

        // Stamping happens before the local save, so the stored interests and images carry their
        // owner's id; empty lists are left as they are.
        user.interests.forEach { it.idUser = user.id }
        user.images.forEach { it.idUser = user.id }
        val saveUserRequest = SaveUserLocalRequest(user)
        userRepository.saveUserLocal(saveUserRequest)

        // This step comes after the local save, so if signUp or the save throws, the session is
        // not marked valid.
        val validSessionRequest = SetValidSessionRequest(true)
        userRepository.setValidSessionLocal(validSessionRequest)
        return user
    }
}
