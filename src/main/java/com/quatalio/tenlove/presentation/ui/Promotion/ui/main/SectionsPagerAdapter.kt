package com.quatalio.tenlove.presentation.ui.Promotion.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.R

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, private val user: User) :
    FragmentPagerAdapter(fm) {

    /**
     * Shifts the 0-based pager position to a 1-based section number, e.g. position 0 opens the
     * presentation page and position 7 the like page.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(position + 1, user)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TAB_TITLES.getOrNull(position)?.let { context.resources.getString(it) }
    }

    /**
     * Matches the eight sections handled in newInstance.
     */
    override fun getCount(): Int {
        // Show 8 total pages.
        return 8
    }
}

/**
 * Title string resources, indexed by pager position in getPageTitle.
 */
internal val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2
)
