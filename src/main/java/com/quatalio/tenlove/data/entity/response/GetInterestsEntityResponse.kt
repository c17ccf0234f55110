/*
 * Data class wrapping a non-null list of InterestEntity items, compared by list contents.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.InterestEntity

data class GetInterestsEntityResponse(
    val interests: List<InterestEntity>
)
