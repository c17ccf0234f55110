/*
 * Sorts user images by ascending order value; equal orders return 0, so a stable sort keeps their
 * input order.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import com.quatalio.tenlove.domain.model.UserImage
import kotlin.comparisons.compareValues

class UserImageOrderComparator4 : Comparator<UserImage> {
    override fun compare(o1: UserImage, o2: UserImage): Int {
        return compareValues(
            o1.order,
            o2.order
        )
    }
}
