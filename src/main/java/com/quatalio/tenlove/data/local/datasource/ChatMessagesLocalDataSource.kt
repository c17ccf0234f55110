/*
 * Stores chat message entities through the DAO and reads back the messages of one chat as domain
 * models.
 */
package com.quatalio.tenlove.data.local.datasource

import com.quatalio.tenlove.data.entity.ChatMessageEntity
import com.quatalio.tenlove.data.entity.request.GetMessagesRequest
import com.quatalio.tenlove.data.local.cache.ChatMessageDao
import com.quatalio.tenlove.domain.model.ChatMessage

class ChatMessagesLocalDataSource(private val chatMessagesDao: ChatMessageDao) {

    suspend fun save(messages: List<ChatMessageEntity>) {
        // Makes one DAO save call per message, in list order, so an empty list writes nothing.
        messages.forEach { chatMessagesDao.save(it) }
    }

    suspend fun get(params: GetMessagesRequest): List<ChatMessage> =
        chatMessagesDao.get(params.idChat)
}
