package com.quatalio.tenlove.domain.model

import java.io.Serializable

/**
 * Points to its question through idQuestion; name may be null.
 */
data class AnswerQuiz (
    val id: Long,
    val idQuestion: Long,
    val name: String?
): Serializable
