/*
 * Fills the selected form of a subscription plan with a tag, title, description, price, discount
 * percent and per-country price. Title, description and price are always written. The tag and the
 * percent are only written and made visible when they are non-null. A null value hides nothing, so
 * whatever those views already showed stays in place.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quatalio.tenlove.R

class PlusSubscriptionActivePlan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_subscription_active_plan, this)
    }

    public fun setActivePlan(tag: String?, title: String, description: String, price: String, percent: String?, priceCountry: String?) {
        // With a null tag the tag view keeps its layout visibility.
        tag?.let {
            findViewById<PlusSubscriptionTag>(R.id.tagView).setTag(it)
            findViewById<PlusSubscriptionTag>(R.id.tagView).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.titleTextView).text = title
        findViewById<TextView>(R.id.descriptionTextView).text = description
        findViewById<TextView>(R.id.priceTextView).text = price

        percent?.let {
            findViewById<TextView>(R.id.percentTextView).text = it
            findViewById<TextView>(R.id.percentTextView).visibility = View.VISIBLE
        }

        // priceCountry is assigned even when it is null, so a null clears any earlier text.
        findViewById<TextView>(R.id.priceCountryTextView).text = priceCountry
    }

}
