/*
 * Only matched is required, while liked, chatId, minutesLeft and hoursLeft may each be null.
 */
package com.quatalio.tenlove.data.entity.response

data class LikeEntityResponse(
    val liked: Boolean?,
    val matched: Boolean,
    val chatId: Long?,
    val minutesLeft: Long?,
    val hoursLeft: Long?
)
