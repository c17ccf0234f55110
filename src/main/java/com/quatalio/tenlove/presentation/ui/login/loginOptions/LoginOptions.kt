/*
 * Runs the entry screen that offers e-mail login, registration or Facebook login, and carries a
 * Facebook login through to a finished session. A Facebook success starts a Graph "me" request,
 * and its JSON is handed to the view model. The view model reports login, sign-up and last-user-id
 * results on three live data streams, which are observed here. Login and sign-up success both
 * store the user and call setLastUserId, and that call's completion chooses between the ninth
 * registration step and the main screen. The view model holds the shared state that these
 * observers read: user, email, birthday and isSignUp.
 */
package com.quatalio.tenlove.presentation.ui.login.loginOptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginOptions : StyleUtility() {

    private val viewModel: LoginOptionsModel by viewModel()

    /**
     * Each of these getters calls findViewById on every access, so they can only be read after
     * setContentView in onCreate.
     */
    private val loginOptionsLoginButton: MaterialButton get() = findViewById(R.id.loginOptionsLoginButton)
    private val loginOptionsRegisterButton: TextView get() = findViewById(R.id.loginOptionsRegisterButton)
    private val LoginOptionsFacebookLogin: MaterialButton get() = findViewById(R.id.LoginOptionsFacebookLogin)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)

    /**
     * Set in onCreate, used by setListeners when it registers the Facebook callback, and fed by
     * onActivityResult.
     */
    private var mCallbackManager: CallbackManager? = null

    /**
     * Builds an explicit Intent that opens this activity from the given context.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, LoginOptions::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_options)

        // Must be created before setListeners runs, because registerCallback receives this
        // manager.
        mCallbackManager = CallbackManager.Factory.create()
        observe(viewModel.loginLiveData, ::loginObserver)
        observe(viewModel.signUpLiveData, ::signUpObserver)
        observe(viewModel.setLastUserIdLiveData, ::setLastUserIdObserver)

        // Assigned in onCreate, so it is in place before any button press can start a login.
        viewModel.preferencesHelper = PreferencesHelper(this)

        setListeners()
    }

    private fun setListeners() {
        val loginManager = LoginManager.getInstance()
        loginOptionsLoginButton.setOnClickListener { viewModel.navigator.navigateToLogin(this) }
        loginOptionsRegisterButton.setOnClickListener { viewModel.navigator.navigateToRegisterStep1Act(this) }
        // Asks for profile, e-mail, birthday and gender read permissions. The outcome comes back
        // through onActivityResult and the callback registered below.
        LoginOptionsFacebookLogin.setOnClickListener {
            loginManager.logInWithReadPermissions(
                this,
                arrayListOf("public_profile", "email", "user_birthday", "user_gender")
            )
        }
        loginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The token inside loginResult is not used; the current access token is read
                // instead for the Graph request.
                val accessToken = AccessToken.getCurrentAccessToken()
                val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                    viewModel.didLogWithFacebook(jsonObject, this@LoginOptions)
                    // A Facebook account without an e-mail address cannot log in, as at sign-up.
                    if (viewModel.email == "") showError(coordinatorLayout, getString(R.string.email_null))
                }
                val parameters = Bundle().apply {
                    // These are the fields asked of the Graph "me" endpoint, and the response JSON
                    // is what didLogWithFacebook receives.
                    putString("fields", "id,name,link,email,picture.type(large),gender,birthday,name_format")
                }
                request.parameters = parameters
                request.executeAsync()
            }
            // Cancelled and failed Facebook logins are ignored and leave the screen unchanged.
            override fun onCancel() {}
            override fun onError(exception: FacebookException) { }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach the callback manager; any other result code stops here.
        if (resultCode == Activity.RESULT_OK) { mCallbackManager?.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * On loading the spinner is shown. On success a Firebase LOGIN event is logged, the user is
     * stored and saved as the last user, and the spinner stays up until setLastUserIdObserver
     * hides it.
     */
    private fun loginObserver(result: Result<User>) {
        when(result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                logEvent(FirebaseAnalytics.Event.LOGIN ,viewModel.getLoginBundle(result.value.id))
                viewModel.user = result.value
                viewModel.setLastUserId(result.value.id)
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                // An error whose message is "1" leads to the age check and sign-up instead of an
                // error display; any other error goes to catchError.
                if (result.throwable.message == "1") {
                    // Sign up is only allowed from the age of 50
                    val age = DateUtility.getAge(viewModel.birthday)
                    // If the birthday gives an age of 50, signUp is called; at 49 less_age_error
                    // is shown and the flow stops.
                    if (age >= 50) {
                        viewModel.signUp()
                    } else {
                        showError(coordinatorLayout, getString(R.string.less_age_error))
                    }
                } else {
                    catchError(coordinatorLayout, result.throwable)
                }
            }
            else -> {}
        }
    }

    /**
     * Handles sign-up results like loginObserver handles login, but logs a SIGN_UP event. On an
     * error with message "1" it falls back to login, so the two observers hand over to each other
     * on that message.
     */
    private fun signUpObserver(result: Result<User>) {
        when(result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                viewModel.user = result.value
                logEvent(FirebaseAnalytics.Event.SIGN_UP ,viewModel.getSignUpBundle(result.value.id))
                viewModel.setLastUserId(result.value.id)
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                if (result.throwable.message == "1") {
                    viewModel.login()
                } else {
                    catchError(coordinatorLayout, result.throwable)
                }
            }
            else -> {}
        }
    }

    /**
     * This is the final step of both flows. On completion the spinner is hidden and isSignUp
     * chooses the ninth registration step, otherwise the main screen. On error only a generic
     * message is shown.
     */
    private fun setLastUserIdObserver(result: Completable) {
        when(result) {
            is Completable.OnLoading -> {}
            is Completable.OnComplete -> {
                hideLoading(loadingLinearLayout)
                      if (viewModel.isSignUp) viewModel.navigateToRegister9(this)
                 else navigateToMain()
            }
            is Completable.OnError -> {
                showError(coordinatorLayout, getString(R.string.exception_message_generic))
            }
            else -> {}
        }
    }

    private fun navigateToMain() {
        // user is set by the login or sign-up success handler before setLastUserId runs; if it is
        // still null, no navigation happens.
        if (viewModel.user != null) {
            viewModel.navigator.navigateToMain(this, viewModel.user!!)
        }
    }
}
