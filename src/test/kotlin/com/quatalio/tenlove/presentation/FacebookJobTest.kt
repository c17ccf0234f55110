/*
 * Drives the Facebook buttons on register step 1 and on the log-in options screen. Before each
 * click, ShadowFacebook.signIn is given the profile that log-in should produce. Results are read
 * from the snackbar text the screen shows, from the next activity it started, and from a later
 * log-in through LoginInteractor. Birth dates are built from the current year, so the ages stay 45
 * and 60 whenever the tests run.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.value
import com.quatalio.tenlove.waitFor
import android.view.View
import android.widget.TextView
import com.facebook.FacebookActivity
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.presentation.ui.login.loginOptions.LoginOptions
import com.quatalio.tenlove.presentation.ui.register.step1.RegisterStep1Act
import com.quatalio.tenlove.presentation.ui.register.step9.RegisterStep9Act
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.ShadowFacebook
import java.util.Calendar

/** Sign-up with Facebook from register step 1, through Facebook's stand-in (stubs/host) and the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class FacebookJobTest : BackendJob() {
    /**
     * A profile aged 45 is refused with the age error. Then a profile aged 60 with an email moves
     * on to step 9 and leaves an account that can log in.
     */
    @Test
    fun aPersonOf60WithAnEmailGetsAnAccountAndOneUnder50IsRefused() {
        // Birth years are the current year minus the age, with 01/01 as day and month, so the age
        // is already reached this year. In year Y, 01/01/(Y-45) gives exactly 45.
        val year = Calendar.getInstance()[Calendar.YEAR]
        // Register step 1 is opened with no extras.
        val step1 = Robolectric.buildActivity(RegisterStep1Act::class.java).setup().get()
        val facebook = step1.findViewById<View>(R.id.register1FacebookLogin)

        // Day and month are both 01 here, so the order of the first two fields in the date string
        // cannot change the computed age.
        ShadowFacebook.signIn("1000000000000045", "Pedro Soto", "pedro@example.com", "01/01/${year - 45}", "male")
        facebook.performClick()
        // The refusal is read from the Material snackbar's text view, found by its snackbar_text
        // id in the activity's views.
        assertEquals(step1.getString(R.string.less_age_error), waitFor { step1.findViewById<TextView>(R.id.snackbar_text) }?.text?.toString())

        // The same button is clicked on the same activity, so the refused attempt must leave the
        // screen usable for a second try.
        ShadowFacebook.signIn("1000000000000060", "Luis Ruiz Soto", "luis@example.com", "01/01/${year - 60}", "male")
        facebook.performClick()
        // the screens it started: Facebook's log-in screen, then the next step
        assertEquals(RegisterStep9Act::class.java.name, waitFor {
            // takeIf drops Facebook's own log-in activity, so the block yields a class name only
            // once another activity has been started. Robolectric's nextStartedActivity also
            // removes each intent from the queue as it is read.
            shadowOf(step1).nextStartedActivity?.component?.className?.takeIf { it != FacebookActivity::class.java.name } })
        // The log-in uses the email, the text "0060" and the same Facebook id that was passed to
        // signIn.
        val account = value(koin.get<LoginInteractor>()::execute, LoginRequest("luis@example.com", "0060", "1000000000000060"))
        // The full name "Luis Ruiz Soto" must come back split after the first word: "Luis" as
        // first name and "Ruiz Soto" as last name. "male" must be stored as "M".
        assertEquals(listOf("Luis", "Ruiz Soto", "M"), listOf(account.firstName, account.lastName, account.genre))
    }

    /**
     * A Facebook log-in from the log-in options screen without an email must show the email_null
     * message.
     */
    @Test
    fun aFacebookLogInWithoutAnEmailIsToldSo() {
        val options = Robolectric.buildActivity(LoginOptions::class.java).setup().get()
        // The email argument is null. Apart from a fixed birth year, the other values match the
        // accepted profile in the test above.
        ShadowFacebook.signIn("1000000000000060", "Luis Ruiz Soto", null, "01/01/1960", "male")
        options.findViewById<View>(R.id.LoginOptionsFacebookLogin).performClick()
        assertEquals(options.getString(R.string.email_null), waitFor { options.findViewById<TextView>(R.id.snackbar_text) }?.text?.toString())
    }
}
