/*
 * Feeds a pager with one PlusSubscriptionFragment per advantage. The fragments are built from
 * three parallel arrays of seven resource ids, and each position picks the same index from each
 * array. getCount reports pageCount, which must not exceed seven, or getItem indexes past the end
 * of the arrays.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quatalio.tenlove.R

/**
 * pageCount is returned by getCount as the page count and is also passed to
 * FragmentStatePagerAdapter as its behavior flag.
 */
class PlusSubscriptionAdapter(
    fm: FragmentManager,
    var pageCount: Int
) : FragmentStatePagerAdapter(fm, pageCount) {

    /**
     * IMAGES, TITLES and SUBTITLES are read at the same index, so they must keep the same length
     * and order.
     */
    private val IMAGES = intArrayOf(
        R.drawable.like_discover_icon,
        R.drawable.top_profiles_icon,
        R.drawable.unlimited_likes_icon,
        R.drawable.turbo_icon,
        R.drawable.rose_icon,
        R.drawable.back_icon,
        R.drawable.passport_icon
    )

    private val TITLES = intArrayOf(
        R.string.plus_advantage_1, R.string.plus_advantage_2,
        R.string.plus_advantage_3, R.string.plus_advantage_4,
        R.string.plus_advantage_5, R.string.plus_advantage_6,
        R.string.plus_advantage_7
    )

    private val SUBTITLES = intArrayOf(
        R.string.plus_advantage_1_subhead, R.string.plus_advantage_2_subhead,
        R.string.plus_advantage_3_subhead, R.string.plus_advantage_4_subhead,
        R.string.plus_advantage_5_subhead, R.string.plus_advantage_6_subhead,
        R.string.plus_advantage_7_subhead
    )


    /**
     * Position is zero-based. For example, position 3 gives turbo_icon, plus_advantage_4,
     * plus_advantage_4_subhead and position 3.
     */
    override fun getItem(position: Int): Fragment {
        return PlusSubscriptionFragment.newInstance(
            IMAGES[position],
            TITLES[position],
            SUBTITLES[position],
            position
        )
    }

    override fun getCount(): Int {
        return pageCount
    }

}
