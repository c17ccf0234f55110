/*
 * Wraps one domain-layer QuestionQuiz directly, next to a Long status value.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.QuestionQuiz

data class GetQuestionByIdResponse(
    val status: Long,
    val question: QuestionQuiz
)
