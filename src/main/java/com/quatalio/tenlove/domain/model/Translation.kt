/*
 * Holds a Serializable language record linked to a user; userId simply returns user_id.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class Translation(
    val id: Long,
    val user_id: Long,
    val lang: String,
    val created_at: String?,
    val updated_at: String?
) : Serializable {
    val userId get() = user_id
}
