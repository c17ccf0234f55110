/*
 * Updates a user through UserRepository.update, patches the returned User, saves that copy with
 * saveUserLocal, then returns it.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SaveUserLocalRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.User
import kotlinx.coroutines.Dispatchers

class UpdateUserInteractor(
    private val userRepository: UserRepository
) : ResultUseCase<UpdateUserRequest, User>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: UpdateUserRequest): User {
        val user = userRepository.update(params)
        // Preferences are taken from the request, replacing what the update result held.
        user.userPreferences = params.userPreferences
        // map is used only for its side effect, setting idUser on each interest and image to the
        // user's id.
        user.interests.map { it.idUser = user.id }
        user.images.map { it.idUser = user.id }
        // Runs after the patches, so the local copy matches the returned user.
        userRepository.saveUserLocal(
            SaveUserLocalRequest(user)
        )
        return user
    }
}
