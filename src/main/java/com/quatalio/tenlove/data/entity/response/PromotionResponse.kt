/*
 * Both promo and isPlus may be null, and as a plain class instances compare by identity.
 */
package com.quatalio.tenlove.data.entity.response

class PromotionResponse(
    val promo: Int?,
    val isPlus: Boolean?
)
