/*
 * Converts chat records between the data-layer ChatEntity and the domain Chat, in both directions,
 * for single items and lists. Both single-item methods pass the same twelve fields by position in
 * the same order, so the two constructors must declare them in matching order. The list methods
 * only send each element through the matching single-item method.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.ChatEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.Chat

class ChatEntityMapper : Mapper<ChatEntity, Chat>,
    ReverseMapper<ChatEntity, Chat>,
    ListMapper<ChatEntity, Chat>,
    ReverseListMapper<ChatEntity, Chat> {
    /**
     * Arguments bind by position, so if userImage and userOwnerImage, or userToken and
     * userOwnerToken, share a type, swapping them still compiles but silently exchanges their
     * values.
     */
    override fun transform(source: ChatEntity): Chat {
        return Chat(
            source.id,
            source.userOwnerId,
            source.userReceiverId,
            source.userImage,
            source.userName,
            source.userToken,
            source.userOwnerName,
            source.userOwnerImage,
            source.userOwnerToken,
            source.lastUpdated,
            source.lastMessage,
            source.lastSenderName
        )
    }

    override fun reverseTransform(source: Chat): ChatEntity {
        return ChatEntity(
            source.id,
            source.userOwnerId,
            source.userReceiverId,
            source.userImage,
            source.userName,
            source.userToken,
            source.userOwnerName,
            source.userOwnerImage,
            source.userOwnerToken,
            source.lastUpdated,
            source.lastMessage,
            source.lastSenderName
        )
    }

    /**
     * Keeps order and size, so three entities give three Chat objects; it in the lambda is one
     * element, so the single-item overload is chosen.
     */
    override fun transform(source: List<ChatEntity>): List<Chat> {
        return source.map { transform(it) }
    }

    override fun reverseTransform(source: List<Chat>): List<ChatEntity> {
        return source.map { reverseTransform(it) }
    }
}
