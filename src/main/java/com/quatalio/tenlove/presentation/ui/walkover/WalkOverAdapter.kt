package com.quatalio.tenlove.presentation.ui.walkover

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.quatalio.tenlove.R

class WalkOverAdapter(fm: FragmentManager, var pageCount: Int) :
 FragmentStatePagerAdapter(fm, pageCount) {

 /**
  * IMAGES and TITLES are parallel arrays indexed by position, so a count above 4 makes getItem
  * throw.
  */
 private val IMAGES = intArrayOf(
  R.drawable.ic_walkover_1,
  R.drawable.ic_walkover_2,
  R.drawable.walkover_3,
  R.drawable.ic_walkover_4
 )

 private val TITLES = intArrayOf(
  R.string.walkover_title_1,
  R.string.walkover_title_2,
  R.string.walkover_title_3,
  R.string.walkover_title_4
 )

 override fun getItem(position: Int): Fragment {
  return WalkOverFragment.newInstance(IMAGES[position], TITLES[position], position)
 }

 /**
  * The page count is the constructor's pageCount, which is also handed to the superclass as its
  * behavior flag.
  */
 override fun getCount(): Int {
  return pageCount
 }
}
