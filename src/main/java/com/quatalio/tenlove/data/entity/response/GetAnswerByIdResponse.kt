/*
 * Data class wrapping one non-null list of AnswerQuiz items, compared by contents.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.AnswerQuiz

data class GetAnswerByIdResponse(
    val answers: List<AnswerQuiz>
)
