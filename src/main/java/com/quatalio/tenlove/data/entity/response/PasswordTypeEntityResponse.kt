/*
 * Wraps a single non-null passwordType string with data-class equality and copy.
 */
package com.quatalio.tenlove.data.entity.response

data class PasswordTypeEntityResponse(val passwordType: String)
