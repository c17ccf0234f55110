/*
 * Runs the first password-migration screen: the user types a password for the email supplied with
 * the launching intent, and the login button sends it through the view model. loginObserver
 * handles the result by toggling a loading overlay or showing an error. On success it passes the
 * user id, the password and the name to the second migration screen and closes this one. The view
 * model holds the shared state (email, password, isPasswordShown), which the listeners write and
 * the navigation steps read.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration1

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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

class LoginMigrationAct1 : StyleUtility() {
    private val viewModel: LoginMigrationViewModel1 by viewModel()

    fun getCallingIntent(context: Context) = Intent(context, LoginMigrationAct1::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_migration_act1)
        viewModel.apply {
            // The observer is registered before any click can start a login, so every state the
            // login posts reaches loginObserver.
            observe(this@LoginMigrationAct1, loginLiveData, ::loginObserver)
            // Hands the launching intent to the view model, which supplies the email that the
            // forgot-password link later passes on.
            setEmail(intent)
        }
        setView()
        setListeneres()
    }

    private fun setView() {
        val rightButton = findViewById<TextView>(R.id.rightButton)
        rightButton.text = getString(R.string.migration_goto_create_account)
    }

    private fun setListeneres() {
        val migrationLoginButton = findViewById<MaterialButton>(R.id.migrationLoginButton)
        migrationLoginButton.setOnClickListener {
            hideKeyboard()
            // Login starts only when a network is available; otherwise the no-connection message
            // is shown in the coordinator layout and no request is made.
            when (isNetworkAvailable()) {
                true -> viewModel.login()
                else -> {
                    val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
                }
            }
        }

        val backText = findViewById<TextView>(R.id.backText)
        backText.visibility = View.GONE

        val migration1ShowPassword = findViewById<ImageView>(R.id.migration1ShowPassword)
        migration1ShowPassword.setOnClickListener {
            val loginMigrationPasswordEditText = findViewById<EditText>(R.id.loginMigrationPasswordEditText)
            viewModel.apply {
                // Each tap flips the view model's isPasswordShown, which masks or unmasks the
                // text. It also tints the icon gray when the password is hidden and cyan when it
                // is shown.
                if (isPasswordShown) {
                    isPasswordShown = false
                    loginMigrationPasswordEditText.transformationMethod = PasswordTransformationMethod()
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    loginMigrationPasswordEditText.setSelection(loginMigrationPasswordEditText.text.length)
                    migration1ShowPassword.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(this@LoginMigrationAct1, R.color.colorGray),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                } else {
                    isPasswordShown = true
                    loginMigrationPasswordEditText.transformationMethod = null
                    loginMigrationPasswordEditText.setSelection(loginMigrationPasswordEditText.text.length)
                    migration1ShowPassword.setColorFilter(
                        PorterDuffColorFilter(
                            ContextCompat.getColor(this@LoginMigrationAct1, R.color.colorCyan),
                            PorterDuff.Mode.SRC_IN
                        )
                    )
                }
            }
        }

        val loginMigrationForgetPassword = findViewById<TextView>(R.id.loginMigrationForgetPassword)
        loginMigrationForgetPassword.setOnClickListener {
            navigateToForgotPassword()
        }

        val loginMigrationPasswordEditText = findViewById<EditText>(R.id.loginMigrationPasswordEditText)
        loginMigrationPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every keystroke copies the whole text into the view model and restyles the button by
            // isValidPassword, so the button's look always matches the current password.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.apply {
                    password = s.toString()
                    if (isValidPassword()) {
                        buttonStyleChangesSuccess(migrationLoginButton, this@LoginMigrationAct1)
                    } else {
                        buttonStyleChangesInProgress(migrationLoginButton, this@LoginMigrationAct1)
                    }
                }
            }

        })

        // The right-hand button, relabelled in setView, leaves migration and opens registration
        // step one.
        val rightButton = findViewById<TextView>(R.id.rightButton)
        rightButton.setOnClickListener {
            viewModel.navigator.navigateToRegisterStep1Act(this)
        }

    }

    private fun navigateToForgotPassword() {
        viewModel.apply {
            navigator.navigateToForgotPasswordInstruction(this@LoginMigrationAct1, email)
        }
    }

    /**
     * Loading, success and error all use the same loadingLinearLayout; any other result state is
     * ignored.
     */
    private fun loginObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {
                val loadingLinearLayout = findViewById<LinearLayout>(R.id.loadingLinearLayout)
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                val loadingLinearLayout = findViewById<LinearLayout>(R.id.loadingLinearLayout)
                hideLoading(loadingLinearLayout)
                navigateToClaveMigration2(
                    userId = result.value.id,
                    name = result.value.getName()
                )
            }
            is Result.OnError -> {
                val loadingLinearLayout = findViewById<LinearLayout>(R.id.loadingLinearLayout)
                hideLoading(loadingLinearLayout)
                val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
                // catchError gets the throwable and the coordinator layout to show it in, and the
                // user stays on this screen to retry.
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    private fun navigateToClaveMigration2(userId: Long, name: String) {
        viewModel.apply {
            // The password typed here is passed to the next screen together with the id and name
            // from the login result.
            navigator.navigateToLoginMigration2(this@LoginMigrationAct1, userId, password, name)
        }
        // finish removes this screen, so going back from the second migration step does not return
        // here.
        finish()
    }
}
