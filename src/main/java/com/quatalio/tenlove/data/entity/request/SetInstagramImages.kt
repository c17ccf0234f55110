/*
 * Pairs a user id with an ImageInsta list; both properties are read-only.
 */
package com.quatalio.tenlove.data.entity.request

data class SetInstagramImages(
    val userId: Long,
    val images: List<ImageInsta>
)
