/*
 * Loads a user's chat list from ChatsApi and unwraps the response envelope the same way as the
 * other remote data sources.
 */
package com.quatalio.tenlove.data.remote.datasource

import com.quatalio.tenlove.data.entity.request.GetUserChatsRequest
import com.quatalio.tenlove.data.entity.response.GetUserChatsEntityResponse
import com.quatalio.tenlove.data.remote.network.ChatsApi
import com.quatalio.tenlove.domain.exceptions.ApiCatchException
import com.quatalio.tenlove.domain.extension.await

open class ChatsRemoteDataSource(
    private val chatsApi: ChatsApi
) {

    suspend fun getUserChats(params: GetUserChatsRequest): GetUserChatsEntityResponse {
        // A null await result throws a plain Exception, and a false status below throws
        // ApiCatchException with the server's message.
        val response = chatsApi.getUserChats(params).await() ?: throw Exception()
        if (!response.status) {
            throw ApiCatchException(response.message)
        }
        return response.data
    }

}
