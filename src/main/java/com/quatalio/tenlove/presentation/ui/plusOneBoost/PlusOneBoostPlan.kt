/*
 * Provides a boost plan card whose layout stacks an inactive view and an active view, and shows
 * exactly one of them. It starts selected: isSelected defaults to true and init shows the active
 * view to match. update records the new flag and swaps which view is visible.
 */
package com.quatalio.tenlove.presentation.ui.plusOneBoost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatalio.tenlove.R

class PlusOneBoostPlan @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    var isSelected: Boolean? = true

    init {
        inflate(context, R.layout.layout_one_boost_plan, this)
        // INVISIBLE keeps the hidden view's space, so switching states does not shift the layout.
        findViewById<View>(R.id.inactiveBoostPlanView).visibility = View.INVISIBLE
        findViewById<View>(R.id.activeBoostPlanView).visibility = View.VISIBLE
    }

    /**
     * For example, update(false) shows inactiveBoostPlanView and hides activeBoostPlanView.
     */
    fun update(isSelected: Boolean) {
        this.isSelected = isSelected

        if (isSelected) {
            findViewById<View>(R.id.inactiveBoostPlanView).visibility = View.INVISIBLE
            findViewById<View>(R.id.activeBoostPlanView).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.inactiveBoostPlanView).visibility = View.VISIBLE
            findViewById<View>(R.id.activeBoostPlanView).visibility = View.INVISIBLE
        }

    }

}
