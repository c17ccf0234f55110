/*
 * Collects the name in the third registration step. The text watcher stores the trimmed text in
 * the view model and restyles the field and the next button by whether the name is valid. The next
 * button splits the name into first and last name on the passed-in user and sends that user to
 * step four through the navigator.
 */
package com.quatalio.tenlove.presentation.ui.register.step3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.quatalio.tenlove.presentation.utility.UserUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep3Act : StyleUtility() {

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep3Act::class.java)
    }

    private val viewModel: RegisterStep3Model by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_3)

        // This runs before the listeners are set, so the user from the launching intent is already
        // in place when the next button reads it.
        viewModel.setData(intent)
        setListners()
    }

    private fun setListners() {
        val nextButton = findViewById<MaterialButton>(R.id.register3NextButton)
        // The button starts in the in-progress style because the name begins empty, which fails
        // the validity check.
        buttonStyleChangesInProgress(nextButton, this)
        val nameEditTetxt = findViewById<EditText>(R.id.register3NameEditText)
        nameEditTetxt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This check reads the name that onTextChanged stored just before this callback
                // ran.
                if (viewModel.isValidName()) {
                    buttonStyleChangesSuccess(nextButton, this@RegisterStep3Act)
                    textStyleChangesSuccess(nameEditTetxt, this@RegisterStep3Act, R.drawable.ic_user_icon)
                } else {
                    buttonStyleChangesInProgress(nextButton, this@RegisterStep3Act)
                    textStyleChangesInProgress(nameEditTetxt, this@RegisterStep3Act, R.drawable.ic_user_icon)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The text is trimmed before it is stored, so typing "  A " stores "A". That is
                // one character, so the name is still invalid.
                viewModel.name = s.toString().trim()
            }
        })

        val registerBack = findViewById<LinearLayout>(R.id.registerBack)
        registerBack.setOnClickListener {
            finish()
        }

        nextButton.setOnClickListener {
            // Go to register step4
            if (viewModel.isValidName()) {
                // The click checks validity again instead of relying on the button's style.
                val splitedName = UserUtility.splitName(viewModel.name)
                viewModel.user.firstName = splitedName.first
                viewModel.user.lastName = splitedName.second
                // The user carries the split name into step four, which shows the first name in
                // its heading.
                viewModel.navigator.navigateToRegisterStep4Act(this, viewModel.user)
            }
        }
    }
}
