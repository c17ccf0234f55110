/*
 * Wraps one user id as a read-only data class compared by value.
 */
package com.quatalio.tenlove.data.entity.request

data class GetHistoriesRequest(
    val idUser: Long
)
