/*
 * Wraps UserRepository.translation as a ResultUseCase built with Dispatchers.IO and
 * Dispatchers.Main, turning a TranslationRequest into a TranslationResponse.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.TranslationRequest
import com.quatalio.tenlove.data.entity.response.TranslationResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class TranslationInteractor (
    private val userRepository: UserRepository
): ResultUseCase<TranslationRequest, TranslationResponse>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Calls translation, not translate, and returns the repository result unchanged.
     */
    override suspend fun executeOnBackground(params: TranslationRequest) = userRepository.translation(params)
}
