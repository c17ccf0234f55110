/*
 * Pairs a FeedCard user with a required flag saying whether it was a super like.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.FeedCard

data class Like(
    val user: FeedCard,
    val isSuperLike: Boolean
)
