/*
 * Uses the same rule as UserImageOrderComparator1: ascending by order, with compareValues ranking
 * a null first.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.domain.model.UserImage

import java.util.Comparator

import kotlin.comparisons.compareValues

class UserImageOrderComparator2<T> : Comparator<UserImage> {

    override fun compare(a: UserImage, b: UserImage): Int = compareValues(a.order, b.order)
}
