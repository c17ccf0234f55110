/*
 * Wraps one image id; as a data class, equal ids mean equal requests.
 */
package com.quatalio.tenlove.data.entity.request

data class DeleteInstagramImageRequest(
    val imageId: Long
)
