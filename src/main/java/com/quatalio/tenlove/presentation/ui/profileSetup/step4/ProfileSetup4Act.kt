/*
 * Collects a job description and an optional profession for the user being set up, checks their
 * lengths as the user types, and submits the update. onCreate loads the User from the intent into
 * ProfileSetup4Model. The two text watchers write the typed text into the model, run its length
 * checks, and restyle the field, its caption and the submit button. The button re-checks both
 * limits, copies both fields into the user and calls updateUser. Results come back through
 * updateUserLiveData: loading shows a spinner, success broadcasts the saved user and opens step 5,
 * and an error is passed to the base class.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step4

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.StyleUtility

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSetup4Act : StyleUtility() {

    /**
     * Returns an explicit intent for this screen with no extras; the caller must add a User under
     * "USER_EXTRA", because setData reads it from there.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, ProfileSetup4Act::class.java)
    }

    /**
     * Koin resolves ProfileSetup4Model lazily on first access, and as a ViewModel it keeps the
     * user and jobDesc across configuration changes.
     */
    private val viewModel: ProfileSetup4Model by viewModel()
    /**
     * These getters call findViewById on every access instead of caching a view, so they only
     * resolve after setContentView has run.
     */
    private val profileSetup4JobDesc: EditText get() = findViewById(R.id.profileSetup4JobDesc)
    private val profileSetup4Profession: EditText get() = findViewById(R.id.profileSetup4Profession)
    private val switchProfessionTitle: Switch get() = findViewById(R.id.switchProfessionTitle)

    /**
     * Order matters here: the layout must exist before any lookup, and setData must run before
     * setView because the watchers and validators read viewModel.user, a lateinit that throws if
     * read before it is assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setup4)
        viewModel.setData(intent)
        // Routes each Result posted by updateUser to updateUserObserver.
        observe(this, viewModel.updateUserLiveData, this::updateUserObserver)
        setListeners()
        setView()
    }

    fun setView(){

        val btnProfile = findViewById<MaterialButton>(R.id.profileSetup4Button)

        // The button starts in the success style; jobDesc starts empty, so its check passes until
        // text is typed.
        this.buttonStyleChangesSuccess(btnProfile, this)

        profileSetup4JobDesc.addTextChangedListener(object : TextWatcher {
            // Holds the last over-limit text that was already styled, so repeated callbacks with
            // the same text skip the restyling; it is reset to "" once the text is valid again.
            private var oldContent = ""
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // On each change the text is mirrored into viewModel.jobDesc; text over 100 characters
            // gets error styling and returns early, and valid text gets normal styling.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                viewModel.jobDesc = s.toString()

                if(!viewModel.isValidJobDescription()){

                    if(oldContent == viewModel.jobDesc)
                        return

                    oldContent = viewModel.jobDesc

                    // Highlight the characters past the 100-character limit
                    val spannable = SpannableString(viewModel.jobDesc)
                    // The span runs from index 100 to the end, so with 104 characters indices 100
                    // to 103 turn dark red; the span is set directly on the field's Editable, and
                    // the SpannableString only provides the length.
                    profileSetup4JobDesc.text.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.darkRed
                            )
                        ),
                        100,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val btnProfile = findViewById<MaterialButton>(R.id.profileSetup4Button)

                    // The in-progress style only changes how the button looks; the click handler
                    // enforces the limits on its own.
                    this@ProfileSetup4Act.buttonStyleChangesInProgress(btnProfile, this@ProfileSetup4Act)
                    profileSetup4JobDesc.setBackgroundResource(R.drawable.bg_pink_border_gender)
                    findViewById<TextView>(R.id.profileJobDescCriteria).setTextColor(
                        ContextCompat.getColor(this@ProfileSetup4Act, R.color.darkRed))
                    return
                }

                // Clearing this means that if the text goes over the limit again, it is restyled
                // even when it matches an earlier over-limit value.
                oldContent = ""

                profileSetup4JobDesc.setTextColor(
                    ContextCompat.getColor(
                        this@ProfileSetup4Act,
                        R.color.colorCyan
                    )
                )

                findViewById<TextView>(R.id.profileJobDescCriteria).setTextColor(
                    ContextCompat.getColor(this@ProfileSetup4Act, R.color.colorGray))
                profileSetup4JobDesc.setBackgroundResource(R.drawable.bg_green_border_button)

                // The button returns to the success style only when both the job description and
                // the profession pass their checks.
                if(viewModel.isValidProfession()){

                    val btnProfile = findViewById<MaterialButton>(R.id.profileSetup4Button)

                    this@ProfileSetup4Act.buttonStyleChangesSuccess(btnProfile, this@ProfileSetup4Act)

                    // user.ocupation is written only on this path; the submit click copies both
                    // fields from the views again anyway.
                    viewModel.user.ocupation = s.toString()
                }
            }
        })

        profileSetup4Profession.addTextChangedListener(object : TextWatcher {
            private var oldContent = ""
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Three cases: over 60 characters gets dark red error styling, valid non-empty text
            // gets cyan, and empty text gets neutral gray.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.user.profession = s.toString()
                // The reset happens before the check, so text that goes over the limit again is
                // styled again.
                if(viewModel.isValidProfession()) oldContent = ""
                if(!viewModel.isValidProfession() && oldContent != viewModel.user.profession){

                    oldContent = viewModel.user.profession

                    // Highlight the characters past the 60-character limit
                    val spannable = SpannableString(viewModel.user.profession)
                    // With 63 characters, indices 60 to 62 are coloured dark red.
                    profileSetup4Profession.text.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.darkRed
                            )
                        ),
                        60,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The layout must give this field a left compound drawable and a background;
                    // if either is null, setColorFilter throws.
                    profileSetup4Profession.compoundDrawables[0].setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.darkRed
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )
                    profileSetup4Profession.background.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.darkRed
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )

                    val btnProfile = findViewById<MaterialButton>(R.id.profileSetup4Button)

                    this@ProfileSetup4Act.buttonStyleChangesInProgress(btnProfile, this@ProfileSetup4Act)

                    findViewById<TextView>(R.id.profileSetup4ProfessionDesc).setTextColor(
                        ContextCompat.getColor(this@ProfileSetup4Act, R.color.darkRed))
                }else if(viewModel.user.profession.isNotEmpty()){
                    profileSetup4Profession.setTextColor(
                        ContextCompat.getColor(
                            this@ProfileSetup4Act,
                            R.color.colorCyan
                        )
                    )
                    findViewById<TextView>(R.id.profileSetup4ProfessionDesc).setTextColor(
                        ContextCompat.getColor(this@ProfileSetup4Act, R.color.colorGray))
                    profileSetup4Profession.compoundDrawables[0].setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.colorCyan
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )
                    profileSetup4Profession.background.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.colorCyan
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )

                    // The button goes back to the success style only if the job description is
                    // also within its limit.
                    if(viewModel.isValidJobDescription()){
                        val btnProfile = findViewById<MaterialButton>(R.id.profileSetup4Button)

                        this@ProfileSetup4Act.buttonStyleChangesSuccess(btnProfile, this@ProfileSetup4Act)
                    }
                }else{
                    // For an empty profession the styles go neutral and the button style is left
                    // as it was.
                    profileSetup4Profession.setTextColor(
                        ContextCompat.getColor(
                            this@ProfileSetup4Act,
                            R.color.colorGray
                        )
                    )
                    findViewById<TextView>(R.id.profileSetup4ProfessionDesc).setTextColor(
                        ContextCompat.getColor(this@ProfileSetup4Act, R.color.colorGray))
                    profileSetup4Profession.compoundDrawables[0].setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.colorGray
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )
                    profileSetup4Profession.background.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                this@ProfileSetup4Act,
                                R.color.colorGray
                            ), PorterDuff.Mode.SRC_IN
                        )
                    )
                }
            }
        })

    }

    /**
     * Maps each Result state to the UI; a null or any other result does nothing.
     */
    private fun updateUserObserver(result: Result<User>?) {
        when (result) {
            is Result.OnLoading -> {
                val loadingLinearLayout = findViewById<LinearLayout>(R.id.loadingLinearLayout)

                super.showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                val loadingLinearLayout = findViewById<LinearLayout>(R.id.loadingLinearLayout)

                super.hideLoading(loadingLinearLayout)

                // The `!!` throws if a success result carries a null value.
                viewModel.user = result.value!!
                // The saved user is broadcast through the navigator first, and then step 5 opens
                // with that same user.
                broadcastUser()
                viewModel.navigator.navigateToProfileSetup5(this, viewModel.user)
            }
            is Result.OnError -> {
                val loadingLinearLayout = findViewById<LinearLayout>(R.id.loadingLinearLayout)

                super.hideLoading(loadingLinearLayout)

                val coordinator = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)

                // The coordinator layout is passed to the base class's catchError together with
                // the throwable.
                super.catchError(coordinator, result.throwable)

            }
            else -> {}
        }
    }

    private fun broadcastUser(){
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    fun setListeners(){

        findViewById<LinearLayout>(R.id.registerBack).setOnClickListener{
            // Going back only closes the screen; nothing typed here is saved.
            finish()
        }

        switchProfessionTitle.setOnCheckedChangeListener{ _, isChecked -> if (isChecked) switchOn() else switchOff() }

        // Both limits are checked again at click time, because the button's style does not block
        // clicks; when the network is unavailable, no request is sent.
        findViewById<MaterialButton>(R.id.profileSetup4Button).setOnClickListener {

            if(viewModel.isValidProfession() && viewModel.isValidJobDescription()){
                // Null text becomes an empty string; an empty profession passes the 60-character
                // check.
                viewModel.user.profession = profileSetup4Profession.text?.toString() ?: ""
                viewModel.user.ocupation = profileSetup4JobDesc.text?.toString() ?: ""

                if(isNetworkAvailable()){
                    viewModel.updateUser()
                }
            }
        }
    }

    /**
     * switchOff uses GONE, so the hidden views take no space, but user.profession keeps its value
     * and is still copied and checked on submit.
     */
    fun switchOn(){
        findViewById<Switch>(R.id.switchProfessionTitle).setThumbResource(R.drawable.ic_switch_active)
        findViewById<Switch>(R.id.switchProfessionTitle).setTrackResource(R.drawable.ic_switch_active_track)
        profileSetup4Profession.visibility = View.VISIBLE
        findViewById<TextView>(R.id.profileSetup4ProfessionDesc).visibility = View.VISIBLE
    }

    fun switchOff(){
        findViewById<Switch>(R.id.switchProfessionTitle).setThumbResource(R.drawable.ic_switch_inactive)
        findViewById<Switch>(R.id.switchProfessionTitle).setTrackResource(R.drawable.ic_switch_inactive_track)
        profileSetup4Profession.visibility = View.GONE
        findViewById<TextView>(R.id.profileSetup4ProfessionDesc).visibility = View.GONE
    }
}
