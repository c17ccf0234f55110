/*
 * Converts chat messages between ChatMessageEntity and the domain ChatMessage, copying id, chatId,
 * both user ids, message and date by position. Both directions copy the same six properties in the
 * same positions, and the list overloads apply them element by element.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.ChatMessageEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.ChatMessage

class ChatMessageEntityMapper : Mapper<ChatMessageEntity, ChatMessage>,
    ReverseMapper<ChatMessageEntity, ChatMessage>,
    ListMapper<ChatMessageEntity, ChatMessage>,
    ReverseListMapper<ChatMessageEntity, ChatMessage> {

    /**
     * A new field on either type must be added here and in reverseTransform at the same position,
     * or a round trip drops it.
     */
    override fun transform(source: ChatMessageEntity): ChatMessage {
        return ChatMessage(
            source.id,
            source.chatId,
            source.userSenderId,
            source.userReceiverId,
            source.message,
            source.date
        )
    }

    override fun transform(source: List<ChatMessageEntity>): List<ChatMessage> {
        return source.map { transform(it) }
    }

    override fun reverseTransform(source: ChatMessage): ChatMessageEntity {
        return ChatMessageEntity(
            source.id,
            source.chatId,
            source.userSenderId,
            source.userReceiverId,
            source.message,
            source.date
        )
    }

    /**
     * An empty list maps to an empty list, and element order is kept.
     */
    override fun reverseTransform(source: List<ChatMessage>): List<ChatMessageEntity> {
        return source.map { reverseTransform(it) }
    }
}
