/*
 * Passes the request straight to UserRepository.setInstagramImages and returns its Boolean
 * unchanged, with nothing stored locally; ResultUseCase is built with Dispatchers.IO and
 * Dispatchers.Main.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetInstagramImages
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetInstagramImagesInteractor(private val userRepository: UserRepository) : ResultUseCase<
        SetInstagramImages, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: SetInstagramImages): Boolean {
        return userRepository.setInstagramImages(params)
    }
}
