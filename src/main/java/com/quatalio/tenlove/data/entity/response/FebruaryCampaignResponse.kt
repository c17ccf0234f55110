/*
 * Plain class grouping a question, its status and its AnswerQuiz entries; only idQuestionName may
 * be null, and equality is by reference.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.AnswerQuiz

class FebruaryCampaignResponse(
    val idQuestion : Long,
    val idQuestionName : String?,
    val status : Long,
    val answers: List<AnswerQuiz>,
    val idQuiz : Long
)
