/*
 * Runs the occupation step of profile setup: the user types an occupation, the view model checks
 * it and sends it, and a success moves on to the next step. Each text change writes the trimmed
 * occupation into viewModel.user and restyles the button and field to match its validity. A button
 * click sends the update only when the occupation is valid and the network is available.
 * updateUserObserver reacts to the update results, and a saved flag plus an identity check stop a
 * replayed success from navigating again after recreation.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.StyleUtility

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSetup3Act : StyleUtility() {
    private val viewModel: ProfileSetup3Model by viewModel()

    /**
     * True once a success has been acted on; it survives recreation through the saved state and is
     * reset to false when a new update starts loading.
     */
    private var successHandled = false
    /**
     * Holds the success result that was already present when the activity was recreated after
     * handling it; the observer skips that exact object.
     */
    private var staleSuccess: Any? = null

    /**
     * Only builds an explicit intent for this activity and reads no state of the instance.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, ProfileSetup3Act::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setup3)
        viewModel.setData(intent)

        successHandled = savedInstanceState?.getBoolean("profileSetup3SuccessHandled", false) ?: false
        // After a rotation the view model still holds its last OnSuccess, and LiveData replays it
        // to the new observer; keeping it here lets the observer ignore that replay instead of
        // broadcasting and navigating again.
        if (successHandled) staleSuccess = viewModel.updateUserLiveData.value
        observe(this, viewModel.updateUserLiveData, ::updateUserObserver)

        // Registered with this activity as the context, which matches the unregister call in
        // onDestroy.
        viewModel.registerReceiver(this)

        setListeners()
    }

    private fun setListeners() {
        findViewById<LinearLayout>(R.id.registerBack).setOnClickListener { this.finish() }
        val profileSetup3Button: MaterialButton = findViewById(R.id.profileSetup3Button)
        // The button starts in its in-progress style until the watcher finds a valid occupation.
        buttonStyleChangesInProgress(profileSetup3Button, this)

        findViewById<MaterialButton>(R.id.profileSetup3Button).setOnClickListener {
            if (viewModel.isValidOccupation()) {
                if (isNetworkAvailable()) viewModel.updateUser()
                else
                    showError(
                        findViewById(R.id.coordinatorLayout),
                        getString(R.string.exception_message_no_connection)
                    )
            }
        }

        findViewById<EditText>(R.id.profileSetup3Occupation).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    if (viewModel.isValidOccupation()) {
                        val profileSetup3Button: MaterialButton =
                            this@ProfileSetup3Act.findViewById(R.id.profileSetup3Button)
                        buttonStyleChangesSuccess(profileSetup3Button, this@ProfileSetup3Act)

                        val profileSetup3Occupation: EditText =
                            this@ProfileSetup3Act.findViewById(R.id.profileSetup3Occupation)
                        textStyleChangesSuccess(
                            profileSetup3Occupation,
                            this@ProfileSetup3Act,
                            R.drawable.ic_pc_icon
                        )
                    } else {
                        val profileSetup3Button: MaterialButton =
                            this@ProfileSetup3Act.findViewById(R.id.profileSetup3Button)
                        buttonStyleChangesInProgress(profileSetup3Button, this@ProfileSetup3Act)

                        val profileSetup3Occupation: EditText =
                            this@ProfileSetup3Act.findViewById(R.id.profileSetup3Occupation)
                        textStyleChangesInProgress(
                            profileSetup3Occupation,
                            this@ProfileSetup3Act,
                            R.drawable.ic_pc_icon
                        )
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This runs before afterTextChanged, so the validity check there already sees
                    // the new trimmed text.
                    viewModel.user.ocupation = charSequence.toString().trim()
                }
            })

            // The text is set after the watcher is attached, so the initial value also passes
            // through it: it is stored trimmed, and the button and field are styled to match.
            setText(viewModel.user.ocupation)
        }
    }

    fun updateUserObserver(result: Result<User>?) {
        when (result) {
            is Result.OnLoading -> {
                successHandled = false
                showLoading(findViewById(R.id.loadingLinearLayout))
            }
            is Result.OnSuccess -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
                // Compares by identity, not equality: only the exact object replayed after
                // recreation is skipped, so a new success with equal content is still handled.
                if (result === staleSuccess) return
                successHandled = true
                // The user returned from the update replaces the local one before it is broadcast
                // and passed on to the next step.
                viewModel.user = result.value!!
                broadcastUser()
                viewModel.navigator.navigateToProfileSetup4(this, viewModel.user)
            }
            is Result.OnError -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
                catchError(findViewById(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("profileSetup3SuccessHandled", successHandled)
    }

    override fun onDestroy() {
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }
}
