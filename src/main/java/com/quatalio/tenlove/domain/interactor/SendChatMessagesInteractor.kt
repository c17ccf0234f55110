/*
 * Sends a chat message through the chat message repository and returns its
 * SendMessageEntityResponse as the use case result.
 */
package com.quatalio.tenlove.domain.interactor

import com.quatalio.tenlove.data.entity.request.SendMessageRequest
import com.quatalio.tenlove.data.entity.response.SendMessageEntityResponse
import com.quatalio.tenlove.data.repository.ChatMessageRepository
import com.quatalio.tenlove.domain.coroutines.ResultUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Passes the IO and Main dispatchers to ResultUseCase; the chat message repository is the only
 * dependency this class uses.
 */
class SendChatMessagesInteractor(private val chatMessagesRepository: ChatMessageRepository) :
    ResultUseCase<SendMessageRequest, SendMessageEntityResponse>(
        Dispatchers.IO,
        Dispatchers.Main
    ) {

    override suspend fun executeOnBackground(params: SendMessageRequest) =
        chatMessagesRepository.sendMessage(params)
}
