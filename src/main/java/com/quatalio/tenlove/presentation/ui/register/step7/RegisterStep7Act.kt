/*
 * Registration screen where the user picks a gender and moves on. onCreate must build the adapter
 * in the view model before the list uses it, because genderAdapter is lateinit. The activity
 * mirrors the adapter's toggle only to switch the next button's style. The saved value comes from
 * the adapter.
 */
package com.quatalio.tenlove.presentation.ui.register.step7

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.quatalio.tenlove.presentation.utility.UserUtility

import org.koin.androidx.viewmodel.ext.android.getViewModel

class RegisterStep7Act : StyleUtility(), GenderAdapterInterface {

    private val viewModel: RegisterStep7Model by lazy { getViewModel(RegisterStep7Model::class) }
    var selectedItem: String? = null

    /**
     * Adds no extras, but setData reads a User from "USER_EXTRA".
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, RegisterStep7Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_7)
        viewModel.setGenderAdapter(this, this)
        viewModel.setData(intent)
        setView()
        setListeners()
    }

    private fun setView() {
        findViewById<RecyclerView>(R.id.registerGenderRecyclerView).adapter = viewModel.genderAdapter
    }

    private fun setListeners() {
        val button = findViewById<MaterialButton>(R.id.registerStep2NextButton)
        // The button starts in the in-progress style because nothing is selected yet.
        buttonStyleChangesInProgress(button, this)
        findViewById<MaterialButton>(R.id.registerStep2NextButton)
                .setOnClickListener { if (viewModel.areValidFields()) navigateToStep3() }
        findViewById<LinearLayout>(R.id.registerBack)
                .setOnClickListener { finish() }
    }

    private fun navigateToStep3() {
        // The empty fallback is not reached from the button, since areValidFields has already
        // required a selection.
        viewModel.user.genre = UserUtility.getGenderValue(
                this,
                viewModel.genderAdapter.selectedItem ?: ""
        )
        viewModel.navigator.navigateToRegisterStep8Act(this, viewModel.user)
    }

    /**
     * Toggles like the adapter: tapping the selected label again clears it and restores the
     * in-progress style.
     */
    override fun selectItem(item: String) {
        if (selectedItem == item) {
            selectedItem = null
            val button = findViewById<MaterialButton>(R.id.registerStep2NextButton)
            buttonStyleChangesInProgress(button, this)
        } else {
            val button = findViewById<MaterialButton>(R.id.registerStep2NextButton)
            buttonStyleChangesSuccess(button, this)
            selectedItem = item
        }
    }
}
