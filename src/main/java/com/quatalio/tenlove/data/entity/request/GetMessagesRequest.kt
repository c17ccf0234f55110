/*
 * Holds a single Long chat id; the trailing comma after it is legal Kotlin.
 */
package com.quatalio.tenlove.data.entity.request

data class GetMessagesRequest(
    val idChat : Long,
)
