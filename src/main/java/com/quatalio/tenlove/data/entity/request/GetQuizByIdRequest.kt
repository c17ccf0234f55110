/*
 * A plain class, not a data class: two Longs, id and idUser, compared by identity.
 */
package com.quatalio.tenlove.data.entity.request

class GetQuizByIdRequest(
    val id : Long,
    val idUser : Long
)
