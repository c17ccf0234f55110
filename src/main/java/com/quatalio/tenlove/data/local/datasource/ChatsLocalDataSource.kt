/*
 * Keeps the local chat list: save replaces the whole stored set, and both reads pass the request's
 * lastMessage value to separate DAO queries.
 */
package com.quatalio.tenlove.data.local.datasource

import com.quatalio.tenlove.data.entity.ChatEntity
import com.quatalio.tenlove.data.entity.request.GetNewMatchesRequest
import com.quatalio.tenlove.data.local.cache.ChatDao
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper

class ChatsLocalDataSource(
    private val preferencesHelper: PreferencesHelper,
    private val chatDao: ChatDao
) {

    // Replaces all stored chats with the given list.
    suspend fun save(chats: List<ChatEntity>) {
        // Deleting first drops chats absent from the new list; an empty list leaves no chats
        // stored.
        chatDao.delete()
        chats.forEach { chatDao.save(it) }
    }

    suspend fun getNewMatches(params: GetNewMatchesRequest): List<ChatEntity> =
        chatDao.getNewMatches(params.lastMessage)

    suspend fun getChats(params: GetNewMatchesRequest): List<ChatEntity> =
        chatDao.getChats(params.lastMessage)
}
