/*
 * Wraps one user id as an immutable value with data-class equality.
 */
package com.quatalio.tenlove.data.entity.request

data class IsTesterRequest(
    val idUser: Long
)
