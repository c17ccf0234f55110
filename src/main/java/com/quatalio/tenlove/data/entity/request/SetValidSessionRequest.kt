/*
 * Immutable holder for one boolean flag, compared and copied by value.
 */
package com.quatalio.tenlove.data.entity.request

data class SetValidSessionRequest(val isValidSession: Boolean)
