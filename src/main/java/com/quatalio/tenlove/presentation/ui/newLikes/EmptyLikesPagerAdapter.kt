/*
 * Pages through up to four empty-likes layouts. Each page is a fragment that newInstance builds
 * from the layout id at that position.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quatalio.tenlove.R

class EmptyLikesPagerAdapter(fm: FragmentManager, var pageCount: Int) : FragmentStatePagerAdapter(fm, pageCount){

    private val LAYOUTS = intArrayOf(
        R.layout.empty_likes_bottom_sheet1, R.layout.empty_likes_bottom_sheet2, R.layout.empty_likes_bottom_sheet3, R.layout.empty_likes_bottom_sheet4
    )

    /**
     * The position indexes LAYOUTS directly, so pageCount must not exceed four.
     */
    override fun getItem(position: Int): Fragment =
        BottomSheetEmptyLikesFragment.newInstance(LAYOUTS[position])

    override fun getCount(): Int = pageCount
}
