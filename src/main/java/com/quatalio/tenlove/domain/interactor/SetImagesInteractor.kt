/*
 * Saves images through the user repository, then copies them to local storage, and returns the
 * Boolean from the first call.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class SetImagesInteractor (private val userRepository: UserRepository):
    ResultUseCase<SetImagesRequest, Boolean>(
        Dispatchers.IO,
        Dispatchers.Main) {

    override suspend fun executeOnBackground(params: SetImagesRequest) : Boolean{
        val result = userRepository.setImages(params)
        // Runs only if setImages returns normally, whether its result is true or false.
        userRepository.setImagesLocal(params)
        return result
    }
}
