/*
 * Holds a single boolean field named plus and nothing else.
 */
package com.quatalio.tenlove.data.entity.response

data class GetSubscriptionResponse(
    val plus: Boolean
)
