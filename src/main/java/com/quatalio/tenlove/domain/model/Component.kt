/*
 * Serializable content piece holding a kind, its content text and an integer ordering.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class Component(
    val id: Long,
    val kind: String,
    val content: String,
    val ordering: Int
) : Serializable
