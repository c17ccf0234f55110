/*
 * Shows a screen where the user types a new four-character PIN and then types it again in two rows
 * of four fields, then submits it. Its state lives in LoginMigrationViewModel2: the typed values,
 * whether each row is shown, the red-error flag, the bottom sheet behaviour and the page timer.
 * onCreate subscribes to the view model's result, hands over the launch intent and then builds the
 * sheet, the fields and the listeners. The activity passes itself to the view model's field
 * builders, and its overridden PasswordInterface methods restyle the fields and the button.
 * Pressing submit validates both rows before calling changePassword, and changePasswordObserver
 * turns the result into a loader, the next screen or an error.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration2

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Needed because the no-argument Handler constructor used for auto-scrolling is deprecated.
 */
@Suppress("DEPRECATION")
class LoginMigrationAct2 : StyleUtility(), PasswordInterface {

    /**
     * Resolved lazily through Koin, so every read and write below goes to one shared view model
     * instance.
     */
    private val viewModel: LoginMigrationViewModel2 by viewModel()

    /**
     * Each of these getters calls findViewById on every access rather than caching the view.
     */
    private val changePasswordViewPager: ViewPager get() = findViewById(R.id.changePasswordViewPager)
    private val pintext_1: EditText get() = findViewById(R.id.pintext_1)
    private val pintext_2: EditText get() = findViewById(R.id.pintext_2)
    private val pintext_3: EditText get() = findViewById(R.id.pintext_3)
    private val pintext_4: EditText get() = findViewById(R.id.pintext_4)
    private val pintext_5: EditText get() = findViewById(R.id.pintext_5)
    private val pintext_6: EditText get() = findViewById(R.id.pintext_6)
    private val pintext_7: EditText get() = findViewById(R.id.pintext_7)
    private val pintext_8: EditText get() = findViewById(R.id.pintext_8)
    private val helloText: TextView get() = findViewById(R.id.helloText)
    private val migration3Desc: TextView get() = findViewById(R.id.migration3Desc)
    private val changePasswordButton: MaterialButton get() = findViewById(R.id.changePasswordButton)
    private val changePasswotBottomSheetButton: MaterialButton get() = findViewById(R.id.changePasswotBottomSheetButton)
    private val openBottomSheet: TextView get() = findViewById(R.id.openBottomSheet)
    private val migration2PasswordEye: ImageView get() = findViewById(R.id.migration2PasswordEye)
    private val migration2ConfirmPasswordEye: ImageView get() = findViewById(R.id.migration2ConfirmPasswordEye)
    private val migration2PasswordText: TextView get() = findViewById(R.id.migration2PasswordText)
    private val migration2ConfirmText: TextView get() = findViewById(R.id.migration2ConfirmText)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)

    private var mPagerAdapter: PagerAdapter? = null

    fun getCallingIntent(context: Context) = Intent(context, LoginMigrationAct2::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_migration2)
        // Subscribing before anything else means any Result emitted later reaches
        // changePasswordObserver, and setData gets the intent before setView reads viewModel.name.
        observe(viewModel.changePasswordLiveData, ::changePasswordObserver)
        viewModel.setData(intent)
        setBottomSheet()
        setView()
        setListeners()
    }

    override fun onDestroy() {
        // Stops the background timer so its task no longer posts page changes once the activity is
        // gone.
        viewModel.timer?.cancel()
        super.onDestroy()
    }

    fun setBottomSheet() {
        viewModel.sheetBehavior =
            BottomSheetBehavior.from<View>(findViewById(R.id.changePasswordBottomSheet))

        // A limit of 4 keeps all four pages of the sheet's pager alive, so auto-scrolling never
        // rebuilds them.
        changePasswordViewPager!!.offscreenPageLimit = 4
        mPagerAdapter = BottomSheetAnimationAdapter(supportFragmentManager, 4)
        changePasswordViewPager!!.adapter = mPagerAdapter
        makePagerAutoScrollable()
        // The sheet must be assigned here before setListeners, whose open and close buttons set
        // its state.
        viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun makePagerAutoScrollable() {
        // Created on the main thread in onCreate, so posted work runs there; the Timer thread
        // itself must not touch the ViewPager.
        val handler = Handler()
        val update = Runnable {
            // Wrap around after the last of the 4 pages
            if (viewModel.currentPage == 4) {
                viewModel.currentPage = 0
            }
            // The post-increment shows the current page and then advances it. From 3 it shows page
            // 3 and stores 4, and on the next tick it resets to 0, so pages cycle 0, 1, 2, 3, 0.
            changePasswordViewPager?.setCurrentItem(viewModel.currentPage++, true)
        }

        // Kept on the view model so onDestroy can cancel it.
        viewModel.timer = Timer() // This will create a new Thread
        viewModel.timer!!.schedule(object : TimerTask() { // task to be scheduled
            override fun run() {
                handler.post(update)
            }
        }, viewModel.DELAY_MS, viewModel.PERIOD_MS)
    }

    private fun setView() {
        // Chains each field to its previous and next neighbour with its position 1 to 4. The first
        // field has no previous one and the last has no next one, and the confirm row below is
        // chained the same way.
        viewModel.buildPassword(pintext_1, null, pintext_2, 1, this)
        viewModel.buildPassword(pintext_2, pintext_1, pintext_3, 2, this)
        viewModel.buildPassword(pintext_3, pintext_2, pintext_4, 3, this)
        viewModel.buildPassword(pintext_4, pintext_3, null, 4, this)

        viewModel.buildConfirmPassword(pintext_5, null, pintext_6, 1, this)
        viewModel.buildConfirmPassword(pintext_6, pintext_5, pintext_7, 2, this)
        viewModel.buildConfirmPassword(pintext_7, pintext_6, pintext_8, 3, this)
        viewModel.buildConfirmPassword(pintext_8, pintext_7, null, 4, this)


        // Greets by the first word of the name, so "Ann Lee" gives "Ann". A name without a space
        // is used whole.
        helloText.text = getString(R.string.migration2_hello,
            if (viewModel.name.contains(" ")) {
                viewModel.name.split(" ")[0]
            } else viewModel.name
        )

        val desc: Spannable = SpannableString(getString(R.string.migration2_head))

        // Colours characters 0 to 39. setSpan throws if the string is shorter than 40 characters.
        desc.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.evergreen)),
            0,
            40,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        migration3Desc!!.text = desc
    }

    private fun setListeners() {
        // The button starts in its in-progress style until showPasswordText or
        // showConfirmPasswordText finds both rows valid.
        buttonStyleChangesInProgress(changePasswordButton!!, this)
        changePasswordButton.setOnClickListener {
            // The flag is true only while validation runs. Success resets it here, and failure
            // resets it inside isValidPassword.
            viewModel.buttonClicked = true
            if (isValidPassword()) {
                viewModel.buttonClicked = false
                viewModel.changePassword()
            }
        }
        changePasswotBottomSheetButton.setOnClickListener { viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        openBottomSheet.setOnClickListener { viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }

        // When the row is shown, each field is replaced with the bullet and the icon turns gray.
        // When it is hidden, the stored characters are shown and the icon turns cyan, but only if
        // exactly four are stored; otherwise a tap does nothing.
        migration2PasswordEye.setOnClickListener {
            if (viewModel.isPassVisible) {
                pintext_1?.setText(viewModel.bullet)
                pintext_2?.setText(viewModel.bullet)
                pintext_3?.setText(viewModel.bullet)
                pintext_4?.setText(viewModel.bullet)
                viewModel.isPassVisible = false
                migration2PasswordEye!!.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN))
            } else if (viewModel.password.length == 4) {
                pintext_1?.setText(viewModel.password[0].toString())
                pintext_2?.setText(viewModel.password[1].toString())
                pintext_3?.setText(viewModel.password[2].toString())
                pintext_4?.setText(viewModel.password[3].toString())
                viewModel.isPassVisible = true
                migration2PasswordEye!!.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
            }
        }

        // Same toggle for the confirm row, using confirmPassword and its own visibility flag.
        migration2ConfirmPasswordEye.setOnClickListener {
            if (viewModel.isConfirmPassVisible) {
                pintext_5?.setText(viewModel.bullet)
                pintext_6?.setText(viewModel.bullet)
                pintext_7?.setText(viewModel.bullet)
                pintext_8?.setText(viewModel.bullet)
                viewModel.isConfirmPassVisible = false
                migration2ConfirmPasswordEye!!.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorGray), PorterDuff.Mode.SRC_IN))
            } else if (viewModel.confirmPassword.length == 4) {
                pintext_5?.setText(viewModel.confirmPassword[0].toString())
                pintext_6?.setText(viewModel.confirmPassword[1].toString())
                pintext_7?.setText(viewModel.confirmPassword[2].toString())
                pintext_8?.setText(viewModel.confirmPassword[3].toString())
                viewModel.isConfirmPassVisible = true
                migration2ConfirmPasswordEye!!.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this, R.color.colorCyan), PorterDuff.Mode.SRC_IN))
            }
        }
    }

    override fun hideLoginKeyboard() {
        hideKeyboard()
    }

    /**
     * There are three cases. If the user is typing and red marks are shown, all eight fields are
     * reset with false. If the button was clicked, they are reset with true and the stored
     * password is cleared. Otherwise the method returns early and redViewVisible keeps its value.
     */
    override fun removeRedView() {
        if ((!viewModel.buttonClicked && viewModel.redViewVisible)) {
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
            viewModel.password = ""
        } else return
        viewModel.redViewVisible = false
    }

    /**
     * Showing the text upgrades the button only when both rows are valid. Hiding it always returns
     * the button to the in-progress style.
     */
    override fun showPasswordText(show: Boolean) {
        if (show) {
            migration2PasswordText!!.visibility = View.VISIBLE
            if (viewModel.isValidConfirmPassword() && viewModel.isValidPassword()) buttonStyleChangesSuccess(changePasswordButton!!, this)
        } else {
            migration2PasswordText!!.visibility = View.INVISIBLE
            buttonStyleChangesInProgress(changePasswordButton!!, this)
        }
    }

    /**
     * Mirrors showPasswordText for the confirm row's text, with the same rule for the button.
     */
    override fun showConfirmPasswordText(show: Boolean) {
        if (show) {
            migration2ConfirmText!!.visibility = View.VISIBLE
            if (viewModel.isValidConfirmPassword() && viewModel.isValidPassword()) buttonStyleChangesSuccess(changePasswordButton!!, this)
        } else {
            migration2ConfirmText!!.visibility = View.INVISIBLE
            buttonStyleChangesInProgress(changePasswordButton!!, this)
        }
    }

    /**
     * The first row is checked first. If it fails, only fields 1 to 4 turn red and checking stops,
     * so confirm errors appear only once the first row passes.
     */
    private fun isValidPassword(): Boolean {
        if (!viewModel.isValidPassword()) {
            viewModel.setRedView(pintext_1)
            viewModel.setRedView(pintext_2)
            viewModel.setRedView(pintext_3)
            viewModel.setRedView(pintext_4)
            viewModel.buttonClicked = false
            return false

        } else if (!viewModel.isValidConfirmPassword()) {
            viewModel.setRedView(pintext_8)
            viewModel.setRedView(pintext_7)
            viewModel.setRedView(pintext_6)
            viewModel.setRedView(pintext_5)
            viewModel.buttonClicked = false
            return false
        }
        return true
    }

    /**
     * OnLoading shows the overlay. OnSuccess hides it, opens the next migration screen and
     * finishes this one so Back does not return here. OnError hides it and reports the throwable
     * on the coordinator layout, and any other state is ignored.
     */
    private fun changePasswordObserver(state: Result<Boolean>) {
        when (state) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout!!)
            }

            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout!!)
                viewModel.navigator.navigateToLoginMigration3(this)
                finish()
            }

            is Result.OnError -> {
                hideLoading(loadingLinearLayout!!)
                catchError(coordinatorLayout, state.throwable)
            }
            else -> {}
        }
    }
}
