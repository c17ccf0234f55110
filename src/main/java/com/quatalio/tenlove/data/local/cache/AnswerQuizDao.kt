/*
 * Room DAO for quiz answers: save writes one row, replacing any row with a conflicting key, and
 * get reads every answer row stored for one question id.
 */
package com.quatalio.tenlove.data.local.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quatalio.tenlove.data.entity.AnswerQuizEntity
import com.quatalio.tenlove.domain.model.AnswerQuiz

@Dao
interface AnswerQuizDao {

      @Insert(onConflict = OnConflictStrategy.REPLACE)
      suspend fun save(answer: AnswerQuizEntity)

      @Query("SELECT * FROM answer_quiz where id_question= :idQuestion")
      suspend fun get(idQuestion: Long): List<AnswerQuiz>

}
