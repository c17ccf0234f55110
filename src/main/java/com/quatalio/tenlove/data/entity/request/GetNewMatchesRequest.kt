/*
 * Holds only a non-null String lastMessage, with no id or coordinates.
 */
package com.quatalio.tenlove.data.entity.request

data class GetNewMatchesRequest(
    val lastMessage : String
)
