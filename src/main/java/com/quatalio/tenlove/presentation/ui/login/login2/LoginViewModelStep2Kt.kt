@file:JvmName("LoginViewModelStep2Kt")

package com.quatalio.tenlove.presentation.ui.login.login2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.facebook.FacebookSdk
import com.quatalio.tenlove.R

fun EditText.setWhiteView(shouldCleatText: Boolean) {
  if (shouldCleatText) setText("")
  // The colour filter from setBlueView sits on the current background drawable, so it is cleared
  // before that drawable is replaced.
  background.clearColorFilter()
  setBackgroundResource(R.drawable.bg_pin_view)
}

fun EditText.setBlueView() {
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
  // Resets the background while keeping the text, then overrides the text colour and border.
  this.setWhiteView(shouldCleatText = false)
  setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.darkRed))
  setBackgroundResource(R.drawable.bg_pink_border_gender)
}
