/*
 * Hosts one promotion page whose own view shows a label that follows PageViewModel's index, which
 * is set once from the fragment arguments in onCreate. The companion factory does not return this
 * class. It picks one of eight promotion fragments by section number and hands it the user
 * serialized to JSON. The binding exists only between onCreateView and onDestroyView. The label
 * observer is tied to the view lifecycle, so both end together.
 */
package com.quatalio.tenlove.presentation.ui.Promotion.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import com.quatalio.tenlove.databinding.FragmentPromotionBinding
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionBackFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionFlechazoFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionLikeFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionPresentationFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionRoseFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionTopProfilesFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionTravelerFragment
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionTurboFragment

/**
 * A placeholder fragment containing a simple view.
 */
class PlaceholderFragment : Fragment() {

    private lateinit var pageViewModel: PageViewModel
    private var _binding: FragmentPromotionBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so each page keeps its own
        // index. Bundle.getInt yields 0 when the key is absent, so the fallback 1 applies only
        // when there are no arguments at all.
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromotionBinding.inflate(inflater, container, false)
        val root = binding.root

        val textView: TextView = binding.sectionLabel
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so textView
        // is never written after onDestroyView.
        pageViewModel.text.observe(viewLifecycleOwner, Observer {
            textView.text = it
        })
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns the promotion fragment for the given section number,
         * with the user passed as JSON in its arguments.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int, user: User): Fragment {
            val gson = GsonBuilder().create()
            val bundle = Bundle()
            // Each call builds a fresh Bundle that holds only the JSON string under "usuario".
            bundle.putString("usuario", gson.toJson(user))
            // Numbers 1 to 8 each map to one fragment; anything else, such as 0 or 9, falls back
            // to the presentation fragment.
            val fragment = when (sectionNumber) {
                1 -> PromotionPresentationFragment()
                2 -> PromotionFlechazoFragment()
                3 -> PromotionBackFragment()
                4 -> PromotionRoseFragment()
                5 -> PromotionTurboFragment()
                6 -> PromotionTravelerFragment()
                7 -> PromotionTopProfilesFragment()
                8 -> PromotionLikeFragment()
                else -> {
                    PromotionPresentationFragment()
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
