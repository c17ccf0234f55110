/*
 * Wraps a single Long user id in a data class with a generated toString().
 */
package com.quatalio.tenlove.data.entity.request

data class GetStatusRequest(
    val idUser : Long
)
