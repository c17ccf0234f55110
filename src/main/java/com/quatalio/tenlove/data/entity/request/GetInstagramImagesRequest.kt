/*
 * Wraps one user id, named userId here rather than idUser as elsewhere.
 */
package com.quatalio.tenlove.data.entity.request

data class GetInstagramImagesRequest(
    val userId: Long
)
