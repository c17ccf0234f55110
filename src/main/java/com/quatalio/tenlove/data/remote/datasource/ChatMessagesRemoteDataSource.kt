/*
 * Wraps ChatMessagesApi for loading and sending chat messages. Both methods follow one pattern:
 * await the Retrofit call, throw a plain Exception if that yields null, throw ApiCatchException
 * with the server message when status is false, and otherwise return data.
 */
package com.quatalio.tenlove.data.remote.datasource

import com.quatalio.tenlove.data.entity.request.GetMessagesRequest
import com.quatalio.tenlove.data.entity.request.SendMessageRequest
import com.quatalio.tenlove.data.entity.response.GetMessagesResponse
import com.quatalio.tenlove.data.entity.response.SendMessageEntityResponse
import com.quatalio.tenlove.data.remote.network.ChatMessagesApi
import com.quatalio.tenlove.domain.exceptions.ApiCatchException
import com.quatalio.tenlove.domain.extension.await

open class ChatMessagesRemoteDataSource(
    private val chatMessagesApi: ChatMessagesApi
) {

    suspend fun getMessages(params: GetMessagesRequest): GetMessagesResponse {
        val response = chatMessagesApi.getMessages(params).await() ?: throw Exception()
        // Callers can tell a rejection from the server (ApiCatchException) apart from a null await
        // result (plain Exception) by the exception type.
        if (!response.status) {
            throw ApiCatchException(response.message)
        }
        return response.data
    }

    suspend fun sendMessage(params: SendMessageRequest): SendMessageEntityResponse {
        val response = chatMessagesApi.sendMessage(params).await() ?: throw Exception()
        if (!response.status) {
            throw ApiCatchException(response.message)
        }
        return response.data
    }

}
