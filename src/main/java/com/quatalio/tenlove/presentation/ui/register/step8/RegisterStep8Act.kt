/*
 * Runs a registration step where the user types a four-digit PIN into boxes 1–4 and repeats it in
 * boxes 5–8. The view model holds the typed strings and the flags for visibility, red error
 * styling and button clicks, and this activity reads and writes them from its listeners. Each box
 * is wired to its neighbours and to this activity through the PasswordInterface callbacks.
 * Pressing register validates the PIN, then the confirmation, then the network, and only then
 * starts sign-up. Sign-up success leads to saving the last user id, and completion of that save
 * leads to step 9.
 */
package com.quatalio.tenlove.presentation.ui.register.step8

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.utility.StyleUtility

import org.koin.androidx.viewmodel.ext.android.getViewModel

class RegisterStep8Act : StyleUtility(), PasswordInterface {

    /**
     * Each view property calls findViewById on every access instead of caching, so these can only
     * be read after setContentView has run in onCreate.
     */
    private val register8Text1: TextView get() = findViewById(R.id.register8Text1)
    private val register8Text2: TextView get() = findViewById(R.id.register8Text2)
    private val register8Text3: TextView get() = findViewById(R.id.register8Text3)
    private val pintext_1: EditText get() = findViewById(R.id.pintext_1)
    private val pintext_2: EditText get() = findViewById(R.id.pintext_2)
    private val pintext_3: EditText get() = findViewById(R.id.pintext_3)
    private val pintext_4: EditText get() = findViewById(R.id.pintext_4)
    private val pintext_5: EditText get() = findViewById(R.id.pintext_5)
    private val pintext_6: EditText get() = findViewById(R.id.pintext_6)
    private val pintext_7: EditText get() = findViewById(R.id.pintext_7)
    private val pintext_8: EditText get() = findViewById(R.id.pintext_8)
    private val registerButton: MaterialButton get() = findViewById(R.id.registerButton)
    private val registerBack: LinearLayout get() = findViewById(R.id.registerBack)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val register8Eye: ImageView get() = findViewById(R.id.register8Eye)
    private val register8EyeConfirm: ImageView get() = findViewById(R.id.register8EyeConfirm)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    /**
     * The view model is resolved through Koin on first access, which happens in onCreate.
     */
    private val viewModel by lazy { getViewModel<RegisterStep8Model>() }

    /**
     * Builds an explicit Intent that starts this activity from the given context.
     */
    fun getCallingIntent(context: Context): Intent =
        Intent(context, RegisterStep8Act::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_8)

        // The launching intent is handed over, and the view model keeps references to the three
        // labels so it can restyle them later.
        viewModel.setData(intent)
        viewModel.text1 = register8Text1
        viewModel.text2 = register8Text2
        viewModel.text3 = register8Text3

        // Both observers are registered before any click can start sign-up, so no result is
        // missed.
        observe(this, viewModel.signUpLiveData, this::signUpObserver)
        observe(this, viewModel.setLastUserIdLiveData, this::setLastUserIdObserver)

        // This must be assigned before setListeners, because the register click writes
        // stepRegister through it.
        viewModel.preferencesHelper = PreferencesHelper(this)
        setView()
        setListeners()
    }

    /**
     * Each box gets its previous and next box (null at the row ends), its 1-based position and
     * this activity as callback. For example, pintext_2 gets pintext_1 as previous, pintext_3 as
     * next and position 2.
     */
    private fun setView() {

        viewModel.buildPassword(
            pintext_1,
            null,
            pintext_2,
            1,
            this
        )
        viewModel.buildPassword(
            pintext_2,
            pintext_1,
            pintext_3,
            2,
            this
        )
        viewModel.buildPassword(
            pintext_3,
            pintext_2,
            pintext_4,
            3,
            this
        )
        viewModel.buildPassword(
            pintext_4,
            pintext_3,
            null,
            4,
            this
        )
        // The confirmation row restarts numbering at 1, so pintext_5 is position 1 of its own row.
        viewModel.buildConfirmPassword(
            pintext_5,
            null,
            pintext_6,
            1,
            this
        )
        viewModel.buildConfirmPassword(
            pintext_6,
            pintext_5,
            pintext_7,
            2,
            this
        )
        viewModel.buildConfirmPassword(
            pintext_7,
            pintext_6,
            pintext_8,
            3,
            this
        )
        viewModel.buildConfirmPassword(
            pintext_8,
            pintext_7,
            null,
            4,
            this
        )
    }

    private fun setListeners() {
        // The button starts in the in-progress style and is switched to the success style by
        // hideLoginKeyboard.
        buttonStyleChangesInProgress(registerButton, this)

        registerBack.setOnClickListener {
            finish()
        }

        registerButton.setOnClickListener {
            // The flag is set before validation so any box callback fired meanwhile sees a pending
            // click. A failed validation resets it to false, and a passed network check clears it
            // before sign-up starts.
            viewModel.buttonClicked = true
            if (isValidPassword()) {
                if (isNetworkAvailable()) {
                    viewModel.buttonClicked = false
                    viewModel.signUp(this)
                    // The step marker is written as soon as sign-up is started, without waiting
                    // for its result.
                    viewModel.preferencesHelper.stepRegister = 1
                } else {
                    // On this path buttonClicked stays true, so a later removeRedView call takes
                    // its clearing branch.
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
                }
            }
        }

        // Toggles the first row between masked and plain display. hidePassword and showPassword
        // take a 0-based index into the stored string, so pintext_1 maps to index 0 even though
        // buildPassword gave it position 1.
        register8Eye.setOnClickListener {
            if (viewModel.isPassVisible) {
                hidePassword(
                    pintext_1,
                    viewModel.password,
                    0
                )
                hidePassword(
                    pintext_2,
                    viewModel.password,
                    1
                )
                hidePassword(
                    pintext_3,
                    viewModel.password,
                    2
                )
                hidePassword(
                    pintext_4,
                    viewModel.password,
                    3
                )
                viewModel.isPassVisible = false
                // SRC_IN replaces the icon's colour with the tint: gray marks the masked state and
                // cyan the visible one.
                register8Eye.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.colorGray),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            } else {
                showPassword(
                    pintext_1,
                    viewModel.password,
                    0
                )
                showPassword(
                    pintext_2,
                    viewModel.password,
                    1
                )
                showPassword(
                    pintext_3,
                    viewModel.password,
                    2
                )
                showPassword(
                    pintext_4,
                    viewModel.password,
                    3
                )
                viewModel.isPassVisible = true
                register8Eye.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.colorCyan),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }

        // Same toggle for the confirmation row, reading confirmPassword and tracking its own
        // visibility flag.
        register8EyeConfirm.setOnClickListener {
            if (viewModel.isConfirmPassVisible) {
                hidePassword(
                    pintext_5,
                    viewModel.confirmPassword,
                    0
                )
                hidePassword(
                    pintext_6,
                    viewModel.confirmPassword,
                    1
                )
                hidePassword(
                    pintext_7,
                    viewModel.confirmPassword,
                    2
                )
                hidePassword(
                    pintext_8,
                    viewModel.confirmPassword,
                    3
                )
                viewModel.isConfirmPassVisible = false
                register8EyeConfirm.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.colorGray),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            } else {
                showPassword(
                    pintext_5,
                    viewModel.confirmPassword,
                    0
                )
                showPassword(
                    pintext_6,
                    viewModel.confirmPassword,
                    1
                )
                showPassword(
                    pintext_7,
                    viewModel.confirmPassword,
                    2
                )
                showPassword(
                    pintext_8,
                    viewModel.confirmPassword,
                    3
                )
                viewModel.isConfirmPassVisible = true
                register8EyeConfirm.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.colorCyan),
                        PorterDuff.Mode.SRC_IN
                    )
                )
            }
        }
    }

    /**
     * Callback from the box wiring: hides the keyboard and moves the button to the success style.
     */
    override fun hideLoginKeyboard() {
        hideKeyboard()
        buttonStyleChangesSuccess(registerButton, this)
    }

    /**
     * Three cases. If no click is pending and red styling is shown, all eight boxes are reset with
     * false. If a click is pending, all eight are reset with true and the first PIN string is
     * emptied. Otherwise nothing changes, and the early return keeps redViewVisible as it is.
     */
    override fun removeRedView() {
        if (!viewModel.buttonClicked && viewModel.redViewVisible) {
            viewModel.setWhiteView(pintext_1, false)
            viewModel.setWhiteView(pintext_2, false)
            viewModel.setWhiteView(pintext_3, false)
            viewModel.setWhiteView(pintext_4, false)
            viewModel.setWhiteView(pintext_5, false)
            viewModel.setWhiteView(pintext_6, false)
            viewModel.setWhiteView(pintext_7, false)
            viewModel.setWhiteView(pintext_8, false)
        } else if (viewModel.buttonClicked) {
            viewModel.setWhiteView(pintext_1, true)
            viewModel.setWhiteView(pintext_2, true)
            viewModel.setWhiteView(pintext_3, true)
            viewModel.setWhiteView(pintext_4, true)
            viewModel.setWhiteView(pintext_5, true)
            viewModel.setWhiteView(pintext_6, true)
            viewModel.setWhiteView(pintext_7, true)
            viewModel.setWhiteView(pintext_8, true)
            // Only password is emptied here; confirmPassword keeps its value.
            viewModel.password = ""
        } else {
            return
        }
        // This is reached only from the first two branches, after the boxes have been restyled.
        viewModel.redViewVisible = false
    }

    /**
     * The first row is checked before the confirmation. When the first row fails, only boxes 1–4
     * turn red, and the confirmation is not checked on that click. Each failure clears
     * buttonClicked and sets the red label text before returning false.
     */
    private fun isValidPassword(): Boolean {
        if (!viewModel.isValidPassword()) {
            viewModel.setRedView(pintext_1)
            viewModel.setRedView(pintext_2)
            viewModel.setRedView(pintext_3)
            viewModel.setRedView(pintext_4)
            viewModel.buttonClicked = false
            viewModel.setRedText()
            return false
        } else {
            if (!viewModel.isValidConfirmPassword()) {
                // The confirmation boxes are marked red from last to first; all four end up red
                // whatever the order.
                viewModel.setRedView(pintext_8)
                viewModel.setRedView(pintext_7)
                viewModel.setRedView(pintext_6)
                viewModel.setRedView(pintext_5)
                viewModel.buttonClicked = false
                viewModel.setRedText()
                return false
            }
            return true
        }
    }

    /**
     * On OnLoading the loading overlay is shown. On success it stays visible, because navigation
     * follows once the user id is saved.
     */
    fun signUpObserver(response: Result<User>) {
        when (response) {
            is Result.OnLoading<*> -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                // The user must be stored before setLastUserId, because navigateToRegister9 reads
                // it when that save completes.
                viewModel.user = response.value
                logEvent("sign_up", viewModel.getSignUpBundle(response.value.id))
                viewModel.setLastUserId(response.value.id)
            }
            is Result.OnError -> {
                // Errors hide the overlay and pass the throwable to catchError, which shows the
                // message in the coordinator layout.
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, response.throwable)
            }
            else -> {}
        }
    }

    /**
     * Loading is ignored here because the overlay is already showing from the sign-up step.
     */
    fun setLastUserIdObserver(completable: Completable) {
        when (completable) {
            is Completable.OnLoading -> {
            }
            is Completable.OnComplete -> {
                navigateToRegister9()
            }
            is Completable.OnError -> {
                hideLoading(loadingLinearLayout)
                // The save failure shows a generic message and logs an event tagged with this
                // observer's name.
                showError(coordinatorLayout, getString(R.string.exception_message_generic))
                logEvent("registerError", viewModel.getErrorBundle("setLastUserIdObserver"))
            }
            else -> {}
        }
    }

    private fun navigateToRegister9() {
        // If no user has been stored, no navigation happens and the overlay stays on screen.
        viewModel.user?.let { viewModel.navigator.navigateToRegister9Act(this, it) }
    }
}
