/*
 * Sends a GetUserByIdRequest to UserRepository.checkGameCards and returns the
 * CheckGameCardsResponse as it is. The ResultUseCase base, given Dispatchers.IO and
 * Dispatchers.Main, does the rest, and this class supplies only executeOnBackground.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.response.CheckGameCardsResponse
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

class CheckGameCardsInteractor(private val userRepository: UserRepository) :
    ResultUseCase<GetUserByIdRequest, CheckGameCardsResponse>(Dispatchers.IO, Dispatchers.Main) {
    /**
     * Whether the card game is open for the user.
     */
    override suspend fun executeOnBackground(params: GetUserByIdRequest): CheckGameCardsResponse = userRepository.checkGameCards(params)
}
