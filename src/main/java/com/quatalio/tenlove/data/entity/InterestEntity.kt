package com.quatalio.tenlove.data.entity

/**
 * Every field has a default, allowing no-argument construction. Only idUser can be reassigned
 * afterwards.
 */
data class InterestEntity(
    val id: Long = 0,
    var idUser: Long = 0,
    val name: String = "",
    val icon: String = "",
    val color: String = ""
)
