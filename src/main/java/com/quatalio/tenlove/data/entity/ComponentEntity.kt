/*
 * Plain non-Room record of one content piece with a kind and an ordering position.
 */
package com.quatalio.tenlove.data.entity

data class ComponentEntity(
    val id: Long,
    val kind: String,
    val content: String,
    val ordering: Int
)
