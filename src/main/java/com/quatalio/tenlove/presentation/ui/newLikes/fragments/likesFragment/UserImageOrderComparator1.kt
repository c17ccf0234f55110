/*
 * Sorts UserImage items by ascending order through compareValues, which places a null before any
 * non-null value.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import com.quatalio.tenlove.domain.model.UserImage

import java.util.Comparator

import kotlin.comparisons.compareValues

class UserImageOrderComparator1<T> : Comparator<UserImage> {

    override fun compare(a: UserImage, b: UserImage): Int = compareValues(a.order, b.order)
}
