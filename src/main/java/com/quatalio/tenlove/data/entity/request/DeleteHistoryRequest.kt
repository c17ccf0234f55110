/*
 * Wraps a single history id as a read-only value compared by content.
 */
package com.quatalio.tenlove.data.entity.request

data class DeleteHistoryRequest(
    val id: Long
)
