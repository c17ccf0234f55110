/*
 * Wraps the media list, whose InstagramMedia elements also implement Serializable.
 */
package com.quatalio.tenlove.data.entity.response

import java.io.Serializable

data class InstagramMediaResponse(
    val data: List<InstagramMedia>
) : Serializable
