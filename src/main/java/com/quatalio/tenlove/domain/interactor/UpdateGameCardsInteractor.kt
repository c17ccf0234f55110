/*
 * Wraps UserRepository.updateGameCards as a ResultUseCase built with Dispatchers.IO and
 * Dispatchers.Main, yielding the repository's Boolean.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class UpdateGameCardsInteractor (
    private val userRepository: UserRepository
): ResultUseCase<GetUserByIdRequest, Boolean>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Takes a GetUserByIdRequest and passes it unchanged to updateGameCards.
     */
    override suspend fun executeOnBackground(params: GetUserByIdRequest) = userRepository.updateGameCards(params)
}
