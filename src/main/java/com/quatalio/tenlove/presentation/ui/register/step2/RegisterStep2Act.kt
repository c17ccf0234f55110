package com.quatalio.tenlove.presentation.ui.register.step2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility
import kotlinx.android.synthetic.main.activity_register_2.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep2Act : StyleUtility() {

    private val viewModel: RegisterStep2Model by viewModel()

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep2Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_2)

        // Must run before any listener or observer can fire: user is lateinit, and
        // checkEmailObserver writes to it on success.
        viewModel.setUser()

        observe(this, viewModel.checkEmailLiveData, ::checkEmailObserver)

        setListener()
    }

    private fun setListener() {
        register7NextButton.buttonStyleChangesInProgress(this)

        registerBack.setOnClickListener {
            finish()
        }

        register7EmailEditText.textStyleChangesInProgress(this, R.drawable.email_outline_ionicons)

        register7EmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any edit clears the error shown by a failed Next press.
                registerEmailError.visibility = View.INVISIBLE
                // Trimmed so that surrounding spaces neither fail the pattern check nor get sent
                // to the server.
                viewModel.email = charSequence.toString().trim()
            }

            override fun afterTextChanged(editable: Editable) {
                // afterTextChanged fires after onTextChanged, so viewModel.email already holds the
                // new text here.
                if (isValidEmail()) {
                    register7NextButton.buttonStyleChangesSuccess(this@RegisterStep2Act)
                    register7EmailEditText.textStyleChangesSuccess(this@RegisterStep2Act, R.drawable.email_outline_ionicons)
                } else {
                    register7NextButton.buttonStyleChangesInProgress(this@RegisterStep2Act)
                    register7EmailEditText.textStyleChangesInProgress(this@RegisterStep2Act, R.drawable.email_outline_ionicons)
                }
            }
        })

        register7NextButton.setOnClickListener {
            // Only pattern-valid addresses reach the server check. Anything else gets fail styling
            // and the error label.
            if(isValidEmail())
                viewModel.checkEmailExistence()
            else {
                register7EmailEditText.textStyleChangesFail(this, R.drawable.email_outline_ionicons)
                register7NextButton.buttonStyleChangesInProgress(this)
                registerEmailError.visibility = View.VISIBLE
            }
        }
    }

    fun checkEmailObserver(result: Result<Boolean>) {
        when(result) {
            is Result.OnLoading -> loadingLinearLayout.showLoading()
            is Result.OnSuccess -> {
                loadingLinearLayout.hideLoading()

                // A false result only hides the loader and stays on this screen, with no message.
                if(result.value) {
                    // The email is copied onto user only after the server check passes, so the
                    // next step gets a confirmed address.
                    viewModel.user.email = viewModel.email

                    viewModel.navigator.navigateToRegisterStep3Act(this, viewModel.user)
                }
            }

            is Result.OnError -> {
                loadingLinearLayout.hideLoading()
                coordinatorLayout.catchError(result.throwable)
            }
        }
    }

    private fun isValidEmail(): Boolean {
        if(!viewModel.isValidEmail()) return false

        return true
    }
}
