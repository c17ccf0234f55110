/*
 * Runs the second login step, a four-box PIN entry where each box takes one digit and then shows a
 * masking letter, while the real digits build up in `password`. `buildPassword` is called once per
 * box with index 1 to 4: a text watcher appends or drops digits, a key listener handles delete on
 * an empty box, and a focus listener keeps focus on the right box. `setEmail` must run before
 * `login`, which sends email and password to `loginLiveData`. The extension functions restyle a
 * box as blank, filled or error.
 */
package com.quatalio.tenlove.presentation.ui.login.login2

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.interactor.SetLastUserIdInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.facebook.FacebookSdk
import com.quatalio.tenlove.R

class LoginViewModelStep2(
  private val loginInteractor: LoginInteractor,
  private val setLastUserIdInteractor: SetLastUserIdInteractor,
  val navigator: Navigator
) : ViewModel() {

  var user: User? = null

  val loginLiveData = MutableLiveData<Result<User>>()
  val setLastUserIdLiveData = MutableLiveData<Completable>()

  var isPassVisible = false
  var bullet = "\u2022"
  var email: String = ""
  var password: String = ""

  /**
   * The PIN counts as valid only with exactly four characters.
   */
  fun isValidPassword(): Boolean =
    !TextUtils.isEmpty(password) && password.length == 4

  fun login() = loginInteractor.execute(
    loginLiveData,
    LoginRequest(
      email,
      password,
      ""
    )
  )

  fun setLastUserId(userId: Long) {
    setLastUserIdInteractor.execute(
      setLastUserIdLiveData,
      SetLastUserIdRequest(userId)
    )
  }

  /**
   * The listener ignores whether focus was gained or lost, so it runs on both.
   */
  fun onFocusChangedListener(
    focusedField: EditText?,
    fieldPrevious: EditText?,
    fieldNext: EditText?
  ): View.OnFocusChangeListener = View.OnFocusChangeListener { _, _ ->
    focusedField?.let {
      // It detaches itself first, because the `clearFocus` and `requestFocus` calls below fire
      // focus events on this box again, and reattaches itself at the end.
      focusedField.onFocusChangeListener = null
      focusedField.isCursorVisible = false

      when {
        // An empty box whose previous box is also empty hands focus back, and the previous box's
        // own listener can repeat this, so focus settles on the earliest empty box.
        focusedField.text.isEmpty() &&
          fieldPrevious != null &&
          fieldPrevious.text.isEmpty() -> {
          focusedField.clearFocus()
          fieldPrevious.requestFocus()
        }
        focusedField.text.isNotEmpty() &&
          fieldNext != null -> {
          focusedField.clearFocus()
          fieldNext.requestFocus()
        }
        else -> focusedField.isCursorVisible = true
      }
      focusedField.onFocusChangeListener = onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
    }
  }

  fun buildPassword(
    focusedField: EditText?,
    fieldPrevious: EditText?,
    fieldNext: EditText?,
    index: Int,
    loginInterface: LoginInterface
  ) {

    // This is false while the box holds a digit, so the `setText` masking below, which fires
    // `onTextChanged` again with length 1, does not append a second time.
    var firstTime = true

    focusedField?.addTextChangedListener(object :
      TextWatcher {
        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

          loginInterface.removeRedView()
          when {
            focusedField.text.length == 1 -> {
              if (firstTime) {
                firstTime = false

                fieldNext?.requestFocus()
                // For example, typing 1, 2, 3 and 4 gives `password` "1234" while the boxes show
                // L, O, V and E.
                password += focusedField.text
                focusedField.setBlueView()

                // The entered digit is masked by one letter of "LOVE" per pin box
                when (index) {
                  1 -> focusedField.setText("L")
                  2 -> focusedField.setText("O")
                  3 -> focusedField.setText("V")
                  4 -> {
                    focusedField.setText("E")
                    loginInterface.hideLoginKeyboard()
                    focusedField.clearFocus()
                  }
                }
              }
            }
            focusedField.text.isEmpty() -> {
              if (firstTime.not()) {
                firstTime = true
                // A box is cleared only if it holds the last digit; for example, "123" in box 3
                // becomes "12".
                if (password.length == index) {
                  password = password.substring(0, password.length - 1)
                  focusedField.setWhiteView(true)
                }
              }
            }
          }
        }
      })

    focusedField?.setOnKeyListener { _, keyCodeValue, event ->
      if (keyCodeValue == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {

        // Delete on a box not yet filled removes the previous box's digit. For example, "12" with
        // delete in box 3 gives "1" and clears box 2. Clearing box 2 fires its watcher, but length
        // 1 is not 2, so no second digit is dropped.
        if (password.length == index - 1) {

          if (fieldPrevious != null) {

            password = password.substring(0, password.length - 1)
            fieldPrevious.setWhiteView(true)
            fieldPrevious.requestFocus()
            firstTime = true
          }
        }
      }
      // Returning false lets the key event continue to the default handling.
      false
    }

    focusedField?.onFocusChangeListener = onFocusChangedListener(focusedField, fieldPrevious, fieldNext)
  }

  fun setEmail(intent: Intent) {
    // If the extra is absent, the email becomes an empty string.
    this.email = intent.getStringExtra("EMAIL_EXTRA") ?: ""
  }
}

fun EditText.setWhiteView(shouldCleatText: Boolean) {
  if (shouldCleatText) setText("")
  background.clearColorFilter()
  setBackgroundResource(R.drawable.bg_pin_view)
}

fun EditText.setBlueView() {
  // SRC_IN tints the box background cyan. Colors come from the application context held by the
  // Facebook SDK.
  background.colorFilter =
    PorterDuffColorFilter(
      ContextCompat.getColor(
        FacebookSdk.getApplicationContext(),
        R.color.colorCyan
      ), PorterDuff.Mode.SRC_IN
    )
  setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.colorWhite))
}

fun EditText.setRedView() {
  // The filter is reset without clearing the text, then the text turns red and the border turns
  // pink.
  this.setWhiteView(shouldCleatText = false)
  setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
  setBackgroundResource(R.drawable.bg_pink_border_gender)
}
