/*
 * Runs the first registration screen, which shows the terms text with a bold tail and sends the
 * buttons to the login options, to register step 2, or to a Facebook login. A successful Facebook
 * login starts a Graph "me" request. Its reply goes to the view model, and then age and e-mail
 * checks decide whether signUp runs. Three LiveData observers chain the flows: a sign-up success,
 * or a login success reached through the "1" error fallback, stores the user and calls
 * setLastUserId. When that completes, the screen opens main if isLogin is set, otherwise register
 * step 9.
 */
package com.quatalio.tenlove.presentation.ui.register.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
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
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep1Act : StyleUtility() {

    private val viewModel: RegisterStep1Model by viewModel()

    /**
     * Each getter calls findViewById again on every access, so these views can only be read after
     * setContentView in onCreate.
     */
    private val registerTermsAndConditionText: TextView get() = findViewById(R.id.registerTermsAndConditionText)
    private val register1LoginButton: TextView get() = findViewById(R.id.register1LoginButton)
    private val register1RegisterButton: MaterialButton get() = findViewById(R.id.register1RegisterButton)
    private val register1FacebookLogin: MaterialButton get() = findViewById(R.id.register1FacebookLogin)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    /**
     * Created in onCreate before setListeners registers the Facebook callback on it, and fed by
     * onActivityResult, so it must exist before either of those runs.
     */
    private var mCallbackManager : CallbackManager? = null

    /**
     * This is an instance method rather than a companion function, so a caller needs an instance
     * of the activity to build the explicit intent.
     */
    fun getCallingIntent(context: Context): Intent  = Intent(context, RegisterStep1Act::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_1)
        mCallbackManager = CallbackManager.Factory.create()
        observe(this,viewModel.signUpLiveData,::signUpObserver)
        observe(this,viewModel.setLastUserIdLiveData,::setLastUserIdObserver)
        observe(this,viewModel.loginLiveData,::loginObserver)
        // Assigned before setListeners enables the buttons, so the helper is in place before any
        // click can start a sign-up or login flow.
        viewModel.preferencesHelper = PreferencesHelper(this)
        setData()
        setListeners()
    }

    private fun setData() {
        val t= getString(R.string.register_1_term_and_condition)
        val myString = SpannableString(t)
        val tLength = t.length
        // The terms text is shown in bold from this offset to the end
        val txt1Length = 43
        // For a 60-character string, characters 43 to 59 become bold. The resource must be at
        // least 43 characters long, or setSpan throws.
        myString.setSpan(StyleSpan(Typeface.BOLD), txt1Length, tLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        registerTermsAndConditionText.text = myString
    }

    private fun setListeners() {
        val loginManager = LoginManager.getInstance()
        register1LoginButton.setOnClickListener {
            viewModel.navigator.navigateToLoginOptions(this )}
        register1RegisterButton.setOnClickListener {viewModel.navigator.navigateToRegisterStep2Act(this)}
        register1FacebookLogin.setOnClickListener {
            // The login result comes back through onActivityResult into mCallbackManager and only
            // then reaches the callback registered below.
            loginManager.logInWithReadPermissions(this, arrayListOf("public_profile", "email","user_birthday","user_gender"))}
        registerTermsAndConditionText.setOnClickListener { viewModel.setCustomTabView(this) }

        loginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            // A cancel or an error leaves the screen unchanged, with no message shown.
            override fun onCancel() { }
            override fun onError(exception: FacebookException) {}

            override fun onSuccess(loginResult: LoginResult) {
                // This lambda runs when the asynchronous request finishes. didLogWithFacebook is
                // called before the checks, which then read viewModel.birthday and
                // viewModel.email.
                val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken()) { `object`, _ ->
                    viewModel.didLogWithFacebook(`object`,this@RegisterStep1Act)
                    val age = DateUtility.getAge(viewModel.birthday)
                    // Sign-up requires a minimum age of 50 and an e-mail address
                   if(age >= 50) {
                        if(viewModel.email == "")  showError(coordinatorLayout,getString(R.string.email_null))
                        else viewModel.signUp()
                    }
                    else showError(coordinatorLayout,getString(R.string.less_age_error))
                }
                val parameters = Bundle()
                // Names the profile fields the "me" request asks Facebook to return in its reply
                // object.
                parameters.putString("fields", "id,name,link,email,picture.type(large),gender,birthday,name_format")
                request.parameters = parameters
                request.executeAsync()
            }
        })
    }


    /**
     * Adds TermsFragment without a container under TERMS_FRAGMENT_TAG. commitAllowingStateLoss
     * lets the commit go through even after the state is saved, at the cost of losing it on
     * restore.
     */
    private fun showTermsDialog() {
        val fragment = TermsFragment(this)
        val ft = supportFragmentManager.beginTransaction()
        ft.add(fragment, TERMS_FRAGMENT_TAG)
        ft.commitAllowingStateLoss()
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are forwarded, so a result with any other code never reaches the
        // Facebook callback.
        if (resultCode == Activity.RESULT_OK)  mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * On success the loading overlay stays visible, because setLastUserIdObserver is the one that
     * hides it. The !! on the id throws if the returned user has no id.
     */
    internal fun signUpObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                viewModel.user = result.value
                logEvent("sign_up",viewModel.getSignUpBundle(result.value.id))
                viewModel.setLastUserId(result.value.id!!)
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                // "1" means the account already exists, so log in instead
                if(result.throwable.message == "1") viewModel.login()
                else catchError(coordinatorLayout,result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Final step of both the sign-up and login paths. isLogin chooses between main and register
     * step 9, and OnLoading does nothing because the overlay is already showing.
     */
    internal fun setLastUserIdObserver(result:Completable){
        when(result){
            is Completable.OnLoading -> {
            }
            is Completable.OnComplete -> {
                hideLoading(loadingLinearLayout)
                if(viewModel.isLogin) navigateToMain()
                else viewModel.navigateToRegister9(this)
            }
            is Completable.OnError -> {
                hideLoading(loadingLinearLayout)
                showError(coordinatorLayout,getString(R.string.exception_message_generic))
                logEvent("registerError",viewModel.getErrorBundle("setLastUserIdObserver"))
            }
            else -> {}
        }
    }


    /**
     * Unlike signUpObserver, this hides the overlay on success before setLastUserId runs. The same
     * setLastUserIdObserver then handles the navigation.
     */
    internal fun loginObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                logEvent("login",viewModel.getLoginBundle(result.value.id))
                viewModel.user = result.value
                viewModel.setLastUserId(result.value.id!!)
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout,result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Passes the user that signUpObserver or loginObserver stored in the view model.
     */
    private fun navigateToMain() {
        viewModel.navigator.navigateToMain(this, viewModel.user)
    }

}
