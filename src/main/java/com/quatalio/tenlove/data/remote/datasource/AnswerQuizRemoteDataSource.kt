/*
 * Fetches an answer by id through UserApi, awaits the call and unwraps the response envelope, so
 * callers get either the data or an exception.
 */
package com.quatalio.tenlove.data.remote.datasource

import com.quatalio.tenlove.data.entity.request.GetAnswerByIdRequest
import com.quatalio.tenlove.data.entity.response.GetAnswerByIdResponse
import com.quatalio.tenlove.data.remote.network.UserApi
import com.quatalio.tenlove.domain.exceptions.ApiCatchException
import com.quatalio.tenlove.domain.extension.await

open class AnswerQuizRemoteDataSource(
    private val answerQuizApi: UserApi
) {

    suspend fun getAnswerById(params: GetAnswerByIdRequest): GetAnswerByIdResponse {
        // A null result from await throws a plain Exception with no message.
        val response = answerQuizApi.getAnswerById(params).await() ?: throw Exception()
        // A false status becomes an ApiCatchException carrying the server's message, so data is
        // returned only on success.
        if (!response.status) {
            throw ApiCatchException(response.message)
        }
        return response.data
    }

}
