/*
 * Carries user, quiz and question ids plus a skip flag, but no answer id.
 */
package com.quatalio.tenlove.data.entity.request

class CreateUserQuizSkipRequest(
    val idUser: Long,
    val idQuiz: Long,
    val idQuestion: Long,
    val skip: Boolean
)
