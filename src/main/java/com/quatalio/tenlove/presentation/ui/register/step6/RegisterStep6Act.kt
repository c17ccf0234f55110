/*
 * Runs the registration step where the user picks whom they want to know about: male, female or
 * both. onCreate loads the User from the launching intent into RegisterStep6Model, then fills in
 * the three option cards and wires up their clicks. The choice lives in three view-model flags,
 * which the click handlers keep mutually exclusive while restyling the cards and the next button.
 * The next button turns the chosen flag into a string on the user and moves on to step 7.
 */
package com.quatalio.tenlove.presentation.ui.register.step6

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.model.WantToKnow
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep6Act : StyleUtility() {
    private val viewModel: RegisterStep6Model by viewModel()


    /**
     * Builds an explicit intent that opens this activity; it is an instance method, so the caller
     * needs an existing instance to use it.
     */
    fun getCallingIntent(context: Context): Intent = Intent(context, RegisterStep6Act::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_6)

        // Must run before setView, which reads viewModel.user.firstName for the title.
        viewModel.setData(intent = intent)

        setView()
        setListeners()
    }

    private fun setView() {
        // All three option cards share one layout with two icon slots and two heading slots; the
        // male card fills only the first icon, the female card only the second, and the both card
        // fills both.
        findViewById<View>(R.id.register6Male).findViewById<ImageView>(R.id.registerOption1)
            .setImageResource(R.drawable.ion_man_ionicons)

        findViewById<View>(R.id.register6Female).findViewById<ImageView>(R.id.registerOption2)
            .setImageResource(R.drawable.ion_woman_ionicons)

        findViewById<View>(R.id.register6Both).findViewById<ImageView>(R.id.registerOption1)
            .setImageResource(R.drawable.ion_man_ionicons)
        findViewById<View>(R.id.register6Both).findViewById<ImageView>(R.id.registerOption2)
            .setImageResource(R.drawable.ion_woman_ionicons)

        findViewById<View>(R.id.register6Male).findViewById<TextView>(R.id.registerHead1).text =
            getString(R.string.register6_male_head1)

        findViewById<View>(R.id.register6Female).findViewById<TextView>(R.id.registerHead1).text =
            getString(R.string.register6_female_head1)

        findViewById<View>(R.id.register6Both).findViewById<TextView>(R.id.registerHead1).text =
            getString(R.string.register6_both_head1)

        findViewById<View>(R.id.register6Male).findViewById<TextView>(R.id.registerHead2).text =
            getString(R.string.register6_male_head2)

        findViewById<View>(R.id.register6Female).findViewById<TextView>(R.id.registerHead2).text =
            getString(R.string.register6_female_head2)

        findViewById<View>(R.id.register6Both).findViewById<TextView>(R.id.registerHead2).text =
            getString(R.string.register6_both_head2)

        // The heading format string gets the user's first name as its only argument.
        findViewById<TextView>(R.id.register6Title).text =
            getString(R.string.register6_heading, viewModel.user.firstName)
    }

    private fun setListeners() {
        val nextButton = findViewById<MaterialButton>(R.id.registerStep6NextButton)

        // The next button starts in the in-progress style because no option is selected yet.
        buttonStyleChangesInProgress(nextButton, this)

        findViewById<LinearLayout>(R.id.registerBack).setOnClickListener {
            finish()
        }

        // Each card's handler toggles its own flag and clears the other two, so at most one flag
        // is true at a time. Example: with female selected, tapping male unchecks female and both,
        // checks male, and ends with male=true, female=false, both=false.
        findViewById<View>(R.id.register6Male).setOnClickListener {
            if (viewModel.male) {
                setStyleUnChecked(findViewById<View>(R.id.register6Male), this)
                buttonStyleChangesInProgress(nextButton, this)
            } else {
                setStyleUnChecked(findViewById<View>(R.id.register6Female), this)
                setStyleUnChecked(findViewById<View>(R.id.register6Both), this)

                setStyleChecked(findViewById<View>(R.id.register6Male), this)
                buttonStyleChangesSuccess(nextButton, this)
            }

            // The flag flips only after styling, so the branch above tested the old value.
            viewModel.male = !viewModel.male

            viewModel.both = false
            viewModel.female = false
        }
        findViewById<View>(R.id.register6Female).setOnClickListener {
            if (viewModel.female) {
                setStyleUnChecked(findViewById<View>(R.id.register6Female), this)
                buttonStyleChangesInProgress(nextButton, this)
            } else {
                setStyleUnChecked(findViewById<View>(R.id.register6Both), this)
                setStyleUnChecked(findViewById<View>(R.id.register6Male), this)

                setStyleChecked(findViewById<View>(R.id.register6Female), this)
                buttonStyleChangesSuccess(nextButton, this)
            }

            viewModel.female = !viewModel.female

            viewModel.both = false
            viewModel.male = false
        }
        findViewById<View>(R.id.register6Both).setOnClickListener {
            // Selecting both styles all three cards as checked but sets only the both flag;
            // deselecting it unchecks all three cards.
            if (viewModel.both) {
                buttonStyleChangesInProgress(nextButton, this)

                setStyleUnChecked(findViewById<View>(R.id.register6Both), this)
                setStyleUnChecked(findViewById<View>(R.id.register6Male), this)
                setStyleUnChecked(findViewById<View>(R.id.register6Female), this)
            } else {
                setStyleChecked(findViewById<View>(R.id.register6Male), this)
                setStyleChecked(findViewById<View>(R.id.register6Female), this)
                setStyleChecked(findViewById<View>(R.id.register6Both), this)

                buttonStyleChangesSuccess(nextButton, this)
            }

            viewModel.both = !viewModel.both

            viewModel.male = false
            viewModel.female = false
        }

        nextButton.setOnClickListener {
            // The flags are checked in the order male, female, both. When none is set, the result
            // is empty.
            val wantToKnow: String = if (viewModel.male)
                WantToKnow.M.toString()
            else if (viewModel.female)
                WantToKnow.F.toString()
            else if (viewModel.both)
                "" + WantToKnow.M + WantToKnow.F //Indicates that the user wants to know about both types
            else ""

            // An empty string is still written to the user when nothing is chosen, but navigation
            // happens only for a non-empty choice.
            viewModel.user.wantToKnow = wantToKnow

            if (wantToKnow.isNotEmpty())
                viewModel.navigator.navigateToRegisterStep7Act(
                    context = this,
                    user = viewModel.user
                )

        }
    }


}
