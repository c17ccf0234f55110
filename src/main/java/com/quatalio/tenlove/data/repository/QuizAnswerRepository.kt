/*
 * Fetches quiz answers from a remote source and saves them to a local store as two separate calls.
 * Saving turns domain answers back into entities with the mapper.
 */
package com.quatalio.tenlove.data.repository

import com.quatalio.tenlove.data.entity.request.GetAnswerByIdRequest
import com.quatalio.tenlove.data.entity.request.SaveAnswerQuizLocalRequest
import com.quatalio.tenlove.data.local.datasource.AnswerQuizLocalDataSource
import com.quatalio.tenlove.data.mapper.AnswerQuizEntityMapper
import com.quatalio.tenlove.data.remote.datasource.AnswerQuizRemoteDataSource
import com.quatalio.tenlove.domain.model.AnswerQuiz

class QuizAnswerRepository(
    private val answerQuizRemoteDataSource: AnswerQuizRemoteDataSource,
    private val answerQuizLocalDataSource: AnswerQuizLocalDataSource,
    private val answerQuizEntityMapper : AnswerQuizEntityMapper
) {

    suspend fun getAnswerQuiz(params: GetAnswerByIdRequest): List<AnswerQuiz> {

        val response = answerQuizRemoteDataSource.getAnswerById(params)

        // The remote response already holds domain AnswerQuiz objects, so no mapping is applied.
        return response.answers
    }

    suspend fun saveAnswerQuizLocal(params: SaveAnswerQuizLocalRequest) {
        // Answers go through reverseTransform because the local source stores entities, not domain
        // models.
        answerQuizLocalDataSource.save(answerQuizEntityMapper.reverseTransform(params.answers))
    }

}
