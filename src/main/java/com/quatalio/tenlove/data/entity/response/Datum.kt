/*
 * Data class whose fields are all non-null, so equals and hashCode compare every field by value.
 */
package com.quatalio.tenlove.data.entity.response

data class Datum(
    val instagramId : String,
    val imageUrl : String,
    val userId : Long,
    val instagramUserName : String,
    val id: Long
)
