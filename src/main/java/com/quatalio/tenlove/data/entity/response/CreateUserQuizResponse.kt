/*
 * Plain class rather than data class, so two instances compare by reference, not by field values.
 */
package com.quatalio.tenlove.data.entity.response

class CreateUserQuizResponse (
    val idQuiz : Long,
    val idQuestion : Long,
    val idAnswer : Long,
    val skip : String?,
    val idUser : Long,
    val id: Long
)
