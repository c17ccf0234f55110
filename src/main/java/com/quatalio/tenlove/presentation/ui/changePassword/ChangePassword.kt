/*
 * Runs a screen for changing a four-digit PIN, typed into three rows of four one-character fields:
 * old, new and repeat. onCreate registers the result observer, passes the launching intent to the
 * view model, wires every field through the view model's build calls, then attaches click
 * listeners. The view model holds the typed digits, visibility flags and the repeat-row field
 * references, which the listeners and the PasswordInterface callbacks read. The button first
 * validates and marks failing rows red, then asks the view model to change the password. The
 * observed result shows a loading overlay, closes the screen on success or reports the error.
 */
package com.quatalio.tenlove.presentation.ui.changePassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.ui.register.step8.PasswordInterface
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PasswordInterface so the view model can call back into the screen; the activity
 * passes itself into every build call in setView.
 */
class ChangePassword : StyleUtility(), PasswordInterface {

    /**
     * Koin resolves the view model lazily and scopes it to this activity, so its state survives
     * configuration changes while the views are recreated.
     */
    private val viewModel: ChangePasswordViewModel by viewModel()
    /**
     * Builds an explicit intent with no extras; whatever setData reads from the intent must be
     * added by the caller.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, ChangePassword::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // Bound to this activity's lifecycle, so results from changePassword reach
        // changePasswordObserver only while the screen is active.
        observe(viewModel.changePasswordLiveData, ::changePasswordObserver)
        viewModel.setData(intent)
        // setView assigns pinViewConfirm1 to pinViewConfirm4, which the repeat eye listener,
        // removeRedView and isValidPassword read, so it runs before any of them can fire.
        setView()
        setListeners()
    }

    private fun setListeners() {
        val button = findViewById<MaterialButton>(R.id.changePasswordButton)
        // The button starts in the in-progress style; hideLoginKeyboard later switches it to the
        // success style.
        buttonStyleChangesInProgress(button, this)
        findViewById<MaterialButton>(R.id.changePasswordButton).setOnClickListener {
            // buttonClicked is true only while validation runs: the failing branches of
            // isValidPassword reset it, and the success path resets it just before the request.
            viewModel.buttonClicked = true
            if (isValidPassword()) {
                viewModel.buttonClicked = false
                viewModel.changePassword(this, viewModel.user)
            }
        }
        // Toggles the old row. If digits are shown, all four fields revert to the bullet.
        // Otherwise digits appear only when exactly four are stored. For example, "1234" fills the
        // fields with "1", "2", "3" and "4". With fewer digits the click does nothing and the flag
        // stays false.
        findViewById<ImageView>(R.id.changePasswordOldEye).setOnClickListener {
            when {
                viewModel.isOldPassVisible -> {
                    findViewById<EditText>(R.id.pintext_1).setText(viewModel.bullet)
                    findViewById<EditText>(R.id.pintext_2).setText(viewModel.bullet)
                    findViewById<EditText>(R.id.pintext_3).setText(viewModel.bullet)
                    findViewById<EditText>(R.id.pintext_4).setText(viewModel.bullet)
                    viewModel.isOldPassVisible = false
                }
                viewModel.oldPassword.length == 4 -> {
                    findViewById<EditText>(R.id.pintext_1).setText(viewModel.oldPassword[0].toString())
                    findViewById<EditText>(R.id.pintext_2).setText(viewModel.oldPassword[1].toString())
                    findViewById<EditText>(R.id.pintext_3).setText(viewModel.oldPassword[2].toString())
                    findViewById<EditText>(R.id.pintext_4).setText(viewModel.oldPassword[3].toString())
                    viewModel.isOldPassVisible = true
                }
            }
        }
        // Same toggle for the new row. These activity-level lookups of pintext_5 to pintext_8
        // return the first view with each id in the hierarchy, while the repeat row's fields are
        // reached through the references cached in setView.
        findViewById<ImageView>(R.id.changePasswordConfirmEye).setOnClickListener {
            when {
                viewModel.isNewPassVisible -> {
                    findViewById<EditText>(R.id.pintext_5).setText(viewModel.bullet)
                    findViewById<EditText>(R.id.pintext_6).setText(viewModel.bullet)
                    findViewById<EditText>(R.id.pintext_7).setText(viewModel.bullet)
                    findViewById<EditText>(R.id.pintext_8).setText(viewModel.bullet)
                    viewModel.isNewPassVisible = false
                }
                viewModel.newPassword.length == 4 -> {
                    findViewById<EditText>(R.id.pintext_5).setText(viewModel.newPassword[0].toString())
                    findViewById<EditText>(R.id.pintext_6).setText(viewModel.newPassword[1].toString())
                    findViewById<EditText>(R.id.pintext_7).setText(viewModel.newPassword[2].toString())
                    findViewById<EditText>(R.id.pintext_8).setText(viewModel.newPassword[3].toString())
                    viewModel.isNewPassVisible = true
                }
            }
        }
        // Uses the cached repeat-row references because that row reuses the ids pintext_5 to
        // pintext_8.
        findViewById<ImageView>(R.id.changePasswordRepeatEye).setOnClickListener {
            when {
                viewModel.isConfirmPassVisible -> {
                    viewModel.pinViewConfirm1.setText(viewModel.bullet)
                    viewModel.pinViewConfirm2.setText(viewModel.bullet)
                    viewModel.pinViewConfirm3.setText(viewModel.bullet)
                    viewModel.pinViewConfirm4.setText(viewModel.bullet)
                    viewModel.isConfirmPassVisible = false
                }
                viewModel.confirmPassword.length == 4 -> {
                    viewModel.pinViewConfirm1.setText(viewModel.confirmPassword[0].toString())
                    viewModel.pinViewConfirm2.setText(viewModel.confirmPassword[1].toString())
                    viewModel.pinViewConfirm3.setText(viewModel.confirmPassword[2].toString())
                    viewModel.pinViewConfirm4.setText(viewModel.confirmPassword[3].toString())
                    viewModel.isConfirmPassVisible = true
                }
            }
        }
        // Leaves without sending anything; typed digits are discarded with the activity.
        findViewById<ImageView>(R.id.changePasswordBackButton).setOnClickListener {
            finish()
        }
    }

    /**
     * The repeat row's fields share ids with the new row, so they are looked up inside
     * changePasswordRepeat and cached on the view model. Each build call gets a field, its
     * previous and next neighbours (null at the row's ends) and its position from 1 to 4. This
     * links the four fields of a row in order.
     */
    private fun setView() {
        viewModel.pinViewConfirm1 = findViewById<View>(R.id.changePasswordRepeat).findViewById(com.quatalio.TenLove.R.id.pintext_5)
        viewModel.pinViewConfirm2 = findViewById<View>(R.id.changePasswordRepeat).findViewById(com.quatalio.TenLove.R.id.pintext_6)
        viewModel.pinViewConfirm3 = findViewById<View>(R.id.changePasswordRepeat).findViewById(com.quatalio.TenLove.R.id.pintext_7)
        viewModel.pinViewConfirm4 = findViewById<View>(R.id.changePasswordRepeat).findViewById(com.quatalio.TenLove.R.id.pintext_8)
        viewModel.buildOldPassword(findViewById(R.id.pintext_1), null, findViewById(R.id.pintext_2), 1, this)
        viewModel.buildOldPassword(findViewById(R.id.pintext_2), findViewById(R.id.pintext_1), findViewById(R.id.pintext_3), 2, this)
        viewModel.buildOldPassword(findViewById(R.id.pintext_3), findViewById(R.id.pintext_2), findViewById(R.id.pintext_4), 3, this)
        viewModel.buildOldPassword(findViewById(R.id.pintext_4), findViewById(R.id.pintext_3), null, 4, this)
        viewModel.buildNewPassword(findViewById(R.id.pintext_5), null, findViewById(R.id.pintext_6), 1, this)
        viewModel.buildNewPassword(findViewById(R.id.pintext_6), findViewById(R.id.pintext_5), findViewById(R.id.pintext_7), 2, this)
        viewModel.buildNewPassword(findViewById(R.id.pintext_7), findViewById(R.id.pintext_6), findViewById(R.id.pintext_8), 3, this)
        viewModel.buildNewPassword(findViewById(R.id.pintext_8), findViewById(R.id.pintext_7), null, 4, this)
        viewModel.buildRepeatPassword(viewModel.pinViewConfirm1, null, viewModel.pinViewConfirm2, 1, this)
        viewModel.buildRepeatPassword(viewModel.pinViewConfirm2, viewModel.pinViewConfirm1, viewModel.pinViewConfirm3, 2, this)
        viewModel.buildRepeatPassword(viewModel.pinViewConfirm3, viewModel.pinViewConfirm2, viewModel.pinViewConfirm4, 3, this)
        viewModel.buildRepeatPassword(viewModel.pinViewConfirm4, viewModel.pinViewConfirm3, null, 4, this)
    }

    /**
     * Callback from the view model: hides the soft keyboard and marks the button with the success
     * style.
     */
    override fun hideLoginKeyboard() {
        hideKeyboard()
        val button = findViewById<MaterialButton>(R.id.changePasswordButton)
        buttonStyleChangesSuccess(button, this)
    }

    /**
     * Three cases. After a button click, all twelve fields are reset with the flag true and the
     * stored old password is emptied. With no click and no red state, nothing changes. With a red
     * state and no click, all twelve are reset with the flag false. Every case clears
     * redViewVisible.
     */
    override fun removeRedView() {
        if (viewModel.buttonClicked || !viewModel.redViewVisible) {
            if (viewModel.buttonClicked) {
                viewModel.setWhiteView(findViewById(R.id.pintext_1), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_2), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_3), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_4), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_6), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_7), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_8), true)
                viewModel.setWhiteView(findViewById(R.id.pintext_5), true)
                viewModel.setWhiteView(viewModel.pinViewConfirm1, true)
                viewModel.setWhiteView(viewModel.pinViewConfirm2, true)
                viewModel.setWhiteView(viewModel.pinViewConfirm3, true)
                viewModel.setWhiteView(viewModel.pinViewConfirm4, true)
                viewModel.oldPassword = ""
            }
        } else {
            viewModel.setWhiteView(findViewById(R.id.pintext_1), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_2), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_3), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_4), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_5), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_6), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_7), false)
            viewModel.setWhiteView(findViewById(R.id.pintext_8), false)
            viewModel.setWhiteView(viewModel.pinViewConfirm1, false)
            viewModel.setWhiteView(viewModel.pinViewConfirm2, false)
            viewModel.setWhiteView(viewModel.pinViewConfirm3, false)
            viewModel.setWhiteView(viewModel.pinViewConfirm4, false)
        }
        viewModel.redViewVisible = false
    }

    /**
     * Checks the old row first. If it fails, only its four fields turn red and the new and repeat
     * rows are not checked. If the new or the repeat check fails, all eight of their fields turn
     * red, so the colour does not show which one failed.
     */
    private fun isValidPassword(): Boolean {
        return if (!viewModel.isValidPassword()) {
            viewModel.setRedView(findViewById(R.id.pintext_1))
            viewModel.setRedView(findViewById(R.id.pintext_2))
            viewModel.setRedView(findViewById(R.id.pintext_3))
            viewModel.setRedView(findViewById(R.id.pintext_4))
            // Reset here so the next removeRedView call treats the fields as edited rather than
            // submitted.
            viewModel.buttonClicked = false
            false
        } else if (!viewModel.isValidNewPassword() || !viewModel.isValidConfirmPassword()) {
            viewModel.setRedView(findViewById(R.id.pintext_8))
            viewModel.setRedView(findViewById(R.id.pintext_7))
            viewModel.setRedView(findViewById(R.id.pintext_6))
            viewModel.setRedView(findViewById(R.id.pintext_5))
            viewModel.setRedView(viewModel.pinViewConfirm1)
            viewModel.setRedView(viewModel.pinViewConfirm2)
            viewModel.setRedView(viewModel.pinViewConfirm3)
            viewModel.setRedView(viewModel.pinViewConfirm4)
            viewModel.buttonClicked = false
            false
        } else
            true
    }
    /*****************************************Observer*************************************************/

    internal fun changePasswordObserver(it: Result<Boolean>?) {
        // The result is nullable and other subtypes may exist, so both fall into the empty branch.
        // OnSuccess closes the screen without reading its Boolean value. OnError hides the overlay
        // and hands the throwable to catchError, anchored on the coordinator layout.
        when (it) {
            is Result.OnLoading -> {
                val layout = findViewById<LinearLayout>(R.id.loadingLinearLayout)
                showLoading(layout)

            }
            is Result.OnSuccess -> {
                val layout = findViewById<LinearLayout>(R.id.loadingLinearLayout)
                hideLoading(layout)
                finish()
            }
            is Result.OnError -> {
                val layout = findViewById<LinearLayout>(R.id.loadingLinearLayout)
                hideLoading(layout)
                catchError(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), it.throwable)
            }
            else -> {}
        }

    }
}
