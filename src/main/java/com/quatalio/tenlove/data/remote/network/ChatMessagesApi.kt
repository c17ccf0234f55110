/*
 * Declares the Retrofit endpoints for reading and sending chat messages. Each one POSTs its
 * request object as the body and returns an unexecuted Call typed to the shared Response envelope.
 */
package com.quatalio.tenlove.data.remote.network

import com.quatalio.tenlove.data.entity.request.GetMessagesRequest
import com.quatalio.tenlove.data.entity.request.SendMessageRequest
import com.quatalio.tenlove.data.entity.response.GetMessagesResponse
import com.quatalio.tenlove.data.entity.response.SendMessageEntityResponse
import com.quatalio.tenlove.domain.model.base.Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatMessagesApi {

    @POST("v1/chat/getMessages")
    fun getMessages(@Body params: GetMessagesRequest): Call<Response<GetMessagesResponse>>

    /**
     * Paths are relative and resolve against the base URL of the Retrofit instance.
     */
    @POST("v1/chat/sendMessage")
    fun sendMessage(@Body params: SendMessageRequest): Call<Response<SendMessageEntityResponse>>

}
