/*
 * Holds one non-null Boolean, accepted, with data-class equality and copy.
 */
package com.quatalio.tenlove.data.entity.response

data class IsTestResponse(
    val accepted: Boolean
)
