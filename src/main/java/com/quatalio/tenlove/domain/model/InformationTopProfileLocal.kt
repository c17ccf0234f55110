/*
 * Serializable immutable record that pairs an owner id and a liked flag with a TopProfiles value.
 */
package com.quatalio.tenlove.domain.model

import java.io.Serializable

data class InformationTopProfileLocal(
    val idOwner: Long,
    val isLiked: Boolean,
    val topProfile: TopProfiles
) : Serializable
