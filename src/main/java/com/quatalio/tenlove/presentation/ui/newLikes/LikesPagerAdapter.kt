package com.quatalio.tenlove.presentation.ui.newLikes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment.FragmentLikes
import com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment.FragmentTopProfiles

class LikesPagerAdapter(
    fm: FragmentManager,
    var pageCount: Int,
    var user: User,
    var elementId: Long,
    var likesFragment: FragmentLikes,
    var topProfilesFragment: FragmentTopProfiles): FragmentStatePagerAdapter(fm, pageCount) {

    // Even pages show the likes, odd pages the top profiles
    override fun getItem(position: Int): Fragment =
        when(position % 2 == 0) {
            // The caller's fragment instances are returned as they are, never created per
            // position.
            true -> likesFragment
            else -> topProfilesFragment
        }

    /**
     * The count comes from pageCount; with 2, page 0 shows likes and page 1 top profiles.
     */
    override fun getCount(): Int = pageCount
}
