/*
 * Provides a boost plan card that stacks inactive and active views and shows one of them,
 * depending on the flag passed to update. isSelected defaults to false, but init sets no
 * visibility, so the layout file's own visibility applies until the first update call.
 */
package com.quatalio.tenlove.presentation.ui.plusOneBoost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatalio.tenlove.R

class PlusOneBoostTenlovePlan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var isSelected: Boolean? = false

    init {
        inflate(context, R.layout.layout_one_boost_tenlove_plan, this)
    }

    /**
     * Stores the flag before swapping visibility, so isSelected matches what is shown.
     */
    fun update(isSelected: Boolean) {
        this.isSelected = isSelected

        if (isSelected) {
            findViewById<View>(R.id.inactiveTenloveBoostPlanView).visibility = View.INVISIBLE
            findViewById<View>(R.id.activeTenloveBoostPlanView).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.inactiveTenloveBoostPlanView).visibility = View.VISIBLE
            findViewById<View>(R.id.activeTenloveBoostPlanView).visibility = View.INVISIBLE
        }

    }
}
