/*
 * Stores answer entities through the DAO and reads back the answers for one question as domain
 * models.
 */
package com.quatalio.tenlove.data.local.datasource

import com.quatalio.tenlove.data.entity.AnswerQuizEntity
import com.quatalio.tenlove.data.entity.request.GetAnswerByIdRequest
import com.quatalio.tenlove.data.local.cache.AnswerQuizDao
import com.quatalio.tenlove.domain.model.AnswerQuiz

class AnswerQuizLocalDataSource(private val answerQuizDao: AnswerQuizDao) {

    suspend fun save(answers: List<AnswerQuizEntity>) {
        // Makes one DAO save call per entity, in list order, so an empty list writes nothing.
        answers.forEach { answerQuizDao.save(it) }
    }

    /**
     * Only the request's question id reaches the DAO.
     */
    suspend fun get(params: GetAnswerByIdRequest): List<AnswerQuiz> =
        answerQuizDao.get(params.idQuestion)
}
