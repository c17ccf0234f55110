/*
 * Data class wrapping a non-null list of FeedCardEntity items, so equality compares list contents.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.FeedCardEntity

data class GetFeedEntityResponse(
    val feedCards: List<FeedCardEntity>
)
