/*
 * Screen that takes an email, checks its format as the user types and asks the backend to send a
 * password reset. onCreate sets the layout, subscribes to the view model's LiveData, then runs
 * setData and setListeners in that order. setData must come first because the text watcher and the
 * recover button call view model styling methods that read the views and context it assigns.
 * Request results come back through forgotPasswordObserver, which toggles the loading overlay and
 * then either opens the success screen or shows the error.
 */
package com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility

class ForgotPassword : StyleUtility() {

    /**
     * Builds an explicit Intent for this activity with no "EMAIL_EXTRA", so a caller that wants a
     * prefilled email has to add that extra itself.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(
            context,
            ForgotPassword::class.java
        )
    }

    // --------------------------------------------------------------------------------------------//

    private val viewModel by viewModel<ForgotPasswordModel>()

    /**
     * Each view property is a getter that calls findViewById on every access, so none of them
     * resolve before setContentView runs in onCreate.
     */
    private val ForgotPassEmailEditText: EditText get() = findViewById(R.id.ForgotPassEmailEditText)
    private val ForgotPasswordRecoverButton: MaterialButton get() = findViewById(R.id.ForgotPasswordRecoverButton)
    private val forgotPasswordWrongEmail: TextView get() = findViewById(R.id.forgotPasswordWrongEmail)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val ForgotPasswordBackButton: LinearLayout get() = findViewById(R.id.ForgotPasswordBackButton)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    // --------------------------------------------------------------------------------------------//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ------------------------------------------------------------------------------//

        setContentView(R.layout.activity_forgot_password)

        // ------------------------------------------------------------------------------//

        observe(this, viewModel.forgotPasswordLiveData, ::forgotPasswordObserver)

        // ------------------------------------------------------------------------------//

        setData()

        // ------------------------------------------------------------------------------//

        setListeners()

    }//onCreate

    // --------------------------------------------------------------------------------------------//

    private fun setData() {
        // A missing extra becomes an empty string, which fails isValidEmail, so the field starts
        // in the neutral in-progress style.
        viewModel.email = intent.getStringExtra("EMAIL_EXTRA") ?: ""

        // ------------------------------------------------------------------------------//

        viewModel.emailEditText = ForgotPassEmailEditText

        // ------------------------------------------------------------------------------//

        viewModel.recoverPasswordButton = ForgotPasswordRecoverButton

        // ------------------------------------------------------------------------------//

        viewModel.context = this

        // ------------------------------------------------------------------------------//

        viewModel.emailError = forgotPasswordWrongEmail
    }

    // --------------------------------------------------------------------------------------------//

    // set click listeners and get user's input
    private fun setListeners() {

        // set text watcher and get each character
        ForgotPassEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The trimmed text is copied into the view model on every change, so validation
                // and the reset request use the current field contents without surrounding spaces.
                viewModel.email = s.toString().trim()
            }
            override fun afterTextChanged(s: Editable) {
                // After each edit the field and the button turn to the success style when the
                // email matches, and otherwise return to the neutral style. The red failure style
                // appears only after a click on the recover button.
                if (isValidEmail()) {
                    viewModel.textStyleSuccess()
                    buttonStyleChangesSuccess(ForgotPasswordRecoverButton, this@ForgotPassword)
                } else {
                    buttonStyleChangesInProgress(ForgotPasswordRecoverButton, this@ForgotPassword)
                    viewModel.textStyleInProgress()
                }
            }
        })

        // ------------------------------------------------------------------------------//

        // set data (if available)
        ForgotPassEmailEditText.setText(viewModel.email)

        // ------------------------------------------------------------------------------//

        // set listener for ForgotPasswordRecoverButton
        ForgotPasswordRecoverButton.setOnClickListener {
            hideKeyboard()
            // The email format is checked first, then connectivity, and the request is sent only
            // when both pass. With no network a message is shown and the field style is left as it
            // is.
            if (isValidEmail()) {  // valid email format
                if (isNetworkAvailable()) // if internet is Available, call forgot password API
                    viewModel.forgotPass(viewModel.email)
                else
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
            } else {
                // An invalid email gets the red error style, and the button keeps its in-progress
                // look.
                viewModel.textStyleFail()
                buttonStyleChangesInProgress(ForgotPasswordRecoverButton, this) // Non success case
            }
        }

        // ------------------------------------------------------------------------------//

        // set listener for ForgotPasswordBackButton
        ForgotPasswordBackButton.setOnClickListener {
            finish()
        }

    }//setListeners

    // --------------------------------------------------------------------------------------------//

    private fun isValidEmail(): Boolean {
        return viewModel.isValidEmail()
    }

    // ------------------------------------------------------------------------------//

    internal fun forgotPasswordObserver(result: Result<String>?) {
        // OnLoading shows the overlay. OnSuccess hides it and passes the email to the success
        // screen. OnError hides it and hands the throwable to catchError. A null or any other
        // result does nothing.
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                // The email passed on is the one held in the view model when the result arrives,
                // which is the field's current trimmed text.
                viewModel.navigator.navigateToForgotPasswordSuccess(this, viewModel.email)
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }//forgotPasswordObserver

}//ForgotPassword
