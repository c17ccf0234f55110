/*
 * Holds one user id; as a plain class, two instances compare by reference.
 */
package com.quatalio.tenlove.data.entity.request

class PromotionRequest(
    val idUser: Long
)
