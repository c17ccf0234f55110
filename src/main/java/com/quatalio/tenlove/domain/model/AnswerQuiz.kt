/*
 * Serializable answer option for a quiz question, with idQuestion stored under the Room column
 * id_question.
 */
package com.quatalio.tenlove.domain.model

import androidx.room.ColumnInfo

import java.io.Serializable

data class AnswerQuiz (
    val id: Long,
    @ColumnInfo(name = "id_question") val idQuestion: Long,
    val name: String?
): Serializable
