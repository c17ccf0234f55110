/*
 * Plain class pairing a Boolean flag with a non-null list of FebruaryProfile items.
 */
package com.quatalio.tenlove.data.entity.response

import com.quatalio.tenlove.domain.model.FebruaryProfile

class Get14FebreroProfilesResponse (
    val idiot : Boolean,
    val flechazos : List<FebruaryProfile>
)
