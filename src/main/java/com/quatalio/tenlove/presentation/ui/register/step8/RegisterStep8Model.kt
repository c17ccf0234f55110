/*
 * Drives a registration step where the user types a four-digit password and then repeats it, one
 * character per EditText. Each field gets its listeners from buildPassword or
 * buildConfirmPassword, which append typed characters to password or confirmPassword, mask them
 * with a bullet unless visibility is on, and move focus along the row. On every text change the
 * labels text1 to text3 are recolored red, gray or green by comparing the two strings. setData and
 * the three labels must be set before the fields are used; signUp then sends the collected
 * password with the User fields, and the interactors publish their results through the two
 * LiveData fields.
 */
package com.quatalio.tenlove.presentation.ui.register.step8

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.facebook.FacebookSdk
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.SignUpRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class RegisterStep8Model(
        val navigator: Navigator,
        private val signUpInteractor: SignUpInteractor,
        private val setLastUserIdInteractor: SetLastUserIdInteractor
) : ViewModel() {

    /**
     * Assigned only by setData; if the intent carried no User, signUp throws on first access.
     */
    lateinit var user: User

    /**
     * All three labels are recolored together on every keystroke, so they must be assigned before
     * any field is built.
     */
    lateinit var text1: TextView
    lateinit var text2: TextView
    lateinit var text3: TextView

    var buttonClicked = false
    var redViewVisible = false

    /**
     * When false, each typed character is replaced on screen by bullet; the real character is kept
     * only in password.
     */
    var isPassVisible = false
    var isConfirmPassVisible = false

    /**
     * Set once the fourth confirm field is filled; from then on, a mismatching edit in a password
     * field shows red instead of gray.
     */
    var isOnceFilled = false

    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Grows by one character per filled field, so its length equals the number of filled fields;
     * the listeners compare that length with a field's index to decide whether an edit or
     * backspace applies.
     */
    var password = ""
    var confirmPassword = ""
    var bullet = "•"

    var os = "Android"

    /**
     * The interactors receive these LiveData objects and post their outcome into them for the
     * screen to observe.
     */
    val signUpLiveData: MutableLiveData<Result<User>> = MutableLiveData()
    val setLastUserIdLiveData: MutableLiveData<Completable> = MutableLiveData()

    /**
     * A missing or non-User extra is ignored and leaves user uninitialized.
     */
    fun setData(intent: Intent) {
        (intent.getSerializableExtra("USER_EXTRA") as? User)?.let { user = it }
    }

    /**
     * Only an exact length of four passes: "123" and "12345" are both rejected.
     */
    fun isValidPassword(): Boolean {
        return when {
            TextUtils.isEmpty(password) -> false
            password.length == 4 -> true
            else -> false
        }
    }

    /**
     * Two empty strings compare equal, so this is true before anything is typed.
     */
    fun isValidConfirmPassword() = password == confirmPassword

    /**
     * Runs on both gaining and losing focus, since hasFocus is not checked. An empty field whose
     * previous field is also empty sends focus back, a filled field with a next field sends it
     * forward, and otherwise the cursor is shown.
     */
    fun onFocusChangedListener(focusedField: EditText?, fieldPrevious: EditText?, fieldNext: EditText?): View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        focusedField?.run {
            // The listener is detached while it moves focus, so clearFocus and requestFocus cannot
            // re-enter it, then reattached at the end.
            focusedField.onFocusChangeListener = null
            isCursorVisible = false
            when {
                text.isEmpty() && fieldPrevious != null && fieldPrevious.text.isEmpty() -> {
                    clearFocus()
                    fieldPrevious.requestFocus()
                }
                text.isNotEmpty() && fieldNext != null -> {
                    clearFocus()
                    fieldNext.requestFocus()
                }
                else -> isCursorVisible = true
            }
            focusedField.onFocusChangeListener = onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
        }
    }

    /**
     * index is the field's 1-based position, 1 to 4; it is matched against password.length and 4
     * marks the last field. Call once per field.
     */
    fun buildPassword(focusedField: EditText?, fieldPrevious: EditText?, fieldNext: EditText?, index: Int, passwordInterface: PasswordInterface) {
        // Guards against this watcher's own setText calls: after the first character is handled,
        // the re-entrant call with length 1 does nothing, and the flag resets when the field is
        // cleared.
        var firstTime = true

        focusedField?.run { textSize = 25f }

        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                passwordInterface.removeRedView()
                when {
                    // On the first pass password does not yet hold the new character; the
                    // recoloring that includes it happens on the re-entrant call triggered by
                    // setText below.
                    !isValidConfirmPassword() && isOnceFilled -> setRedText()
                    !isValidConfirmPassword() -> setGrayText()
                    else -> setGreenText()
                }
                when {
                    focusedField.text.length == 1 -> when (firstTime) {
                        true -> {
                            firstTime = false
                            fieldNext?.requestFocus()
                            // At this point the field holds just the typed character, so exactly
                            // one character is appended.
                            password += focusedField.text
                            setBlueView(focusedField)
                            when (isPassVisible) {
                                true -> focusedField.setText(charSequence)
                                false -> focusedField.setText(bullet)
                            }
                            when (index) {
                                // The last field hides the keyboard and drops focus instead of
                                // moving on.
                                4 -> {
                                    passwordInterface.hideLoginKeyboard()
                                    focusedField.clearFocus()
                                }
                            }
                        }
                        else -> {}
                    }
                    // An empty field that this watcher never filled is ignored. Otherwise one
                    // character is removed only when this is the last filled field, e.g. index 3
                    // with password "123" gives "12". The setText("") inside setWhiteView
                    // re-enters with firstTime already true and returns.
                    focusedField.text.isEmpty() -> when (firstTime) {
                        true -> return
                        false -> {
                            firstTime = true
                            when (password.length == index) {
                                true -> {
                                    password = password.substring(0, password.length - 1)
                                    setWhiteView(focusedField, true)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // Backspace on an empty field drops the last digit and moves back to the previous field
        focusedField?.setOnKeyListener { v, keyCode, event ->
            when {
                // Fires when this field is empty and the previous one holds the last character,
                // e.g. index 3 with password "12".
                keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && password.length == index - 1 -> when {
                    fieldPrevious != null -> {
                        // Trimming before clearing the previous field matters: that field's own
                        // watcher then sees a length below its index, e.g. "1" against index 2,
                        // and does not remove a second character.
                        password = password.substring(0, password.length - 1)
                        setWhiteView(fieldPrevious, true)
                        firstTime = true
                        fieldPrevious.requestFocus()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so normal handling still runs.
            return@setOnKeyListener false
        }

        focusedField?.onFocusChangeListener = onFocusChangedListener(focusedField, fieldPrevious, fieldNext)

    }

    /**
     * Mirrors buildPassword for confirmPassword; the differences are that red is decided by index
     * and that filling the fourth field sets isOnceFilled.
     */
    fun buildConfirmPassword(focusedField: EditText?, fieldPrevious: EditText?, fieldNext: EditText?, index: Int, passwordInterface: PasswordInterface) {
        var firstTime = true

        focusedField?.run { textSize = 25f }

        focusedField?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                passwordInterface.removeRedView()
                when {
                    // Only the fourth confirm field shows a mismatch as red; earlier fields show
                    // gray while typing.
                    !isValidConfirmPassword() && index == 4 -> setRedText()
                    !isValidConfirmPassword() -> setGrayText()
                    else -> setGreenText()
                }
                when {
                    focusedField.text.length == 1 -> when (firstTime) {
                        true -> {
                            firstTime = false
                            fieldNext?.requestFocus()
                            confirmPassword += focusedField.text
                            setBlueView(focusedField)
                            when (isConfirmPassVisible) {
                                true -> focusedField.setText(charSequence)
                                false -> focusedField.setText(bullet)
                            }
                            when (index) {
                                4 -> {
                                    passwordInterface.hideLoginKeyboard()
                                    focusedField.clearFocus()
                                    isOnceFilled = true
                                }
                            }
                        }
                        else -> {}
                    }
                    focusedField.text.isEmpty() -> when (firstTime) {
                        true -> return
                        false -> {
                            firstTime = true
                            when (confirmPassword.length == index) {
                                true -> {
                                    confirmPassword = confirmPassword.substring(0, confirmPassword.length - 1)
                                    setWhiteView(focusedField, true)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // Same backspace rule as in buildPassword, applied to confirmPassword.
        focusedField?.setOnKeyListener { v, keyCode, event ->
            when (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && confirmPassword.length == index - 1) {
                true -> when {
                    fieldPrevious != null -> {
                        confirmPassword = confirmPassword.substring(0, confirmPassword.length - 1)
                        setWhiteView(fieldPrevious, true)
                        firstTime = true
                        fieldPrevious.requestFocus()
                    }
                }
                else -> {}
            }
            return@setOnKeyListener false
        }

        focusedField?.onFocusChangeListener = onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }

    /**
     * setWhiteView first tints the field, then the tint is cleared and the background replaced by
     * the pink border drawable.
     */
    fun setRedView(field: EditText) {
        setWhiteView(field, false)
        field.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
        field.background.clearColorFilter()
        field.setBackgroundResource(R.drawable.bg_pink_border_gender)
        redViewVisible = true
    }

    /**
     * Resources here and in the other color helpers are resolved through the Facebook SDK
     * application context rather than a passed Context.
     */
    fun setRedText() {
        text1.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
        text2.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
        text3.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))

        text1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_close), null, null, null)
        text2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_close), null, null, null)
        text3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_close), null, null, null)
    }

    fun setGreenText() {
        text1.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorCyan))
        text2.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorCyan))
        text3.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorCyan))

        text1.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_check), null, null, null)
        text2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_check), null, null, null)
        text3.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.ic_check), null, null, null)
    }

    /**
     * Gray also removes the left-hand icons from all three labels.
     */
    fun setGrayText() {
        text1.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorGray))
        text2.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorGray))
        text3.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorGray))

        text1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        text3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Clearing the text fires the field's TextWatcher. Afterwards a field still holding one
     * character goes blue, anything else gets a light pink tint.
     */
    fun setWhiteView(field: EditText, shouldCleatText: Boolean) {
        when (shouldCleatText) {
            true -> field.setText("")
            else -> {}
        }
        when (field.text.length) {
            1 -> setBlueView(field)
            else -> field.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.light_pink), PorterDuff.Mode.SRC_IN))
        }
    }

    fun setBlueView(field: EditText) {
        // SRC_IN keeps the background's shape and alpha but paints it in the given color.
        field.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorCyan), PorterDuff.Mode.SRC_IN))
        field.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.light_pink))
    }

    /**
     * The id is stored under the key "userId".
     */
    fun getSignUpBundle(id: Long) = Bundle().apply { putLong("userId", id) }

    /**
     * password is sent as collected; its length is not checked here, so callers rely on
     * isValidPassword and isValidConfirmPassword beforehand.
     */
    fun signUp(context: Context) {
        signUpInteractor.execute(signUpLiveData,
                SignUpRequest(
                        user.firstName,
                        user.lastName,
                        "",
                        user.email,
                        password,
                        user.birthDate,
                        user.genre,
                        "Santiago",
                        -33.4489,
                        -70.6693,
                        "",
                        "",
                        user.searching,
                        user.wantToKnow,
                        "",
                        os,
                        10500,
                        50,
                        100,
                        "",
                        "",
                        1.9,
                        "",
                        1))
    }

    /**
     * Result is delivered through setLastUserIdLiveData.
     */
    fun setLastUserId(userId: Long) {
        setLastUserIdInteractor.execute(setLastUserIdLiveData, SetLastUserIdRequest(userId))
    }

    /**
     * The cause string is stored under the key "function".
     */
    fun getErrorBundle(cause: String): Bundle {
        return Bundle().apply { putString("function", cause) }
    }
}
