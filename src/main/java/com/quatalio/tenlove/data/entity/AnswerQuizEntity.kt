/*
 * Room row for one quiz answer, tied to its question through the id_question column; name may be
 * null.
 */
package com.quatalio.tenlove.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "answer_quiz")
data class AnswerQuizEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "id_question") val idQuestion: Long,
    val name: String?
)
