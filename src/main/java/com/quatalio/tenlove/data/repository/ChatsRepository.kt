/*
 * Gives access to chats from a remote source and a local store. User chats come from the remote
 * source, while new matches and the chat list are read from the local store. Every read goes
 * through the mapper's transform into domain Chat objects, and saving uses reverseTransform.
 * Fetching remote chats does not write to the local store by itself.
 */
package com.quatalio.tenlove.data.repository

import com.quatalio.tenlove.data.entity.request.GetNewMatchesRequest
import com.quatalio.tenlove.data.entity.request.GetUserChatsRequest
import com.quatalio.tenlove.data.entity.request.SaveUserChatsLocalRequest
import com.quatalio.tenlove.data.local.datasource.ChatsLocalDataSource
import com.quatalio.tenlove.data.mapper.ChatEntityMapper
import com.quatalio.tenlove.data.remote.datasource.ChatsRemoteDataSource
import com.quatalio.tenlove.domain.model.Chat

class ChatsRepository(
    private val chatsRemoteDataSource: ChatsRemoteDataSource,
    private val chatsLocalDataSource: ChatsLocalDataSource,
    private val chatResponseMapper : ChatEntityMapper
) {
    suspend fun getUserChats(params: GetUserChatsRequest): List<Chat> {

        val response = chatsRemoteDataSource.getUserChats(params)

        // The remote response holds entities, so they must be mapped to domain chats here.
        return chatResponseMapper.transform(response.chats)
    }

    suspend fun saveUserChatsLocal(params: SaveUserChatsLocalRequest) {
        chatsLocalDataSource.save(chatResponseMapper.reverseTransform(params.chats))
    }

    suspend fun getNewMatches(params: GetNewMatchesRequest) : List<Chat> {
        // This reads only from the local store, so it returns what was saved there before.
        return chatResponseMapper.transform(chatsLocalDataSource.getNewMatches(params))
    }

    /**
     * This takes the same request type as getNewMatches and differs only in which local query it
     * calls.
     */
    suspend fun getChats(params: GetNewMatchesRequest) : List<Chat> {
        return chatResponseMapper.transform(chatsLocalDataSource.getChats(params))
    }

}
