/*
 * ViewModel for a change-password screen built from three rows of four one-character PIN fields:
 * old, new and confirm. Each call to a build method wires one field with a text watcher, a
 * delete-key listener and a focus listener, which append to or trim oldPassword, newPassword or
 * confirmPassword, move focus along the row and mask the typed character. The colour helpers tint
 * the field backgrounds and text for empty, filled and error states. setData must supply the user
 * before changePassword, which sends the user's id with the old and new strings to the interactor;
 * the result arrives through changePasswordLiveData.
 */
package com.quatalio.tenlove.presentation.ui.changePassword

import android.content.Context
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
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.ChangePasswordRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.ChangePasswordInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.register.step8.PasswordInterface

class ChangePasswordViewModel(
    val navigator: Navigator,
    private val changePasswordInteractor: ChangePasswordInteractor
) : ViewModel() {

    /**
     * Set to true once the fourth field of the new or confirm row takes a character, and never
     * reset in this class.
     */
    var isOnceFilled = false
    var isOldPassVisible = false
    var isConfirmPassVisible = false
    var isNewPassVisible = false
    var redViewVisible: Boolean = false
    lateinit var user: User
    var oldPassword = ""
    var newPassword = ""
    var confirmPassword = ""
    /**
     * Shown in place of the typed character while that row's visibility flag is false.
     */
    var bullet = "\u2022"
    var buttonClicked = false

    lateinit var pinViewConfirm1: EditText
    lateinit var pinViewConfirm2: EditText
    lateinit var pinViewConfirm3: EditText
    lateinit var pinViewConfirm4: EditText

    /**
     * Receives the outcome of ChangePasswordInteractor.execute for each request sent by
     * runChangePassword.
     */
    val changePasswordLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()

    /**
     * The user is assigned only when the extra is a User; otherwise the lateinit property stays
     * unset, and reading it in runChangePassword throws.
     */
    fun setData(data: Intent) {
        (data.getSerializableExtra("USER_EXTRA") as? User)?.let { user = it }
    }

    /**
     * True only for exactly four characters, so "123" and "12345" both fail.
     */
    fun isValidPassword() = !TextUtils.isEmpty(oldPassword) && oldPassword.length == 4
    fun isValidNewPassword() = newPassword.length == 4
    /**
     * Matches only when the confirm string has four characters and equals newPassword exactly; for
     * example "1234" against "1235" fails.
     */
    fun isValidConfirmPassword() = confirmPassword.length == 4 && confirmPassword == newPassword

    /**
     * The request is built from the stored oldPassword, newPassword and the user property, not
     * from the arguments passed here.
     */
    fun changePassword(context: Context, user: User) {
        runChangePassword(oldPassword, newPassword)
    }

    /**
     * index is the field's 1-based position in the row; the string built here holds one character
     * per filled field, in order.
     */
    fun buildOldPassword(
        focusedField: EditText?,
        fieldPrevious: EditText?,
        fieldNext: EditText?,
        index: Int,
        passwordInterface: PasswordInterface
    ) {

        // Per-field flag: true while this field holds no accepted character. It stops the watcher
        // from handling its own setText calls a second time.
        var firstTime = true
        focusedField?.setTextSize(25f)

        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                passwordInterface.removeRedView()

                // A single character means the user typed into this field. Masking with setText
                // fires onTextChanged again with length 1, but by then firstTime is false, so that
                // call returns at once.
                if (focusedField.text.length == 1) {
                    if (!firstTime) return

                    firstTime = false
                    fieldNext?.requestFocus()
                    // The real character is appended before the field text is replaced by the
                    // bullet, so the string keeps the typed value.
                    oldPassword += focusedField.text
                    setBlueView(focusedField)

                    if (isOldPassVisible) {
                        focusedField.setText(s)
                    } else {
                        focusedField.setText(bullet)
                    }

                    // The fourth field ends the row, so the keyboard is hidden and focus is
                    // dropped.
                    if (index == 4) {
                        passwordInterface.hideLoginKeyboard()
                        focusedField.clearFocus()
                    }

                } else if (focusedField.text.isEmpty()) {
                    // An empty field that never held an accepted character has nothing to remove,
                    // which also covers the setText("") inside setWhiteView.
                    if (firstTime) return
                    firstTime = true
                    // A character is removed only when this field holds the last one; for example,
                    // with oldPassword "12" and index 2, the string becomes "1".
                    if (oldPassword.length == index) {
                        oldPassword = oldPassword.substring(0, oldPassword.length - 1)
                        setWhiteView(focusedField, true)
                    }
                }
            }
        })

        // Handles delete on an empty field whose previous field holds the last character. With
        // index 3 and oldPassword "12", "2" is removed and field 2 is cleared and focused.
        // Clearing field 2 runs its own watcher, but the string length is now 1, not 2, so nothing
        // more is removed. Returning false leaves the key event unconsumed.
        focusedField?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && oldPassword.length == index - 1) {
                fieldPrevious?.let {
                    oldPassword = oldPassword.substring(0, oldPassword.length - 1)
                    setWhiteView(it, true)
                    it.requestFocus()
                    firstTime = true
                }

            }
            false

        }

        focusedField?.onFocusChangeListener =
            onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }

    /**
     * Same flow as buildOldPassword, writing to newPassword and checking isNewPassVisible.
     */
    fun buildNewPassword(
        focusedField: EditText?,
        fieldPrevious: EditText?,
        fieldNext: EditText?,
        index: Int,
        passwordInterface: PasswordInterface
    ) {

        var firstTime = true
        focusedField?.setTextSize(25f)

        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                passwordInterface.removeRedView()

                if (focusedField.text.length == 1) {
                    if (!firstTime) return

                    firstTime = false
                    fieldNext?.requestFocus()
                    newPassword += focusedField.text
                    setBlueView(focusedField)

                    if (isNewPassVisible) {
                        focusedField.setText(s)
                    } else {
                        focusedField.setText(bullet)
                    }

                    if (index == 4) {
                        passwordInterface.hideLoginKeyboard()
                        focusedField.clearFocus()
                        // Only the new and confirm rows set this flag when filled.
                        isOnceFilled = true
                    }

                } else if (focusedField.text.isEmpty()) {
                    if (firstTime) return
                    firstTime = true
                    if (newPassword.length == index) {
                        newPassword = newPassword.substring(0, newPassword.length - 1)
                        setWhiteView(focusedField, true)
                    }
                }
            }
        })

        focusedField?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && newPassword.length == index - 1) {
                fieldPrevious?.let {
                    newPassword = newPassword.substring(0, newPassword.length - 1)
                    setWhiteView(it, true)
                    it.requestFocus()
                    firstTime = true
                }

            }
            false

        }

        focusedField?.onFocusChangeListener =
            onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }

    /**
     * Same flow as buildOldPassword, writing to confirmPassword and checking isConfirmPassVisible.
     */
    fun buildRepeatPassword(
        focusedField: EditText?,
        fieldPrevious: EditText?,
        fieldNext: EditText?,
        index: Int,
        passwordInterface: PasswordInterface
    ) {

        var firstTime = true
        focusedField?.setTextSize(25f)

        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                passwordInterface.removeRedView()

                if (focusedField.text.length == 1) {
                    if (!firstTime) return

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
                        isOnceFilled = true
                    }

                } else if (focusedField.text.isEmpty()) {
                    if (firstTime) return
                    firstTime = true
                    if (confirmPassword.length == index) {
                        confirmPassword = confirmPassword.substring(0, confirmPassword.length - 1)
                        setWhiteView(focusedField, true)
                    }
                }
            }
        })

        focusedField?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && confirmPassword.length == index - 1) {
                fieldPrevious?.let {
                    confirmPassword = confirmPassword.substring(0, confirmPassword.length - 1)
                    setWhiteView(it, true)
                    it.requestFocus()
                    firstTime = true
                }

            }
            false

        }

        focusedField?.onFocusChangeListener =
            onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }

    /**
     * Text is kept, because shouldCleatText is false, but the text turns dark red and the
     * background drawable is replaced. Clearing the colour filter first removes any cyan or pink
     * tint that setWhiteView or setBlueView applied.
     */
    fun setRedView(field: EditText) {
        setWhiteView(field, false)
        field.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
        field.background.clearColorFilter()
        field.setBackgroundResource(R.drawable.bg_pink_border_gender)
        redViewVisible = true
    }

    /**
     * When the field is cleared it always falls to the pink tint. Without clearing, a field that
     * still holds one character is shown as filled. Clearing the text also fires that field's text
     * watcher with empty text.
     */
    fun setWhiteView(field: EditText, shouldCleatText: Boolean) {

        if (shouldCleatText) field.setText("")

        if (field.text.length == 1) {
            setBlueView(field)
        } else {
            field.background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.light_pink),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    /**
     * Filled state: cyan background tint with light pink text.
     */
    fun setBlueView(field: EditText) {
        field.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorCyan),
                PorterDuff.Mode.SRC_IN
            )
        )
        field.setTextColor(
            ContextCompat.getColor(
                FacebookSdk.getApplicationContext(),
                R.color.light_pink
            )
        )
    }

    /**
     * Reads the lateinit user, so setData must have assigned it first.
     */
    fun runChangePassword(oldPassword: String, newPassword: String) {
        val changePasswordRequest = ChangePasswordRequest(user.id, oldPassword, newPassword)
        changePasswordInteractor.execute(changePasswordLiveData, changePasswordRequest)
    }

    /**
     * Fires on both gaining and losing focus, since hasFocus is not checked. An empty field whose
     * previous field is also empty sends focus back. A filled field with a next field sends focus
     * forward. Otherwise the field keeps focus and shows its cursor. For example, tapping field 3
     * while fields 1 and 2 are empty moves focus to field 2, whose own listener then moves it on
     * to field 1.
     */
    fun onFocusChangedListener(
        focusedField: EditText?,
        fieldPrevious: EditText?,
        fieldNext: EditText?
    ): View.OnFocusChangeListener? {
        return View.OnFocusChangeListener { v, hasFocus ->

            focusedField?.run {
                // The listener detaches itself first, so its own clearFocus and requestFocus calls
                // do not run it again.
                onFocusChangeListener = null
                isCursorVisible = false

                when {
                    focusedField.text.isEmpty() && fieldPrevious != null && fieldPrevious.text.isEmpty() -> {
                        focusedField.clearFocus()
                        fieldPrevious.requestFocus()
                    }
                    focusedField.text.isNotEmpty() && fieldNext != null -> {
                        focusedField.clearFocus()
                        fieldNext.requestFocus()
                    }
                    else -> isCursorVisible = true
                }

                // A fresh listener is installed afterwards, so later focus changes are redirected
                // again.
                setOnFocusChangeListener(
                    onFocusChangedListener(
                        focusedField,
                        fieldPrevious,
                        fieldNext
                    )
                )
            }
        }
    }
}
