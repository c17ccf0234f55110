/*
 * Pager adapter that builds one ProfileImageFragment per page from the image list and keeps the
 * page count separate from that list.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quatalio.tenlove.domain.model.UserImage

class ProfileImageAdapter(
    fm: FragmentManager,
    var pageCount: Int,
    var images: List<UserImage>
) : FragmentStatePagerAdapter(fm, pageCount) {

    override fun getItem(position: Int): Fragment {
        // Position must be below images.size, so a pageCount larger than the list makes this index
        // throw IndexOutOfBoundsException.
        return ProfileImageFragment.newInstance(images[position], position)
    }

    override fun getCount(): Int = pageCount
}
