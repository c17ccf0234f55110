/*
 * Carries a history id with title, description, image URL, ordering and active flag.
 */
package com.quatalio.tenlove.data.entity.request

data class EditHistoryRequest(
    val id: Long,
    val title: String,
    val description: String,
    val urlImage: String,
    val ordering: Int,
    val active: Boolean
)
