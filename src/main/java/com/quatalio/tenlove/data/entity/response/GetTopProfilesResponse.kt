/*
 * Wraps a list of TopProfilesEntity items under one field, data.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.data.entity.TopProfilesEntity

data class GetTopProfilesResponse(
    val data: List<TopProfilesEntity>
)
