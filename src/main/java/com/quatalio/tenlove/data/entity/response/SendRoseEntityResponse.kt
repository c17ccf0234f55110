/*
 * Wraps one non-null Int field, left, with data-class equality and copy.
 */
package com.quatalio.tenlove.data.entity.response

data class SendRoseEntityResponse(val left: Int)
