/*
 * Holds four nullable fields, so any of them may be absent from a boots check reply.
 */
package com.quatalio.tenlove.data.entity.response

data class CheckBootsResponse(
    val activate : Boolean?,
    val status : Int?,
    val message : String?,
    val isPlus : Boolean?
)
