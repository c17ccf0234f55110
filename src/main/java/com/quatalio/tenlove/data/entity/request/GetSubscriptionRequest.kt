/*
 * Holds one Long user id; the trailing comma is allowed Kotlin syntax.
 */
package com.quatalio.tenlove.data.entity.request

data class GetSubscriptionRequest(
    val idUser : Long,
)
