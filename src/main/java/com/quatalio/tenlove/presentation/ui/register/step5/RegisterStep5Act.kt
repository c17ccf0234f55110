/*
 * Lets the user pick one of three cards during registration (love, friendship, or both) and then
 * passes the user object on to step 6. onCreate loads the user from the launching intent into
 * RegisterStep5Model before the views and listeners are set up. Each card's listener restyles the
 * cards and the Next button and flips three mutually exclusive flags on the view model. The Next
 * listener reads those flags back to build the searching value.
 */
package com.quatalio.tenlove.presentation.ui.register.step5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.Search
import com.quatalio.tenlove.presentation.utility.StyleUtility

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep5Act : StyleUtility() {

    /**
     * Obtained through Koin, so the flags and the user are held in the ViewModel rather than in
     * the activity.
     */
    private val viewModel : RegisterStep5Model by viewModel()

    /**
     * Each of these getters calls findViewById on every access, so they can only be read after
     * setContentView in onCreate.
     */
    private val register5Love: LinearLayout get() = findViewById(R.id.register5Love)
    private val register5Friend: LinearLayout get() = findViewById(R.id.register5Friend)
    private val register5LoveFriend: LinearLayout get() = findViewById(R.id.register5LoveFriend)
    private val registerStep5NextButton: MaterialButton get() = findViewById(R.id.registerStep5NextButton)
    private val registerBack: LinearLayout get() = findViewById(R.id.registerBack)

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep5Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_5)
        // Loads the user before any listener is attached, since the Next button writes into
        // viewModel.user.
        viewModel.setData(intent)
        setView()
        setListeners()
    }

    private fun setView() {
        // The three cards reuse the same child ids (registerOption1/2 for images, registerHead1/2
        // for text); the combined card fills both image slots.
        register5Love.findViewById<ImageView>(R.id.registerOption1).setImageResource(R.drawable.ic_heart_icon)
        register5Friend.findViewById<ImageView>(R.id.registerOption2).setImageResource(R.drawable.ic_friendship_icon)
        register5LoveFriend.findViewById<ImageView>(R.id.registerOption1).setImageResource(R.drawable.ic_heart_icon)
        register5LoveFriend.findViewById<ImageView>(R.id.registerOption2).setImageResource(R.drawable.ic_friendship_icon)

        register5Love.findViewById<TextView>(R.id.registerHead1).text = getString(R.string.register5_love_head1)
        register5Friend.findViewById<TextView>(R.id.registerHead1).text = getString(R.string.register5_friendship_head1)
        register5LoveFriend.findViewById<TextView>(R.id.registerHead1).text = getString(R.string.register5_love_friendship_head1)
        register5Love.findViewById<TextView>(R.id.registerHead2).text = getString(R.string.register5_love_head2)
        register5Friend.findViewById<TextView>(R.id.registerHead2).text = getString(R.string.register5_friendship_head2)
        register5LoveFriend.findViewById<TextView>(R.id.registerHead2).text = getString(R.string.register5_love_friendship_head2)
    }

    private fun setListeners() {
        /* step & nav */
        buttonStyleChangesInProgress(registerStep5NextButton, this)

        registerBack.setOnClickListener { finish() }

        /* 1 Love */
        register5Love.setOnClickListener {
            // Tapping a selected card deselects it and puts Next back to in-progress; tapping an
            // unselected card unchecks the other two cards and marks Next as ready.
            if (viewModel.love) {
                setStyleUnChecked(register5Love,this)
                buttonStyleChangesInProgress(registerStep5NextButton, this)
            } else {
                setStyleUnChecked(register5Friend,this)
                setStyleUnChecked(register5LoveFriend,this)
                setStyleChecked(register5Love,this)
                buttonStyleChangesSuccess(registerStep5NextButton, this)
            }
            // The other two flags are always cleared, so at most one flag is true; e.g. with
            // loveFriendship true, tapping love sets love true and loveFriendship false.
            viewModel.love = !viewModel.love
            viewModel.loveFriendship = false
            viewModel.friendship = false
        }

        /* 2 Friendship */
        register5Friend.setOnClickListener {
            if (viewModel.friendship) {
                setStyleUnChecked(register5Friend,this)
                buttonStyleChangesInProgress(registerStep5NextButton, this)
            } else {
                setStyleUnChecked(register5LoveFriend,this)
                setStyleUnChecked(register5Love,this)
                setStyleChecked(register5Friend,this)
                buttonStyleChangesSuccess(registerStep5NextButton, this)
            }
            viewModel.friendship = !viewModel.friendship
            viewModel.loveFriendship = false
            viewModel.love = false
        }

        /* 3 Love & Friendship*/
        register5LoveFriend.setOnClickListener {
            // The combined option restyles all three cards together: selecting it checks love,
            // friendship and the combined card, and deselecting it unchecks all three.
            if (viewModel.loveFriendship) {
                buttonStyleChangesInProgress(registerStep5NextButton, this)
                setStyleUnChecked(register5LoveFriend,this)
                setStyleUnChecked(register5Love,this)
                setStyleUnChecked(register5Friend,this)
            } else {
                setStyleChecked(register5Love,this)
                setStyleChecked(register5Friend,this)
                setStyleChecked(register5LoveFriend,this)
                buttonStyleChangesSuccess(registerStep5NextButton, this)
            }
            viewModel.loveFriendship = !viewModel.loveFriendship
            viewModel.love = false
            viewModel.friendship = false
        }

        /* next button action */
        registerStep5NextButton.setOnClickListener {
            // At most one flag can be true, so the order of the branches only decides which flag
            // wins if that ever changes.
            val choose = when {
                viewModel.love -> {
                    Search.C.toString()
                }
                viewModel.friendship -> {
                    Search.F.toString()
                }
                viewModel.loveFriendship -> {
                    // Both selected gives the string form of Search.F followed by that of
                    // Search.C.
                    Search.F.toString() + Search.C.toString()
                }
                else -> ""
            }

            // searching is written even when nothing is selected, in which case it becomes empty.
            viewModel.user.searching = choose

            /* action */
            if (choose.isNotEmpty()) {
                // Navigation happens only when an option was chosen; with no selection the tap has
                // no visible effect.
                viewModel.navigator.navigateToRegisterStep6Act(this, viewModel.user)
            }
        }
    }

}
