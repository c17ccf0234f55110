/*
 * Shows one subscription advantage, made of an image, a heading and a subheading, from resource
 * ids passed through the arguments bundle. newInstance packs the ids into the arguments. onCreate
 * copies them into fields, onCreateView inflates the layout and caches the three views, and
 * onActivityCreated then applies the ids to those views. This order matters: the views are only
 * non-null after onCreateView, which runs before onActivityCreated. If no arguments are set, the
 * fields stay null and the views keep what the layout defines.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quatalio.tenlove.R

// Argument keys for the fragment bundle
private const val IMAGE = "image"
private const val TITLE = "title"
private const val SUBTITLE = "subTitle"
private const val POSITION = "position"

class PlusSubscriptionFragment : Fragment() {

    /**
     * These hold resource ids, not values. They stay null until onCreate reads the arguments.
     */
    private var image: Int? = null
    private var title: Int? = null
    private var subTitle: Int? = null
    private var position: Int? = null

    /**
     * These are cached in onCreateView, so later callbacks can reach them without another lookup.
     */
    private var plusImage: ImageView? = null
    private var plusHeading: TextView? = null
    private var plusSubHeading: TextView? = null

    companion object {
        @JvmStatic
        fun newInstance(
            image: Int,
            title: Int,
            subTitle: Int,
            position: Int
        ): PlusSubscriptionFragment {
            val fragment = PlusSubscriptionFragment()
            val bundle = Bundle().apply {
                putInt(IMAGE, image)
                putInt(TITLE, title)
                putInt(SUBTITLE, subTitle)
                putInt(POSITION, position)
            }
            // The framework keeps fragment arguments across recreation, so the ids survive when
            // the fragment is rebuilt.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so arguments that lack a key give 0, not null.
            image = it.getInt(IMAGE)
            title = it.getInt(TITLE)
            subTitle = it.getInt(SUBTITLE)
            position = it.getInt(POSITION)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        image?.let {
            plusImage?.setImageResource(it)
        }
        title?.let {
            // getString turns the stored string resource id into text, using the fragment's
            // context.
            plusHeading?.text = getString(it)
        }
        subTitle?.let {
            plusSubHeading?.text = getString(it)
        }

        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_plus_subscription, container, false)
        // The casts throw if an id is missing from the layout or belongs to another view type.
        plusImage = view.findViewById<View>(R.id.plusImage) as ImageView
        plusHeading = view.findViewById<View>(R.id.plusHeading) as TextView
        plusSubHeading = view.findViewById<View>(R.id.plusSubheading) as TextView
        return view
    }

}
