/*
 * Fetches chat messages from ChatMessageRepository, stores that same list locally through the same
 * repository, and returns it. The repository is therefore both the source and the local cache, and
 * the IO and Main dispatchers are given to ResultUseCase.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.GetMessagesRequest
import com.quatalio.tenlove.data.entity.request.SaveChatMessagesLocalRequest
import com.quatalio.tenlove.data.repository.ChatMessageRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import com.quatalio.tenlove.domain.model.ChatMessage
import kotlinx.coroutines.Dispatchers

class GetChatMessageInteractor(private val chatMessagesRepository: ChatMessageRepository) :
    ResultUseCase<GetMessagesRequest, List<ChatMessage>>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: GetMessagesRequest): List<ChatMessage> {
        val chatMessages = chatMessagesRepository.getChatMessages(params)
        val chatMessagesLocal = SaveChatMessagesLocalRequest(chatMessages)
        // The save completes before the list is returned, so an exception here discards the
        // fetched messages. An empty result is still passed to the local save.
        chatMessagesRepository.saveChatMessagesLocal(chatMessagesLocal)
        return chatMessages
    }
}
