/*
 * Wraps a list of AnswerQuiz domain models into a single request value.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.AnswerQuiz

data class SaveAnswerQuizLocalRequest(
    val answers: List<AnswerQuiz>
)
