package com.quatalio.tenlove.data.entity

/**
 * idUser stays mutable after construction. Images built without an order all share 0.
 */
data class UserImageEntity(
    val id: Long = 0L,
    var idUser: Long = 0,
    val url: String = "",
    val order: Int = 0
)
