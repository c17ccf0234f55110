/*
 * A profile-setup screen where the user picks a marital status, saves it and moves on. The
 * activity passes itself to ProfileSetup2Fragment as a callback. When a status is picked,
 * setMaritalStatus stores its code on viewModel.user and asks the view model to update the user.
 * The LiveData result drives the loading view, then replaces the user, broadcasts it and restyles
 * the screen. A receiver is registered in onCreate and unregistered in onDestroy, so the two calls
 * stay paired.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.quatalio.tenlove.presentation.utility.UserUtility

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSetup2Act : StyleUtility(), ProfileCivilStatusInterface {

    private val viewModel: ProfileSetup2Model by viewModel()
    /**
     * These getters call findViewById on every access, so they work only after setContentView in
     * onCreate.
     */
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val profileSetup2Button: MaterialButton get() = findViewById(R.id.profileSetup2Button)
    private val profileSetup2CivilStatus: EditText get() = findViewById(R.id.profileSetup2CivilStatus)
    private val registerBack: LinearLayout get() = findViewById(R.id.registerBack)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    /**
     * This is an instance method, so an existing activity object is needed to build the launch
     * intent.
     */
    fun getCallingIntent(context: Context) = Intent(context, ProfileSetup2Act::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setup2)

        // This runs before setView and setListeners, which both read viewModel.user.
        viewModel.setData(intent)
        // updateUserObserver receives each loading, success or error Result from the update
        // started in setMaritalStatus.
        observe(this, viewModel.updateUserLiveData, this::updateUserObserver)
        viewModel.registerReceiver(this)

        setView()
        setListeners()
    }

    private fun setView() {
        // If a status is stored, the field and button are styled as done; otherwise they are
        // styled as in progress. This runs again after each successful update.
        if (!viewModel.user.maritalStatus.isNullOrEmpty()) {
            profileSetup2CivilStatus.setText(
                UserUtility.getMaritalStatusString(this, viewModel.user.maritalStatus ?: "")
            )
            textStyleChangesSuccess(profileSetup2CivilStatus, this, R.drawable.ic_heart_icon)
            buttonStyleChangesSuccess(profileSetup2Button, this)
        } else {
            textStyleChangesInProgress(profileSetup2CivilStatus, this, R.drawable.ic_heart_icon)
            buttonStyleChangesInProgress(profileSetup2Button, this)
        }
    }

    private fun setListeners() {
        profileSetup2CivilStatus.setOnClickListener {
            // The layout is inflated with no parent, and the fragment uses this view as the whole
            // dialog body.
            val v = layoutInflater.inflate(R.layout.layout_marital_status, null)
            val ft = supportFragmentManager.beginTransaction()
            // The stored status code is passed in so the dialog can pre-check the matching radio
            // button.
            ft.add(
                ProfileSetup2Fragment(
                    this,
                    v,
                    viewModel.user.maritalStatus
                ), PROFILE_MARITAL_STATUS
            )

            // This commits even if the activity state has already been saved, but the dialog may
            // then be lost on restore.
            ft.commitAllowingStateLoss()
        }

        registerBack.setOnClickListener {
            finish()
        }

        profileSetup2Button.setOnClickListener {
            // Continue does nothing until a status has been stored.
            if (!viewModel.user.maritalStatus.isNullOrEmpty()) {
                viewModel.navigator.navigateToProfileSetup4(this, viewModel.user)
            }
        }
    }

    override fun setMaritalStatus(status: String) {
        // The user keeps the code from getMaritalStatusValue, while the field shows the label
        // passed in. setView maps the code back with getMaritalStatusString.
        viewModel.user.maritalStatus = UserUtility.getMaritalStatusValue(this, status)
        profileSetup2CivilStatus.setText(status)
        textStyleChangesSuccess(profileSetup2CivilStatus, this, R.drawable.ic_heart_icon)

        // Without a network, the choice stays only in the local user and field, and no update is
        // sent.
        if (isNetworkAvailable())
            viewModel.updateUser()
        else
            showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
    }

    private fun updateUserObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                // The user returned by the update replaces the local copy, so navigation and the
                // broadcast use it.
                viewModel.user = result.value
                broadcastUser()
                setView()
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    override fun onDestroy() {
        // This is unregistered before super.onDestroy, matching the registration in onCreate.
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }
}
