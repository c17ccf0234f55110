package com.quatalio.tenlove.data.entity.request

/**
 * Holds one Long under the name userId, where the sibling request classes use idUser.
 */
data class GetUserRequest(
    val userId : Long
)
