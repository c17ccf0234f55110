/*
 * Fetches a user's chats through ChatsRepository, saves that same list locally through
 * saveUserChatsLocal, and returns the list unchanged.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetUserChatsRequest
import com.quatalio.tenlove.data.entity.request.SaveUserChatsLocalRequest
import com.quatalio.tenlove.data.repository.ChatsRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.Chat
import kotlinx.coroutines.Dispatchers

class GetUserChatsInteractor(
    private val chatsRepository: ChatsRepository
) : ResultUseCase<GetUserChatsRequest, List<Chat>>(Dispatchers.IO, Dispatchers.Main) {
    override suspend fun executeOnBackground(params: GetUserChatsRequest): List<Chat> {
        // Because the save runs inside also, the caller gets the list only after
        // saveUserChatsLocal finishes. If saving throws, the fetched chats are not returned.
        return chatsRepository.getUserChats(params).also {
            val request = SaveUserChatsLocalRequest(it)
            chatsRepository.saveUserChatsLocal(request)
        }
    }
}
