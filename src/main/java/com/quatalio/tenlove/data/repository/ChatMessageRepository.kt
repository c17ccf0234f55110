/*
 * Sends and fetches chat messages through the remote source, and saves messages locally only when
 * the separate save method is called. Before saving, the mapper turns domain messages back into
 * entities.
 */
package com.quatalio.tenlove.data.repository

import com.quatalio.tenlove.data.entity.request.GetMessagesRequest
import com.quatalio.tenlove.data.entity.request.SaveChatMessagesLocalRequest
import com.quatalio.tenlove.data.entity.request.SendMessageRequest
import com.quatalio.tenlove.data.entity.response.SendMessageEntityResponse
import com.quatalio.tenlove.data.local.datasource.ChatMessagesLocalDataSource
import com.quatalio.tenlove.data.mapper.ChatMessageEntityMapper
import com.quatalio.tenlove.data.remote.datasource.ChatMessagesRemoteDataSource
import com.quatalio.tenlove.domain.model.ChatMessage

class ChatMessageRepository(
    private val chatMessagesRemoteDataSource: ChatMessagesRemoteDataSource,
    private val chatMessagesLocalDataSource: ChatMessagesLocalDataSource,
    private val chatMessagesResponseMapper : ChatMessageEntityMapper
) {
    suspend fun getChatMessages(params: GetMessagesRequest): List<ChatMessage> {

        val response = chatMessagesRemoteDataSource.getMessages(params)

        // The remote response already holds domain ChatMessage objects, so they are returned as
        // they are, with no mapper step.
        return response.messages
    }

    suspend fun saveChatMessagesLocal(params: SaveChatMessagesLocalRequest) {
        // reverseTransform changes the domain messages into the entity form the local source
        // stores.
        chatMessagesLocalDataSource.save(chatMessagesResponseMapper.reverseTransform(params.messages))
    }

    suspend fun sendMessage(params: SendMessageRequest) : SendMessageEntityResponse {
        // The remote send result is passed back unchanged as the data-layer response type.
        return chatMessagesRemoteDataSource.sendMessage(params)
    }

}
