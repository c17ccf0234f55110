/*
 * Holds a single Long user id in the property idUser.
 */
package com.quatalio.tenlove.data.entity.request

data class GetUserByIdRequest(
    val idUser : Long
)
