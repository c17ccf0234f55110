@file:JvmName("SectionsPagerAdapterKt")

package com.quatalio.tenlove.presentation.ui.Promotion.ui.main

import com.quatalio.tenlove.R

/**
 * Title string resources, indexed by pager position in getPageTitle.
 */
internal val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2
)
