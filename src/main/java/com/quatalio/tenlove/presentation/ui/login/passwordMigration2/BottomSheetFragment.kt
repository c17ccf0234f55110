/*
 * Shows one help page: a Lottie animation, a heading whose first eight characters are tinted dark
 * red, and a description. newInstance stores resource ids in the arguments Bundle, onCreate reads
 * them into fields, onCreateView looks up the three views, and onActivityCreated fills them. The
 * fragment relies on that lifecycle order, since content can only be applied once both the ids and
 * the views are set.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration2

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.quatalio.tenlove.R

/**
 * These keys are shared by newInstance, which writes the Bundle, and onCreate, which reads it.
 */
private const val ANIMATION = "animation"

private const val HEAD = "head"

private const val DESC = "desc"

private const val POSITION = "position"

class BottomSheetFragment : Fragment() {
    /**
     * These stay null until onCreate reads the arguments, so with no Bundle nothing is shown.
     */
    private var animation: Int? = null
    private var head: Int? = null
    private var desc: Int? = null
    private var position: Int? = null

    private var changePasswordAnimationView: LottieAnimationView? = null
    private var changePasswordHeading: TextView? = null
    private var changePasswordDescription: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the null checks in onActivityCreated only
        // skip work when the whole Bundle is absent.
        arguments?.let {
            animation = it.getInt(ANIMATION)
            head = it.getInt(HEAD)
            desc = it.getInt(DESC)
            position = it.getInt(POSITION)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The views were assigned in onCreateView, which runs before this callback, so the safe
        // calls here normally find them set.
        animation?.let { animation ->
            changePasswordAnimationView?.setAnimation(animation)
            changePasswordAnimationView?.playAnimation()
        }
        head?.let { head ->
            changePasswordHeading?.let {
                val text = getString(head)
                it.text = text.getTextSpannable()
            }
        }
        desc?.let { desc ->
            changePasswordDescription?.text = getString(desc)
        }

        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Tints characters 0 to 7, so "Password tips" shows "Password" in dark red. The string needs
     * at least eight characters, or setSpan throws. With no context, the text comes back without
     * the tint.
     */
    private fun String.getTextSpannable(): SpannableString {
        val mutableString = SpannableString(this)
        this@BottomSheetFragment.context?.let { context ->
            mutableString.setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(
                                    context,
                                    R.color.darkRed
                            )
                    ),
                    0,
                    8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return mutableString
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_change_password_help, container, false)
        // The casts throw if an id is missing from the layout or names another view type.
        changePasswordAnimationView = rootView.findViewById<View>(R.id.changePasswordAnimationView) as LottieAnimationView
        changePasswordHeading = rootView.findViewById<View>(R.id.changePasswordHeading) as TextView
        changePasswordDescription = rootView.findViewById<View>(R.id.changePasswordDescription) as TextView
        return rootView
    }

    companion object {
        @JvmStatic
        fun newInstance(animation: Int, head: Int, desc: Int, position: Int) =
                BottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ANIMATION, animation)
                        putInt(HEAD, head)
                        putInt(DESC, desc)
                        putInt(POSITION, position)
                    }
                }
    }
}
