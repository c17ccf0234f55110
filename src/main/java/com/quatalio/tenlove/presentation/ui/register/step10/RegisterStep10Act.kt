package com.quatalio.tenlove.presentation.ui.register.step10

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatalio.tenlove.R
import kotlinx.android.synthetic.main.register_step_10.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterStep10Act : AppCompatActivity() {

    private val viewModel: RegisterStep10Model by viewModel()

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep10Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.register_step_10)

        // Runs before setListeners so that viewModel.user is filled from the intent before a click
        // can pass it on.
        viewModel.setData(intent)

        setListeners()
    }

    private fun setListeners() {
        registerStep11Button.setOnClickListener {
            viewModel.navigator.navigateToProfileSetup1(this, viewModel.user)
        }
    }
}
