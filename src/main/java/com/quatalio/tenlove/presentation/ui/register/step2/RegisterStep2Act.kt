/*
 * Collects and checks the email for the second registration step. Each edit stores the trimmed
 * text in the model's email and restyles the field and button by the model's pattern check.
 * Tapping next either marks the field as failed or calls checkEmailExistence. checkEmailObserver
 * receives that call's Result through checkEmailLiveData and shows or hides the loading view. On a
 * true value it copies the email into the model's user and navigates to step 3 with that user.
 */
package com.quatalio.tenlove.presentation.ui.register.step2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep2Act : StyleUtility() {

    private val viewModel: RegisterStep2Model by viewModel()

    /**
     * Every view property uses a custom getter, so findViewById runs again on each access instead
     * of caching the view.
     */
    private val register7NextButton: MaterialButton get() = findViewById(R.id.register7NextButton)
    private val registerBack: LinearLayout get() = findViewById(R.id.registerBack)
    private val register7EmailEditText: EditText get() = findViewById(R.id.register7EmailEditText)
    private val registerEmailError: TextView get() = findViewById(R.id.registerEmailError)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep2Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_2)

        // Rebuilds the model's lateinit user on every onCreate, even when the retained ViewModel
        // survives a configuration change. It must run before any success callback reads
        // viewModel.user.
        viewModel.setUser()

        observe(this, viewModel.checkEmailLiveData, ::checkEmailObserver)

        setListener()
    }

    private fun setListener() {
        buttonStyleChangesInProgress(register7NextButton, this)

        registerBack.setOnClickListener {
            finish()
        }

        textStyleChangesInProgress(register7EmailEditText, this, R.drawable.email_outline_ionicons)

        register7EmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                registerEmailError.visibility = View.INVISIBLE
                viewModel.email = charSequence.toString().trim()
            }

            override fun afterTextChanged(editable: Editable) {
                if (isValidEmail()) {
                    buttonStyleChangesSuccess(register7NextButton, this@RegisterStep2Act)
                    textStyleChangesSuccess(register7EmailEditText, this@RegisterStep2Act, R.drawable.email_outline_ionicons)
                } else {
                    buttonStyleChangesInProgress(register7NextButton, this@RegisterStep2Act)
                    textStyleChangesInProgress(register7EmailEditText, this@RegisterStep2Act, R.drawable.email_outline_ionicons)
                }
            }
        })

        // Validity is checked again on tap. An invalid address marks the field failed, resets the
        // button style and shows the error label instead of calling the model.
        register7NextButton.setOnClickListener {
            if(isValidEmail())
                viewModel.checkEmailExistence()
            else {
                textStyleChangesFail(register7EmailEditText, this, R.drawable.email_outline_ionicons)
                buttonStyleChangesInProgress(register7NextButton, this)
                registerEmailError.visibility = View.VISIBLE
            }
        }
    }

    fun checkEmailObserver(result: Result<Boolean>) {
        when(result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)

                // Only true moves on; false hides the loading view and stays on this screen with
                // no message.
                if(result.value) {
                    viewModel.user.email = viewModel.email

                    viewModel.navigator.navigateToRegisterStep3Act(this, viewModel.user)
                }
            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Delegates to the model, which tests viewModel.email rather than the raw field text.
     */
    private fun isValidEmail(): Boolean {
        if(!viewModel.isValidEmail()) return false

        return true
    }
}
