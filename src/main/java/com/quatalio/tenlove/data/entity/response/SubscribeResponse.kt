/*
 * The two Boolean flags and message are required, while initialDate is a nullable Long.
 */
package com.quatalio.tenlove.data.entity.response

data class SubscribeResponse(
    val activedBoost: Boolean,
    val activedSubscription: Boolean,
    val message: String,
    val initialDate: Long?
)
