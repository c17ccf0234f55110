/*
 * Unlike most interactors here, this one depends on ChatsRepository; it returns the Chat list from
 * getNewMatches for the request, untouched.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetNewMatchesRequest
import com.quatalio.tenlove.data.repository.ChatsRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.Chat
import kotlinx.coroutines.Dispatchers

class GetNewMatchesInteractor(
    private val chatsRepository: ChatsRepository
) : ResultUseCase<GetNewMatchesRequest, List<Chat>>(Dispatchers.IO, Dispatchers.Main) {

    /**
     * Errors from the repository call are not caught here and propagate outward.
     */
    override suspend fun executeOnBackground(params: GetNewMatchesRequest): List<Chat> {
        return chatsRepository.getNewMatches(params)
    }

}
