/*
 * Carries a list of Interest objects alongside a separate list of Long ids.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.Interest

data class SetInterestsRequest(
    val idUser: Long,
    val allInterests: List<Interest>,
    val interests: List<Long>
)
