/*
 * Declares the Retrofit POST endpoint that returns a user's chat list inside the shared Response
 * envelope.
 */
package com.quatalio.tenlove.data.remote.network

import com.quatalio.tenlove.data.entity.request.GetUserChatsRequest
import com.quatalio.tenlove.data.entity.response.GetUserChatsEntityResponse
import com.quatalio.tenlove.domain.model.base.Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatsApi {

    /**
     * The request object is sent as the POST body.
     */
    @POST("v1/chat/getUserChats")
    fun getUserChats(@Body params: GetUserChatsRequest): Call<Response<GetUserChatsEntityResponse>>

}
