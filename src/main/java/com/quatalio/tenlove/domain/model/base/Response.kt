/*
 * Generic immutable wrapper that pairs a typed payload with a boolean status and a message string.
 */
package com.quatalio.tenlove.domain.model.base

data class Response<T> (val data:T, val status: Boolean, val message: String)
