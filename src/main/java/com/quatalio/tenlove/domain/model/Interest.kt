/*
 * Serializable interest record in which only idUser can be reassigned after construction.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class Interest(
    val id: Long,
    var idUser: Long,
    val name: String,
    val icon: String,
    val color: String
) : Serializable
