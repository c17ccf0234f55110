/*
 * Converts quiz answers between the data-layer AnswerQuizEntity and the domain AnswerQuiz, one
 * item or a whole list at a time, copying id, idQuestion and name by position. The list methods
 * hand each element to the single-item methods, so a field added to either type must be added to
 * both single-item constructors.
 */
package com.quatalio.tenlove.data.mapper

import com.quatalio.tenlove.data.entity.AnswerQuizEntity
import com.quatalio.tenlove.domain.mapper.ListMapper
import com.quatalio.tenlove.domain.mapper.Mapper
import com.quatalio.tenlove.domain.mapper.ReverseListMapper
import com.quatalio.tenlove.domain.mapper.ReverseMapper
import com.quatalio.tenlove.domain.model.AnswerQuiz

class AnswerQuizEntityMapper : Mapper<AnswerQuizEntity, AnswerQuiz>,
    ReverseMapper<AnswerQuizEntity, AnswerQuiz>,
    ListMapper<AnswerQuizEntity, AnswerQuiz>,
    ReverseListMapper<AnswerQuizEntity, AnswerQuiz> {
    override fun transform(source: AnswerQuizEntity): AnswerQuiz {
        return AnswerQuiz(
            source.id,
            source.idQuestion,
            source.name
        )
    }

    override fun transform(source: List<AnswerQuizEntity>): List<AnswerQuiz> {
        // Inside the lambda, it is one element, so the single-item overload runs rather than this
        // method again; an empty list gives an empty list and order is kept.
        return source.map { transform(it) }
    }

    override fun reverseTransform(source: AnswerQuiz): AnswerQuizEntity {
        return AnswerQuizEntity(
            source.id,
            source.idQuestion,
            source.name
        )
    }

    override fun reverseTransform(source: List<AnswerQuiz>): List<AnswerQuizEntity> {
        return source.map { reverseTransform(it) }
    }
}
