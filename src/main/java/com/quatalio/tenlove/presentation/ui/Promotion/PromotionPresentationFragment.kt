/*
 * Shows a promotion sheet for a user passed in as JSON. onCreateView decodes that JSON into the
 * shared PromotionViewModel and then wires two views: one hands the user to the view model's
 * navigator for the subscription screen, and one finishes the host activity. The close handler
 * relies on onAttach having already stored the activity, which holds because attach precedes view
 * creation.
 */
package com.quatalio.tenlove.presentation.ui.Promotion

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.User
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PromotionPresentationFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var layout: View
    /**
     * Filled in onAttach. Inside this class the name refers to this field rather than the
     * Fragment's own activity getter.
     */
    private lateinit var activity: Activity

    /**
     * Koin supplies this lazily; it carries both the user and the navigator used by the
     * subscription button.
     */
    private val viewModel: PromotionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The user arrives under the key "usuario" as a JSON string, independent of the two
        // newInstance parameters.
        val user = arguments?.getString("usuario")
        // Stored before any listener exists; the click handler reads viewModel.user again at tap
        // time.
        viewModel.user = Gson().fromJson(user, User::class.java)

        layout = inflater.inflate(R.layout.fragment_promotion_presentation, container, false)
        layout.findViewById<Button>(R.id.freeMonthButton).setOnClickListener {
            // context is the fragment's nullable context, passed through as is, which the lint
            // suppression above permits.
            viewModel.navigator.navigateToPlusSubscription(context, viewModel.user)

        }
        layout.findViewById<ImageView>(R.id.closeOneBoostSheet).setOnClickListener {
            // Finishing the host activity closes the whole screen, not just this fragment.
            activity.finish()
        }
        return layout
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an Activity context fills the lateinit field.
        if (context is Activity) {
            activity = context
        }
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PromotionPresentationFragment.
         */

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PromotionPresentationFragment().apply {
                // Only param1 and param2 go into the bundle, so a caller that wants a user shown
                // must also add the "usuario" JSON to these arguments.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
