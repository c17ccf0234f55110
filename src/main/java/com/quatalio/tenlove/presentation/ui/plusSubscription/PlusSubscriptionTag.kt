/*
 * A LinearLayout that inflates the subscription tag layout into itself and lets callers set its
 * label text.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quatalio.tenlove.R

class PlusSubscriptionTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_subscription_tag, this)
    }

    /**
     * Finds the label on each call; init has already inflated it.
     */
    fun setTag(text : String){
        findViewById<TextView>(R.id.tagTextView).text = text
    }

}
