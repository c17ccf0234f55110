/*
 * Drives the second login step, where the user types a four-character pin into four separate
 * fields and submits it. Login runs as a chain: the button validates the pin and checks
 * connectivity, the view model's login result reaches loginObserver, which stores the user and
 * asks to save its id, and that completion reaches setLastUserIdObserver, which opens the main
 * screen. The view model holds the shared state: the typed password, the email, the visibility
 * flag and the signed-in user. The activity passes itself as LoginInterface to the pin-field setup
 * so those fields can call back into it.
 */
package com.quatalio.tenlove.presentation.ui.login.login2

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivityStep2 : StyleUtility(), LoginInterface {

    private val viewModel: LoginViewModelStep2 by viewModel()

    /**
     * Each of these getters calls findViewById on every access instead of caching the view, so
     * none of them may be read before setContentView runs in onCreate.
     */
    private val pintext_1: EditText get() = findViewById(R.id.pintext_1)
    private val pintext_2: EditText get() = findViewById(R.id.pintext_2)
    private val pintext_3: EditText get() = findViewById(R.id.pintext_3)
    private val pintext_4: EditText get() = findViewById(R.id.pintext_4)
    private val loginLoginButton: MaterialButton get() = findViewById(R.id.loginLoginButton)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val loginPasswordView: LinearLayout get() = findViewById(R.id.loginPasswordView)
    private val rightButton: TextView get() = findViewById(R.id.rightButton)
    private val backText: TextView get() = findViewById(R.id.backText)
    private val loginPasswordEye: ImageView get() = findViewById(R.id.loginPasswordEye)
    private val loginForgetPassword: TextView get() = findViewById(R.id.loginForgetPassword)
    private val loginWrongPassword: TextView get() = findViewById(R.id.loginWrongPassword)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, LoginActivityStep2::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_step2)

        // Login results arrive on the first stream; loginObserver triggers the second one by
        // calling setLastUserId after a successful login.
        observe(this, viewModel.loginLiveData, ::loginObserver)
        observe(this, viewModel.setLastUserIdLiveData, ::setLastUserIdObserver)

        setData()
        setListeners()
    }

    private fun setData() {
        viewModel.setEmail(intent)
    }

    private fun setListeners() {
        // Each field is linked to its previous and next neighbour along with its 1-based position;
        // the first field has no previous and the last has no next, and this activity is passed as
        // the LoginInterface callback.
        viewModel.buildPassword(pintext_1, null, pintext_2, 1, this)
        viewModel.buildPassword(pintext_2, pintext_1, pintext_3, 2, this)
        viewModel.buildPassword(pintext_3, pintext_2, pintext_4, 3, this)
        viewModel.buildPassword(pintext_4, pintext_3, null, 4, this)

        loginLoginButton.setOnClickListener {
            hideKeyboard()
            // An invalid pin stops here with the fields marked red, and a valid pin without a
            // connection shows the no-connection message instead of calling login.
            if (isValidPassword()) {
                if (isNetworkAvailable()) {
                    viewModel.login()
                } else {
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
                }
            }
        }

        loginPasswordView.setOnClickListener { pintext_1.requestFocus() }

        rightButton.text = getString(R.string.migration_goto_create_account)

        backText.setOnClickListener { onBackPressed() }

        // The flag means the real characters are currently shown: if it is set, the fields are
        // masked with L, O, V, E and the eye turns gray, otherwise the real characters come back
        // and the eye turns cyan.
        loginPasswordEye.setOnClickListener {
            if (viewModel.isPassVisible) {
                showLove(pintext_1, viewModel.password, 0, "L")
                showLove(pintext_2, viewModel.password, 1, "O")
                showLove(pintext_3, viewModel.password, 2, "V")
                showLove(pintext_4, viewModel.password, 3, "E")
                viewModel.isPassVisible = false
                loginPasswordEye.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorGray
                        ), PorterDuff.Mode.SRC_IN
                    )
                )
            } else {
                showPassword(pintext_1, viewModel.password, 0)
                showPassword(pintext_2, viewModel.password, 1)
                showPassword(pintext_3, viewModel.password, 2)
                showPassword(pintext_4, viewModel.password, 3)
                viewModel.isPassVisible = true
                loginPasswordEye.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorCyan
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }

        loginForgetPassword.setOnClickListener { navigateToForgotPassword() }
    }

    /**
     * Only the fields the password actually reaches are masked: with a two-character password,
     * positions 0 and 1 become L and O, while the last two fields keep their text.
     */
    fun showLove(view: EditText, text: String, position: Int, replacement: String) {
        if (text.length > position) view.setText(replacement)
    }

    /**
     * On failure, all four fields turn red and the wrong-password label appears; removeRedView is
     * what undoes this.
     */
    private fun isValidPassword(): Boolean {
        return if (!viewModel.isValidPassword()) {
            pintext_1.setRedView()
            pintext_2.setRedView()
            pintext_3.setRedView()
            pintext_4.setRedView()
            loginWrongPassword.visibility = View.VISIBLE
            false
        } else true
    }

    /**
     * On success, the user is stored on the view model before setLastUserId runs, because
     * navigateToMain later reads that stored user and does nothing if it is null. Null results are
     * ignored.
     */
    internal fun loginObserver(result: Result<User>?) {
        if (result is Result.OnLoading)
            showLoading(loadingLinearLayout)
        else if (result is Result.OnSuccess<User>) {
            logEvent("login", getLoginBundle(result.value.id))
            hideLoading(loadingLinearLayout)
            viewModel.user = result.value
            viewModel.setLastUserId(result.value.id)
        } else if (result is Result.OnError) {
            hideLoading(loadingLinearLayout)
            catchError(coordinatorLayout, result.throwable)
        }
    }

    private fun getLoginBundle(userId: Long) = Bundle().apply { putLong("userId", userId) }

    /**
     * Only a completed save of the user id leads to navigation; an error shows a generic message
     * and leaves the user on this screen.
     */
    internal fun setLastUserIdObserver(result: Completable?) {
        if (result is Completable.OnLoading) {
            // Nothing to do while loading
        } else if (result is Completable.OnComplete) {
            navigateToMain()
        } else if (result is Completable.OnError) {
            showError(coordinatorLayout, getString(R.string.exception_message_generic))
        }
    }

    private fun navigateToMain() {
        viewModel.user?.let { viewModel.navigator.navigateToMain(this, it) }
    }

    private fun navigateToForgotPassword() {
        // Forwards the email held by the view model to the forgot-password instruction screen.
        viewModel.navigator.navigateToForgotPasswordInstruction(this, viewModel.email)
    }

    override fun hideLoginKeyboard() {
        hideKeyboard()
        // Besides hiding the keyboard, this restyles the login button through
        // buttonStyleChangesSuccess.
        buttonStyleChangesSuccess(loginLoginButton, this)
    }

    /**
     * Acts only while the wrong-password label is visible: it hides the label, resets the four
     * fields to the white style and clears the stored password, so the next pin starts from empty.
     */
    override fun removeRedView() {
        if (loginWrongPassword.visibility == View.VISIBLE) {
            loginWrongPassword.visibility = View.GONE
            pintext_1.setWhiteView(true)
            pintext_2.setWhiteView(true)
            pintext_3.setWhiteView(true)
            pintext_4.setWhiteView(true)
            viewModel.password = ""
        }
    }
}
