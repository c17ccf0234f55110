/*
 * Immutable record tying a user email and type to one purchase's details.
 */
package com.quatalio.tenlove.data.entity.request

data class SubscribeRequest(
    val email: String,
    val userType: Int,
    val orderId: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val payment: Boolean
)
