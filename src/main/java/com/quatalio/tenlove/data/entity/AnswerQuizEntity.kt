package com.quatalio.tenlove.data.entity

/**
 * Refers to its question through idQuestion. The name may be null.
 */
data class AnswerQuizEntity(
    val id: Long,
    val idQuestion: Long,
    val name: String?
)
