/*
 * Groups user, quiz, question and answer ids with a skip flag; equality is by identity.
 */
package com.quatalio.tenlove.data.entity.request

class CreateUserQuizRequest(
    val idUser: Long,
    val idQuiz: Long,
    val idQuestion: Long,
    val idAnswer: Long,
    val skip: Boolean
)
