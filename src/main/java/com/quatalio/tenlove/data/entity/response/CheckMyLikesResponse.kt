/*
 * Wraps a nullable like count, so callers must handle null apart from zero.
 */
package com.quatalio.tenlove.data.entity.response

data class CheckMyLikesResponse(
    val numberOfLikes : Int?
)
