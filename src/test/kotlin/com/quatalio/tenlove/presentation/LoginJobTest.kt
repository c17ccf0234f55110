/*
 * Walks the e-mail log-in through its real screens. Each next screen is taken from the intent the
 * previous one started, via nextStartedActivity, and built with Robolectric from that intent, so
 * extras such as the e-mail pass along. PIN entry fills the four pin fields one digit each and
 * taps the login button. A refusal shows a snackbar and starts nothing, and an accepted PIN starts
 * HomeScreen.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.signUp
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.login.login1.LoginActivityStep1
import com.quatalio.tenlove.presentation.ui.login.login2.LoginActivityStep2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The e-mail log-in job through the app's own screens, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : BackendJob() {
    @Test
    fun theEmailLeadsToThePinScreenWhereAWrongPinIsRefusedAndTheRightOneGoesHome() {
        signUp("ana@example.com", "Ana", "F", "M")

        val step1 = Robolectric.buildActivity(LoginActivityStep1::class.java).setup().get()
        step1.findViewById<EditText>(R.id.loginEmailEditText).setText("ana@example.com")
        step1.findViewById<View>(R.id.loginLoginButton).performClick()
        // Step 1 starts step 2 only after the backend knows the e-mail, so the test waits for the
        // intent.
        val toStep2: Intent? = waitFor { shadowOf(step1).nextStartedActivity }
        assertEquals(LoginActivityStep2::class.java.name, toStep2?.component?.className)

        val step2 = Robolectric.buildActivity(LoginActivityStep2::class.java, toStep2).setup().get()
        val pins = listOf(R.id.pintext_1, R.id.pintext_2, R.id.pintext_3, R.id.pintext_4).map { step2.findViewById<EditText>(it) }
        // 9999 is a PIN that the signed-up account does not accept.
        pins.zip("9999".toList()).forEach { (pin, digit) -> pin.setText(digit.toString()) }
        // The fields show the letters L, O, V and E instead of the typed digits, so the digits are
        // masked on screen.
        assertEquals(listOf("L", "O", "V", "E"), pins.map { it.text.toString() })
        step2.findViewById<View>(R.id.loginLoginButton).performClick()
        assertNotNull(waitFor { step2.findViewById<TextView>(R.id.snackbar_text) })
        // A null next intent proves the wrong PIN opened no screen, on top of the snackbar.
        assertNull(shadowOf(step2).nextStartedActivity)

        // The fields are emptied from the last to the first before the accepted PIN 1234 is typed.
        pins.reversed().forEach { it.setText("") }
        pins.zip("1234".toList()).forEach { (pin, digit) -> pin.setText(digit.toString()) }
        step2.findViewById<View>(R.id.loginLoginButton).performClick()
        assertEquals(HomeScreen::class.java.name, waitFor { shadowOf(step2).nextStartedActivity }?.component?.className)
    }

    @Test
    fun aForgottenPinIsMailedAndThenLogsIn() {
        signUp("ana@example.com", "Ana", "F", "M")

        // The PIN screen is opened directly with EMAIL_EXTRA, as step 1's intent would carry it.
        var screen: Activity = Robolectric.buildActivity(LoginActivityStep2::class.java,
            Intent().putExtra("EMAIL_EXTRA", "ana@example.com")).setup().get()
        // the PIN screen's link, the instructions' button, the e-mail screen's button, the success screen's button
        for (button in listOf(R.id.loginForgetPassword, R.id.forgotPassword1Button, R.id.ForgotPasswordRecoverButton, R.id.forgotPasswordSuccessButton)) {
            screen.findViewById<View>(button).performClick()
            val next = waitFor { shadowOf(screen).nextStartedActivity } ?: throw AssertionError("no screen after $button")
            // The class comes from the intent's component name; the cast is unchecked, and any
            // started screen is treated as an Activity.
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        // After the success screen, the flow is back on the PIN screen.
        assertTrue(screen is LoginActivityStep2)

        // single() also asserts that exactly one mail was sent. Destructuring takes its address
        // and the PIN it carries.
        val (address, pin) = server.mails.single()
        assertEquals("ana@example.com", address)
        val pins = listOf(R.id.pintext_1, R.id.pintext_2, R.id.pintext_3, R.id.pintext_4).map { screen.findViewById<EditText>(it) }
        // The mailed PIN is typed digit by digit and must log in to HomeScreen.
        pins.zip(pin.toList()).forEach { (field, digit) -> field.setText(digit.toString()) }
        screen.findViewById<View>(R.id.loginLoginButton).performClick()
        assertEquals(HomeScreen::class.java.name, waitFor { shadowOf(screen).nextStartedActivity }?.component?.className)
    }
}
