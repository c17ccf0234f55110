/*
 * Holds one Long user id; copy() can produce an instance with another id.
 */
package com.quatalio.tenlove.data.entity.request

data class GetUserChatsRequest(
    val idUser : Long
)
