package com.quatalio.tenlove.presentation.ui.home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.utility.ImageUtility

/**
 * The argument keys are written by newInstance and read in onCreate, so both sides must use the
 * same keys.
 */
private const val IMAGE = "image"
private const val POSITION = "position"

/**
 * A simple [Fragment] subclass.
 * Use the [ProfileImageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProfileImageFragment : Fragment() {
    private var image: String? = null
    private var position: Int? = null
    private var profileImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive fragment recreation, so state is rebuilt from them. With no arguments,
        // image stays null and nothing loads.
        arguments?.let {
            image = it.getString(IMAGE)
            // getInt returns 0 when the key is absent.
            position = it.getInt(POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_profile_image, container, false)
        profileImage = view.findViewById(R.id.profile_image) as ImageView

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView has set profileImage. A null image URL leaves the view empty;
        // otherwise white_box shows until loading finishes.
        image?.let { img->
            profileImage?.let {profile ->
                ImageUtility.setImage(context, profile, img, R.drawable.white_box)
            }
        }
        super.onActivityCreated(savedInstanceState)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param image Image whose URL is shown.
         * @param position Position of the image.
         * @return A new instance of fragment ProfileImageFragment.
         */
        @JvmStatic
        fun newInstance(image: UserImage, position: Int) =
            ProfileImageFragment().apply {
                arguments = Bundle().apply {
                    putString(IMAGE, image.url)
                    putInt(POSITION, position)
                }
            }
    }
}
