/*
 * Decides the first screen at launch by chaining three view-model requests: session check, then
 * last user id, then user load. Each observer starts the next request only on success, so the
 * chain moves forward through these LiveData callbacks alone. An invalid session or any error
 * sends the user to the walk-over screen, and a loaded user opens the main screen.
 */
package com.quatalio.tenlove.presentation.ui.splash

import android.os.Bundle

import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity() {
    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // All three observers are registered before isValidSession starts the chain, so the first
        // result already has a listener.
        with(viewModel) {
            observe(isValidSessionLiveData, ::isValidSessionObserver)
            observe(getLastUserIdLiveData, ::getLastUserIdObserver)
            observe(getUserLiveData, ::getUserObserver)

            isValidSession()
        }
    }

    /** LiveData OBSERVERS */
    private fun isValidSessionObserver(result: Result<Boolean>) {
        // OnLoading does nothing here, and a false session value is handled the same as an error.
        when (result) {
            is Result.OnLoading -> {
            } // TODO: Implement if necessary
            is Result.OnSuccess -> if (result.value) {

                viewModel.getLastUserId()
            } else navigateToInit()
            is Result.OnError -> navigateToInit()
            else -> {}
        }

    }

    private fun getLastUserIdObserver(result: Result<Long>) {
        when (result) {
            is Result.OnLoading -> {
            } // TODO: Implement if necessary
            is Result.OnSuccess -> viewModel.getUser(result.value)
            is Result.OnError -> navigateToInit()
            else -> {}
        }
    }

    /**
     * Unlike the other two observers, any unmatched result here also falls back to the walk-over
     * screen.
     */
    private fun getUserObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {
            } // TODO: Implement if necessary
            is Result.OnSuccess -> {
                // The user is stored on the view model because navigateToMain reads it back from
                // there instead of taking a parameter.
                viewModel.user = result.value
                navigateToMain()
            }
            is Result.OnError -> navigateToInit()
            else -> navigateToInit()
        }
    }

    private fun navigateToInit() {
        viewModel.navigator.navigateToWalkOver(this@SplashActivity)
    }

    private fun navigateToMain() {
        viewModel.user?.let {
            viewModel.navigator.navigateToMain(this@SplashActivity, it)
        }
    }
}
