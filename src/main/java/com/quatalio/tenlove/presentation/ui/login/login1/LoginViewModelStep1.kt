/*
 * Holds the login form's email and password across configuration changes, checks the email format,
 * and starts the login and password-type requests. Each request is built from the current property
 * values and handed to an interactor together with the LiveData the screen observes, so results
 * arrive there rather than as return values.
 */
package com.quatalio.tenlove.presentation.ui.login.login1

import android.util.Patterns

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.EmailRequest
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.response.PasswordTypeEntityResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.interactor.PasswordTypeInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class LoginViewModelStep1(private val loginInteractor: LoginInteractor,
                          private val passwordTypeInteractor: PasswordTypeInteractor,
                          val navigator: Navigator) : ViewModel() {

    var user: User? = null
    var email = ""
    var password = ""
    val loginLiveData = MutableLiveData<Result<User>>()
    val passwordTypeLiveData = MutableLiveData<Result<PasswordTypeEntityResponse>>()


    fun isValidEmail(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun login() {
        // Uses email and password as they are at call time; both are empty strings unless the
        // screen assigned them first.
        val loginRequest = LoginRequest(email, password, "")

        loginInteractor.execute(loginLiveData, loginRequest)
    }

    fun checkPasswordType() {
        val emailRequest = EmailRequest(email)
        // The interactor posts loading, success or error results into passwordTypeLiveData, where
        // LoginActivityStep1 observes them.
        passwordTypeInteractor.execute(passwordTypeLiveData, emailRequest)
    }
}
