/*
 * Carries one user's report about another, with both flags kept as Int.
 */
package com.quatalio.tenlove.data.entity.request

data class ReportUserRequest(
    val idUser: Long,
    val idUserBlocked: Long,
    val text: String,
    val unapropiatedContent: Int,
    val wasBlockedByUser: Int
)
