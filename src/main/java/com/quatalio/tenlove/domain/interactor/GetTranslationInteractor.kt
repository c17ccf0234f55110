/*
 * Fetches a GetTranslationResponse for one user, keyed by a bare Long user id rather than a
 * request object.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class GetTranslationInteractor(private val userRepository: UserRepository) :
    ResultUseCase<Long, GetTranslationResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    /**
     * The Long id goes unchanged to UserRepository.getTranslation. Nothing here validates it, so
     * zero or negative ids reach the repository.
     */
    override suspend fun executeOnBackground(userId: Long): GetTranslationResponse {
        return userRepository.getTranslation(userId)
    }
}
