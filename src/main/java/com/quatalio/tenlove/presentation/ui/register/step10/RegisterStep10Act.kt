/*
 * Shows the register_step_10 layout and passes the launching Intent to RegisterStep10Model through
 * setData. Tapping the button has the model's navigator open profile setup with the model's user.
 */
package com.quatalio.tenlove.presentation.ui.register.step10

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep10Act : AppCompatActivity() {

    private val viewModel: RegisterStep10Model by viewModel()

    private val registerStep11Button: MaterialButton get() = findViewById(R.id.registerStep11Button)

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep10Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_step_10)

        // setData runs before the listener is attached, and the listener reads viewModel.user only
        // at tap time.
        viewModel.setData(intent)

        setListeners()
    }

    private fun setListeners() {
        registerStep11Button.setOnClickListener {
            viewModel.navigator.navigateToProfileSetup1(this, viewModel.user)
        }
    }
}
