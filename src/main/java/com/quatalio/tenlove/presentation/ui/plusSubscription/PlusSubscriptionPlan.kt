/*
 * Provides a subscription plan card that stacks an inactive and an active plan view and shows one
 * of them. setSuscriptionPlan fills both children with the same data, then calls update to pick
 * the visible one. After that, update can be called on its own to switch the selection without
 * refilling text. isSelected defaults to false, but init sets no visibility, so the layout decides
 * what shows until the first update.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quatalio.tenlove.R

class PlusSubscriptionPlan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    var isSelected: Boolean? = false

    init {
        inflate(context, R.layout.layout_subscription_plan, this)
    }

    public fun setSuscriptionPlan(
        isSelected: Boolean,
        tag: String?,
        title: String,
        description: String,
        price: String,
        percent: String?,
        priceCountry: String?
    ) {

        this.isSelected = isSelected
        // Both children are filled up front, so a later update shows correct text whichever view
        // becomes visible. The inactive view gets no percent or priceCountry.
        findViewById<PlusSubscriptionInactivePlan>(R.id.inactivePlanView).setInactivePlan(tag, title, description, price)
        findViewById<PlusSubscriptionActivePlan>(R.id.activePlanView).setActivePlan(tag, title, description, price, percent, priceCountry)
        // update assigns isSelected again, so the flag still matches the visible view when update
        // is called directly.
        update(isSelected)
    }

    fun update(selected: Boolean) {
        this.isSelected = selected

        if (selected) {
            // INVISIBLE keeps the hidden view's space, so the card size stays stable while
            // switching.
            findViewById<PlusSubscriptionInactivePlan>(R.id.inactivePlanView).visibility = View.INVISIBLE
            findViewById<PlusSubscriptionActivePlan>(R.id.activePlanView).visibility = View.VISIBLE
        } else {
            findViewById<PlusSubscriptionInactivePlan>(R.id.inactivePlanView).visibility = View.VISIBLE
            findViewById<PlusSubscriptionActivePlan>(R.id.activePlanView).visibility = View.INVISIBLE
        }

    }

}
