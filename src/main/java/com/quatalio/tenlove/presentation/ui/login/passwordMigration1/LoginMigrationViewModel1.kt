/*
 * Holds the email and password typed on a password-migration login screen, checks the password's
 * length and starts a login. login() wraps the current email and password in a LoginRequest and
 * hands it to the interactor together with loginLiveData, so observers of loginLiveData receive
 * whatever result the interactor delivers. setEmail should run before login() so the email from
 * the launching Intent is sent.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration1

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class LoginMigrationViewModel1(private val loginInteractor: LoginInteractor, val navigator: Navigator) : ViewModel() {

    val loginLiveData = MutableLiveData<Result<User>>()

    var email = ""
    var password = ""
    var user: User? = null
    var isPasswordShown = false

    fun isValidPassword(): Boolean {
        // At least four characters are required, so "abc" fails and "abcd" passes.
        return !TextUtils.isEmpty(password) && password.length >= 4
    }

    fun login() {
        val loginRequest = LoginRequest(email, password, "")
        loginInteractor.execute(loginLiveData, loginRequest)
    }

    fun setEmail(intent: Intent) {
        // A missing extra leaves email as an empty string rather than null.
        email = intent.getStringExtra("EMAIL_EXTRA") ?: ""
    }


}
