/*
 * Shows the forgot-password instructions. On create it inflates the layout and has the view model
 * copy the email from this Activity's Intent, then wires the button. The button hands that email
 * to the forgot-password screen through the view model's navigator.
 */
package com.quatalio.tenlove.presentation.ui.forgotPassword.forgotPasswordInstruction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.quatalio.tenlove.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordInstruction : AppCompatActivity() {

    fun getCallingIntent(context: Context) = Intent(context, ForgotPasswordInstruction::class.java)

    private val viewModel: ForgotPassInstructionModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_instruction)
        // This runs before the listeners are set, so email holds the Intent value by the time any
        // click reads it.
        viewModel.setData(intent)
        setListeners()
    }

    private fun setListeners() {
        with(viewModel) {
            findViewById<Button>(R.id.forgotPassword1Button).setOnClickListener {
                // Inside with, this is the view model, so the Activity has to be named as the
                // Context.
                navigator.navigateToForgotPassword(this@ForgotPasswordInstruction, email)
            }
        }
    }

}
