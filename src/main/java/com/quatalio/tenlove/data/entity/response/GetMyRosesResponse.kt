/*
 * Pairs a list of Like entries with a Long count that is stored apart from the list.
 */
package com.quatalio.tenlove.data.entity.response

data class GetMyRosesResponse(
    val count: Long,
    val likes: List<Like>
)
