/*
 * Fills the unselected form of a subscription plan with a tag, title, description and price. The
 * tag is only set and shown when it is non-null, and a null tag leaves the tag view as it was.
 * Unlike the active form, it has no percent or per-country price.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatalio.tenlove.R

class PlusSubscriptionInactivePlan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_subscription_inactive_plan, this)
    }

    public fun setInactivePlan(tag: String?, title: String, description: String, price: String) {
        tag?.let {
            findViewById<PlusSubscriptionTag>(R.id.tagView).setTag(it)
            findViewById<PlusSubscriptionTag>(R.id.tagView).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.titleTextView).text = title
        findViewById<TextView>(R.id.descriptionTextView).text = description
        findViewById<TextView>(R.id.priceTextView).text = price
    }

}
