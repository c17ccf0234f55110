/*
 * Wraps UserRepository.translate as a ResultUseCase built with Dispatchers.IO and
 * Dispatchers.Main, turning a TranslateRequest into a TranslateResponse.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.TranslateRequest
import com.quatalio.tenlove.data.entity.response.TranslateResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class TranslateInteractor (
    private val userRepository: UserRepository
): ResultUseCase<TranslateRequest, TranslateResponse>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * The repository result is returned unchanged, with no mapping here.
     */
    override suspend fun executeOnBackground(params: TranslateRequest) = userRepository.translate(params)
}
