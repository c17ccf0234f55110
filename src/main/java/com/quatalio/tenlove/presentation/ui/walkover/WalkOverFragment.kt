/*
 * A single walkthrough page showing an image, a title and a start label that appears only on the
 * last page. newInstance stores the resource ids and position in the arguments Bundle under the
 * file-level keys. onCreate reads them back, onCreateView looks up the views, and
 * onActivityCreated binds the values. That lifecycle order means both the fields and the views are
 * set before binding.
 */
package com.quatalio.tenlove.presentation.ui.walkover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.quatalio.tenlove.R

class WalkOverFragment : Fragment() {

    private var image: Int? = null
    private var title: Int? = null
    private var position: Int? = null

    private var walkImage: ImageView? = null
    private var walkTitle: TextView? = null
    private var walkStart: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so once arguments exist these fields are
        // never null.
        arguments?.let {
            image = it.getInt(IMAGE)
            title = it.getInt(TITLE)
            position = it.getInt(POSITION)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        image?.let { walkImage?.setImageResource(it) }
        title?.let { walkTitle?.text = getString(it) }
        // Position 3 is the fourth and last page the adapter creates, so only that page shows the
        // start label.
        if (position != null && position == 3) {
            walkStart!!.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout matches across
            // pages.
            walkStart!!.visibility = View.INVISIBLE
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_walkover, container, false)
        walkImage = view.findViewById<View>(R.id.walkover_image) as ImageView
        walkTitle = view.findViewById<View>(R.id.walkover_title) as TextView
        walkStart = view.findViewById<View>(R.id.walkover_start) as TextView
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(image: Int, title: Int, position: Int): WalkOverFragment {
            return WalkOverFragment().apply {
                val bundle = Bundle().apply {
                    putInt(IMAGE, image)
                    putInt(TITLE, title)
                    putInt(POSITION, position)
                }
                arguments = bundle
            }
        }
    }

}

/**
 * These keys are shared by newInstance when writing the arguments and by onCreate when reading
 * them.
 */
internal const val IMAGE = "image"

internal const val TITLE = "title"

internal const val POSITION = "position"
