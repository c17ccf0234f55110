/*
 * Screen shown after a password reset request. It copies the email from its Intent into the view
 * model. Its button opens the second login step with that email and closes this screen. Back
 * presses are swallowed.
 */
package com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordSuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.ui.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordSuccess : BaseActivity() {

    fun getCallingIntent(context: Context) = Intent(context, ForgotPasswordSuccess::class.java)

    private val viewModel: ForgotPasswordSuccessModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_success)
        setData()
        setListeners()
    }

    private fun setData() {
        // A missing extra becomes an empty string, so email is never null.
        viewModel.email = intent.getStringExtra("EMAIL_EXTRA") ?: ""
    }

    private fun setListeners() {
        findViewById<Button>(R.id.forgotPasswordSuccessButton).setOnClickListener {
            viewModel.navigator.navigateToLoginStep2(this, viewModel.email)
            // Finishing drops this screen from the back stack, so leaving the login step does not
            // return here.
            finish()
        }
    }

    /**
     * Not calling super means the back press does nothing here.
     */
    override fun onBackPressed() = Unit

}
