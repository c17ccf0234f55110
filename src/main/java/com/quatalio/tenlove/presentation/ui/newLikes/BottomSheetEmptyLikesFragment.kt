/*
 * A fragment that inflates one layout resource passed in through its arguments. newInstance stores
 * the id and onCreate reads it back, so the choice survives when the fragment is recreated from
 * its saved arguments.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

private const val LAYOUTS = "layouts"
private const val POSITION = "position"

class BottomSheetEmptyLikesFragment : Fragment() {
    private var layout: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the arguments exist but lack this key, getInt returns 0.
            layout = it.getInt(LAYOUTS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when the fragment was created without arguments, because layout is then
        // still null.
        return layout?.let { inflater.inflate(it, container, false) }
    }


    companion object {
        @JvmStatic
        fun newInstance(layoutRes: Int) =
            BottomSheetEmptyLikesFragment().apply {
                arguments = Bundle().apply {
                    putInt(LAYOUTS, layoutRes)
                }
            }
    }
}
