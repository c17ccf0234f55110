/*
 * Pairs a question id with a user id; positional construction puts idQuestion first.
 */
package com.quatalio.tenlove.data.entity.request

data class GetAnswerByIdRequest(
    val idQuestion: Long,
    val idUser: Long
)
