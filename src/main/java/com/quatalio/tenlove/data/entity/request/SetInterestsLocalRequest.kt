/*
 * Pairs a user id with whole Interest objects rather than Long ids.
 */
package com.quatalio.tenlove.data.entity.request

import com.quatalio.tenlove.domain.model.Interest

data class SetInterestsLocalRequest(
    val idUser: Long,
    val interests: List<Interest>,
)
