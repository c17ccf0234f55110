/*
 * Supplies the pages of a pager, one BottomSheetFragment each. Page i takes the animation, heading
 * and description found at index i of three parallel resource arrays.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.quatalio.tenlove.R

class BottomSheetAnimationAdapter(fm: FragmentManager, var pageCount: Int) : FragmentStatePagerAdapter(fm, pageCount) {
    /**
     * ANIMATIONS, HEAD and DESC are parallel arrays of four entries each, so a page's animation,
     * heading and description must sit at the same index.
     */
    private val ANIMATIONS =
            intArrayOf(R.raw.advice_1, R.raw.advice_2, R.raw.advice_3, R.raw.advice_4)
    private val HEAD = intArrayOf(
            R.string.change_password_advice1_head,
            R.string.change_password_advice2_head,
            R.string.change_password_advice3_head,
            R.string.change_password_advice4_head
    )
    private val DESC = intArrayOf(
            R.string.change_password_advice1_desc,
            R.string.change_password_advice2_desc,
            R.string.change_password_advice3_desc,
            R.string.change_password_advice4_desc
    )

    /**
     * Position must be 0 to 3, because each array has four entries; a pageCount above four makes
     * position 4 throw ArrayIndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return BottomSheetFragment.newInstance(
                ANIMATIONS[position],
                HEAD[position],
                DESC[position],
                position
        )
    }

    override fun getCount(): Int {
        // The count comes from the constructor, not from the array sizes, so the caller keeps it
        // in step with the arrays.
        return pageCount
    }
}
