/*
 * Serializable pairing of a FeedCard with a selected user id and a repetido flag.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class FebruaryProfile (
    val repetido: Boolean,
    val userSelect: Long,
    val feedCard: FeedCard
): Serializable
