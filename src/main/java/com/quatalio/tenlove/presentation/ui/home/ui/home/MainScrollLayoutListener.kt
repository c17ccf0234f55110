/*
 * One-shot global layout listener that copies the measured width and height of the main scroll
 * view onto the feed card layout, so the card fills the scroll view, and then unregisters itself.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.quatalio.tenlove.R

class MainScrollLayoutListener(private val model: HomeViewModel) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The size is read during layout, after the scroll view has been measured; read earlier,
        // both values could still be 0.
        val layoutParams = LinearLayout.LayoutParams(
            model.layout.findViewById<NestedScrollView>(R.id.mainScrollView).width,
            model.layout.findViewById<NestedScrollView>(R.id.mainScrollView).height
        )
        model.layout.findViewById<LinearLayout>(R.id.mainFeedCardLinearLayout).layoutParams =
            layoutParams
        // Removing the listener stops later layouts from resetting these params on every pass.
        model.layout.findViewById<NestedScrollView>(R.id.mainScrollView).viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
    }
}
