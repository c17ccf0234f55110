/*
 * Shows the first login step, where the user enters an email and the screen asks the server which
 * kind of password belongs to it. Each edit stores the trimmed text in the view model and restyles
 * the field and button by validity; a button press with a valid email sets awaitingPasswordType
 * and starts the check. The observer reacts to loading, success and error results, and on success
 * it navigates to the short-password step or to the migration flow. Because the LiveData lives in
 * the view model and its last value is delivered again to a new observer, the flag is saved across
 * recreation so that only a check started by the button leads to navigation.
 */
package com.quatalio.tenlove.presentation.ui.login.login1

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
import com.quatalio.tenlove.data.entity.response.PasswordTypeEntityResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivityStep1 : StyleUtility() {
    /**
     * This is an instance method, so a caller needs an existing activity object to build the
     * explicit Intent for this screen.
     */
    fun getCallingIntent(context: Context): Intent = Intent(context, LoginActivityStep1::class.java)

    //region View Model Injection
    private val viewModel: LoginViewModelStep1 by viewModel()
    //endregion

    private val rightButton: TextView get() = findViewById(R.id.rightButton)
    /**
     * These getters call findViewById on every access instead of caching, so each use looks the
     * view up again.
     */
    private val backText: TextView get() = findViewById(R.id.backText)
    private val loginEmailEditText: EditText get() = findViewById(R.id.loginEmailEditText)
    private val loginLoginButton: MaterialButton get() = findViewById(R.id.loginLoginButton)
    private val loginEmailError: TextView get() = findViewById(R.id.loginEmailError)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)

    // True only while a check started by the button has not yet been answered.
    private var awaitingPasswordType = false

    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_step1)
        // Restoring the flag lets a reply that arrives after a rotation still navigate; with no
        // saved bundle it starts as false.
        awaitingPasswordType = savedInstanceState?.getBoolean("awaitingPasswordType", false) ?: false
        // Registered before the listeners are set, so any result already held by the view model is
        // handled as soon as the activity starts.
        observe(viewModel.passwordTypeLiveData, ::passwordTypeObserver)

        setListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("awaitingPasswordType", awaitingPasswordType)
    }
    //endregion

    //region Initializers
    private fun setListeners() {
        rightButton.text = getString(R.string.migration_goto_create_account)
        backText.setOnClickListener {
            onBackPressed()
        }
        // Gives the field its neutral style before the user has typed anything.
        textStyleChangesInProgress(loginEmailEditText, this, R.drawable.email_outline_ionicons)
        loginEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // TextWatcher calls onTextChanged before afterTextChanged, so viewModel.email
                // already holds the new text when validity is checked here.
                if (isValidEmail()){
                    buttonStyleChangesSuccess(loginLoginButton, this@LoginActivityStep1)
                    textStyleChangesSuccess(loginEmailEditText, this@LoginActivityStep1, R.drawable.email_outline_ionicons)
                } else {
                    buttonStyleChangesInProgress(loginLoginButton, this@LoginActivityStep1)
                    textStyleChangesInProgress(loginEmailEditText, this@LoginActivityStep1, R.drawable.email_outline_ionicons)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                loginEmailError.visibility = View.INVISIBLE
                viewModel.email = s.toString().trim()
            }
        })

        loginLoginButton.setOnClickListener {

            // An invalid email does not start a request; it marks the field as failed and shows
            // the error text instead.
            if (isValidEmail()){

                checkForPasswordType()
            } else {
                textStyleChangesFail(loginEmailEditText, this, R.drawable.email_outline_ionicons)
                buttonStyleChangesInProgress(loginLoginButton, this)
                loginEmailError.visibility = View.VISIBLE
            }
        }


    }
    //endregion

    //region Observables
    private fun passwordTypeObserver(result: Result<PasswordTypeEntityResponse>) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                val passwordType = result.value.passwordType
                hideLoading(loadingLinearLayout)
                // An old success delivered again when the observer re-attaches finds the flag
                // false and only hides the loading view without navigating.
                if (!awaitingPasswordType) return
                awaitingPasswordType = false
                // Only the exact value "SHORT" goes to step 2; every other value goes to the
                // migration flow.
                if (passwordType == "SHORT"){
                    navigateToLoginStep2()
                } else {
                    navigateToClaveMigration()
                }
            }
            is Result.OnError -> {
                // An error leaves awaitingPasswordType true, so a later success still navigates.
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }
    //endregion

    //region Others
    private fun checkForPasswordType(){
        awaitingPasswordType = true
        viewModel.checkPasswordType()
    }

    /**
     * Delegates to the view model, which checks the stored email and not the text currently in the
     * field.
     */
    private fun isValidEmail(): Boolean {
        if (!viewModel.isValidEmail()) {
            return false
        }
        return true
    }

    private fun navigateToLoginStep2() {
        viewModel.navigator.navigateToLoginStep2(this, viewModel.email)
    }

    private fun navigateToClaveMigration() {
        viewModel.navigator.navigateToLoginMigration1(this, viewModel.email)
    }
    //endregion
}
