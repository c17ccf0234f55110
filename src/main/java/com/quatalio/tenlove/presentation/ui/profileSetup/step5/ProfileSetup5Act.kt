/*
 * Runs the fifth profile setup screen, where the user edits a free-text description capped at 1000
 * characters. onCreate first loads the User from the launching Intent into the view model. It then
 * subscribes to the update result and registers the broadcast receiver before wiring the views.
 * Each keystroke writes the text straight into viewModel.user.desc and restyles the field and the
 * button, and the button starts an update only while the description is within the limit. A
 * successful update stores the returned User, broadcasts it and moves on to step 6, and the
 * receiver is unregistered in onDestroy.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.LinearLayout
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

class ProfileSetup5Act : StyleUtility() {

    private val viewModel by viewModel<ProfileSetup5Model>()

    /**
     * Builds an explicit Intent for this screen; being an instance method, it has to be called on
     * an existing instance.
     */
    fun getCallingIntent(context: Context) = Intent(context, ProfileSetup5Act::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setup5)

        // Must run before setView, which reads viewModel.user.desc to fill the description field.
        viewModel.setData(intent)
        observe(this, viewModel.updateUserLiveData, ::updateUserObserver)
        viewModel.registerReceiver(this)
        setView()
        setListener()
    }

    private fun setView() {
        val profileSetup5Button = findViewById<MaterialButton>(R.id.profileSetup5Button)
        buttonStyleChangesSuccess(profileSetup5Button, this)
        findViewById<EditText>(R.id.profileSetup5UserDesc).setText(viewModel.user.desc)
        findViewById<EditText>(R.id.profileSetup5UserDesc).addTextChangedListener(object : TextWatcher {

            private var oldContent = ""

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                viewModel.user.desc = charSequence.toString()

                // When the text is within the limit, or is the same as the last over-limit text,
                // the field gets the cyan text and green border styling and the button gets its
                // success style.
                if (viewModel.isValidDescription() || oldContent == viewModel.user.desc) {
                    findViewById<EditText>(R.id.profileSetup5UserDesc).setTextColor(ContextCompat.getColor(this@ProfileSetup5Act, R.color.colorCyan))
                    findViewById<TextView>(R.id.profileSetup5UserDescCriteria).setTextColor(ContextCompat.getColor(this@ProfileSetup5Act, R.color.colorGray))
                    findViewById<EditText>(R.id.profileSetup5UserDesc).setBackgroundResource(R.drawable.bg_green_border_button)
                    buttonStyleChangesSuccess(profileSetup5Button, this@ProfileSetup5Act)
                } else {
                    // Remembers this over-limit text so that an identical later callback takes the
                    // branch above.
                    oldContent = viewModel.user.desc

                    // For a 1005-character text the span covers offsets 1000 to 1005, colouring
                    // the last five characters dark red; the span is set on the EditText's own
                    // Editable, and the SpannableString only supplies the length.
                    SpannableString(viewModel.user.desc).let {

                        // Highlight the characters beyond the 1000-character limit
                        findViewById<EditText>(R.id.profileSetup5UserDesc).text
                                .setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ProfileSetup5Act, R.color.darkRed)), 1000, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        buttonStyleChangesInProgress(profileSetup5Button, this@ProfileSetup5Act)

                        findViewById<EditText>(R.id.profileSetup5UserDesc).setBackgroundResource(R.drawable.bg_pink_border_gender)
                        findViewById<TextView>(R.id.profileSetup5UserDescCriteria).setTextColor(ContextCompat.getColor(this@ProfileSetup5Act, R.color.darkRed))
                    }
                }
            }
        })
        findViewById<LinearLayout>(R.id.registerBack).setOnClickListener { this@ProfileSetup5Act.finish() }
    }

    private fun setListener() {
        findViewById<MaterialButton>(R.id.profileSetup5Button).setOnClickListener {
            // An invalid description is ignored here; the red styling applied by the watcher is
            // the only feedback.
            if (viewModel.isValidDescription()) {
                viewModel.updateUser()
            }
        }
    }

    private fun updateUserObserver(result: Result<User>?) {
        when (result) {
            is Result.OnLoading -> showLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            is Result.OnSuccess -> {
                hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
                // The User returned by the update replaces the local copy before it is broadcast
                // and passed to step 6.
                viewModel.user = result.value

                broadcastUser()
                viewModel.navigator.navigateToProfileSetup6(this, viewModel.user)
            }
            is Result.OnError -> {
                hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
                catchError(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    /**
     * Unregisters before super.onDestroy so the receiver registered in onCreate is released
     * together with the Activity.
     */
    override fun onDestroy() {
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }
}
