/*
 * Contract for showing a home-fragment error message in a given CoordinatorLayout.
 */
package com.quatalio.tenlove.presentation.ui.home

import androidx.coordinatorlayout.widget.CoordinatorLayout

interface HomeScreenInterface {
    fun showErrorHomeFrag(coordinatorLayout: CoordinatorLayout, message: String)
}
