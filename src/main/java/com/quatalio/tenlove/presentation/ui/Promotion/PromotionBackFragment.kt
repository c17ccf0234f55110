/*
 * Gives PromotionRoseFragment the layout fragment_promotion_back and declares a listener interface
 * that takes a Uri.
 */
package com.quatalio.tenlove.presentation.ui.Promotion

import android.net.Uri
import com.quatalio.tenlove.R

/** A promotion page: PromotionRoseFragment's page and buttons, with its own layout. */
class PromotionBackFragment : PromotionRoseFragment(R.layout.fragment_promotion_back) {

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
