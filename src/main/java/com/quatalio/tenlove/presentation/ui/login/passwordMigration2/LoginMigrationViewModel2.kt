/*
 * Runs a screen where a four-digit code is typed one digit per EditText, then sent as a password
 * change. buildPassword and buildConfirmPassword attach text, key and focus listeners to each
 * field. These listeners add digits to password or confirmPassword, move focus forward or back,
 * recolour the field and mask the digit with a bullet. Through PasswordInterface the screen is
 * told to hide the error, close the keyboard and show whether entry is complete. setData must run
 * before changePassword, which sends the id and old password it read plus the new password through
 * the interactor into changePasswordLiveData.
 */
package com.quatalio.tenlove.presentation.ui.login.passwordMigration2

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.ChangePasswordRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.ChangePasswordInteractor
import com.quatalio.tenlove.presentation.navigator.Navigator
import java.util.Timer

class LoginMigrationViewModel2 constructor(
    val navigator: Navigator,
    private val changePasswordInteractor: ChangePasswordInteractor
) : ViewModel() {
    val changePasswordLiveData = MutableLiveData<Result<Boolean>>()
    var redViewVisible = false
    var password = ""
    var oldPassword = ""
    var confirmPassword = ""
    var name = ""
    var id: Long = 0
    val DELAY_MS: Long = 1000
    val PERIOD_MS: Long = 8000
    var timer: Timer? = null
    var isOnceFilled = false
    lateinit var sheetBehavior: BottomSheetBehavior<*>
    var os = "Android"
    /**
     * Shown in place of each typed digit unless the matching visibility flag is set.
     */
    var bullet = "•"
    /**
     * Read only when a digit is entered, so changing it does not redraw fields that are already
     * masked.
     */
    var isPassVisible = false
    var isConfirmPassVisible = false
    var currentPage: Int = 0
    var buttonClicked = false

    /**
     * A missing id becomes 0 and missing strings become empty.
     */
    fun setData(intent: Intent) {
        id = intent.getLongExtra("ID_EXTRA", 0)
        oldPassword = intent.getStringExtra("PASSWORD_EXTRA") ?: ""
        name = intent.getStringExtra("NAME_EXTRA") ?: ""
    }

    fun changePassword() {
        runChangePassword(oldPassword, password)
    }

    /**
     * True only when exactly four characters have been collected.
     */
    fun isValidPassword(): Boolean {
        return !TextUtils.isEmpty(password) && password.length == 4
    }

    /**
     * Two empty strings also match, so afterTextChanged checks the length before calling this.
     */
    fun isValidConfirmPassword(): Boolean {
        return password == confirmPassword
    }

    fun buildPassword(
        focusedField: EditText?,
        fieldPrevious: EditText?,
        fieldNext: EditText?,
        index: Int,
        passwordInterface: PasswordInterface
    ) {
        // Per-field flag for whether the field still waits for its digit. It makes the watcher
        // ignore its own setText: typing "7" appends "7" and sets the bullet, and that setText
        // fires onTextChanged again with length 1 and firstTime false, so it returns.
        var firstTime = true
        focusedField?.textSize = 25f
        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                passwordInterface.removeRedView()
                if (focusedField.getText().length == 1) {
                    if (!firstTime) {
                        return
                    }
                    firstTime = false
                    fieldNext?.requestFocus()
                    // The digit is appended, not placed by index, so the stored order follows the
                    // order of typing.
                    password += focusedField.getText()
                    setBlueView(focusedField)
                    if (isPassVisible) {
                        focusedField.setText(s)
                    } else {
                        focusedField.setText(bullet)
                    }
                    // Index 4 is the last field, so input ends here.
                    if (index == 4) {
                        passwordInterface.hideLoginKeyboard()
                        focusedField.clearFocus()
                    }
                } else if (focusedField.getText().length == 0) {
                    // An empty field that never held a digit, or was already cleared, is ignored.
                    if (firstTime) {
                        return
                    }
                    firstTime = true
                    // Drops a digit only if this field holds the last one, e.g. password "123"
                    // with the index 3 field cleared becomes "12".
                    if (password.length == index) {
                        password = password.substring(0, password.length - 1)
                        setWhiteView(focusedField, true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (password.length == 4) {
                    passwordInterface.showPasswordText(true)
                } else {
                    passwordInterface.showPasswordText(false)
                }
            }
        })
        // Delete in an empty field removes the last digit and moves back to the previous field
        focusedField?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (password.length == index - 1) {
                    fieldPrevious?.let {
                        // The digit is removed before the previous field is cleared. When that
                        // clear fires the previous field's watcher, password has index-2
                        // characters, not that field's index, so no second digit is dropped.
                        password = password.substring(0, password.length - 1)
                        setWhiteView(it, true)
                        it.requestFocus()
                        firstTime = true
                    }
                }
            }
            // Returning false lets the delete key still reach the default handling.
            false
        })
        focusedField?.onFocusChangeListener =
            onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }

    /**
     * Moves focus so it settles on the first empty field. An empty field with an empty previous
     * field sends focus back, and a filled field with a next field sends it forward. The flag b is
     * not read, so this runs on focus loss as well as gain.
     */
    fun onFocusChangedListener(focusedField: EditText?, fieldPrevious: EditText?, fieldNext: EditText?): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { view, b ->
            focusedField?.let {
                // Detached while it calls clearFocus and requestFocus so those calls do not
                // re-enter it, then reattached at the end.
                it.onFocusChangeListener = null
                it.isCursorVisible = false
                if (it.getText().length == 0 && fieldPrevious != null) {
                    if (fieldPrevious.getText().length == 0) {
                        it.clearFocus()
                        fieldPrevious.requestFocus()
                    } else {
                        it.isCursorVisible = true
                    }
                } else if (it.getText().length > 0 && fieldNext != null) {
                    focusedField.clearFocus()
                    fieldNext.requestFocus()
                } else {
                    it.isCursorVisible = true
                }
                it.onFocusChangeListener = onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
            }
        }
    }

    /**
     * Same digit handling as buildPassword, applied to confirmPassword. The last field also sets
     * isOnceFilled, and completion is reported only when the two codes match.
     */
    fun buildConfirmPassword(
        focusedField: EditText?,
        fieldPrevious: EditText?,
        fieldNext: EditText?,
        index: Int,
        passwordInterface: PasswordInterface
    ) {
        var firstTime = true
        focusedField?.textSize = 25f
        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                passwordInterface.removeRedView()
                if (focusedField.getText().length == 1) {
                    if (!firstTime) {
                        return
                    }
                    firstTime = false
                    fieldNext?.requestFocus()
                    confirmPassword += focusedField.text
                    setBlueView(focusedField)
                    if (isConfirmPassVisible) {
                        focusedField.setText(s)
                    } else {
                        focusedField.setText(bullet)
                    }
                    if (index == 4) {
                        passwordInterface.hideLoginKeyboard()
                        focusedField.clearFocus()
                        // Set once the fourth confirm digit is typed; nothing here resets it.
                        isOnceFilled = true
                    }
                } else if (focusedField.getText().length == 0) {
                    if (firstTime) {
                        return
                    }
                    firstTime = true
                    if (confirmPassword.length == index) {
                        confirmPassword = confirmPassword.substring(0, confirmPassword.length - 1)
                        setWhiteView(focusedField, true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // The UI gets true only when all four digits are present and equal to password.
                if (confirmPassword.length == 4) {
                    if (isValidConfirmPassword()) {
                        passwordInterface.showConfirmPasswordText(true)
                    } else {
                        passwordInterface.showConfirmPasswordText(false)
                    }
                } else {
                    passwordInterface.showConfirmPasswordText(false)
                }
            }
        })
        focusedField?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (confirmPassword.length == index - 1) {
                    // As in buildPassword, the digit is removed before the previous field is
                    // cleared, so its watcher finds no match on length and drops nothing more.
                    fieldPrevious?.let { nonNullPrevious ->
                        confirmPassword = confirmPassword.substring(0, confirmPassword.length - 1)
                        setWhiteView(nonNullPrevious, true)
                        nonNullPrevious.requestFocus()
                        firstTime = true
                    }
                }
            }
            false
        })
        focusedField?.onFocusChangeListener =
            onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }

    /**
     * Marks the field as an error: the text is kept, turned dark red, and the background is
     * swapped for the pink border drawable; redViewVisible records that the error is showing.
     */
    fun setRedView(field: EditText) {
        setWhiteView(field, false)
        field.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
        field.getBackground().clearColorFilter()
        field.setBackgroundResource(R.drawable.bg_pink_border_gender)
        redViewVisible = true
    }

    /**
     * The interactor is handed the LiveData and reports its Result there; id comes from setData.
     */
    fun runChangePassword(oldPassword: String, newPassword: String) {
        val request = ChangePasswordRequest(id, oldPassword, newPassword)
        changePasswordInteractor.execute(changePasswordLiveData, request)
    }

    /**
     * A field that still holds one character stays blue, and any other is tinted light pink.
     * SRC_IN replaces the drawable's colours with the tint but keeps its alpha shape.
     */
    fun setWhiteView(field: EditText, shouldCleatText: Boolean) {
        if (shouldCleatText) {
            field.setText("")
        }
        if (field.getText().length == 1) {
            setBlueView(field)
        } else {
            field.getBackground().setColorFilter((PorterDuffColorFilter(ContextCompat.getColor(FacebookSdk.getApplicationContext(),
                R.color.light_pink
            ), PorterDuff.Mode.SRC_IN)))
        }
    }

    /**
     * Cyan background tint with light pink text marks a filled field; colours are resolved through
     * the application context from FacebookSdk.
     */
    fun setBlueView(field: EditText) {
        field.getBackground().setColorFilter((PorterDuffColorFilter(ContextCompat.getColor(FacebookSdk.getApplicationContext(),
            R.color.colorCyan
        ), PorterDuff.Mode.SRC_IN)))
        field.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.light_pink))
    }

}
