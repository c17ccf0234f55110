/*
 * Holds just one Long user id; equality and hashCode are generated from it.
 */
package com.quatalio.tenlove.data.entity.request

data class GetQuestionByIdRequest(
    val idUser : Long
)
