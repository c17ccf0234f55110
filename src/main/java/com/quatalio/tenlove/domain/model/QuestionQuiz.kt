/*
 * Pairs non-null id and idQuiz values with an optional name and url, serializable.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class QuestionQuiz(
    val id : Long,
    val idQuiz: Long,
    val name: String?,
    val url: String?
) : Serializable
