/*
 * Pairs a user id with a free-text reason string, both read-only.
 */
package com.quatalio.tenlove.data.entity.request

data class DeleteAccountRequest(
    val idUser: Long,
    val reason: String
)
