/*
 * Returns the chat list from ChatsRepository for a GetNewMatchesRequest, passing the request
 * through untouched and doing no caching, with IO and Main dispatchers supplied to ResultUseCase.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetNewMatchesRequest
import com.quatalio.tenlove.data.repository.ChatsRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.Chat
import kotlinx.coroutines.Dispatchers

class GetChatsInteractor(private val chatsRepository: ChatsRepository) :
    ResultUseCase<GetNewMatchesRequest, List<Chat>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {
    override suspend fun executeOnBackground(params: GetNewMatchesRequest): List<Chat> {
        return chatsRepository.getChats(params)
    }
}
