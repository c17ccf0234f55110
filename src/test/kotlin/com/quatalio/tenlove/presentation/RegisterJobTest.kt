/*
 * Drives the registration screens as a user would: each screen is built with
 * Robolectric.buildActivity, its views are filled and clicked, and the next screen is built from
 * the intent the previous one started. settle is the shared wait after a click, giving the started
 * screen's class name or null. The account is then read back through the LoginInteractor taken
 * from koin, so the last check covers what the screens sent, not only what they showed.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.interactor.SignUpInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserPreferences
import com.quatalio.tenlove.presentation.ui.register.step2.RegisterStep2Act
import com.quatalio.tenlove.presentation.ui.register.step3.RegisterStep3Act
import com.quatalio.tenlove.presentation.ui.register.step7.RegisterStep7Act
import com.quatalio.tenlove.presentation.ui.register.step8.RegisterStep8Act
import com.quatalio.tenlove.presentation.ui.register.step9.RegisterStep9Act
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The registration job's e-mail step (2), gender step (7) and PIN step (8), through the app's screens, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest : BackendJob() {
    /** Idles the main looper until the screen started another one or showed and hid its loader for a server answer. */
    private fun settle(activity: Activity): String? {
        // Ten seconds bound the wait; a click that neither starts a screen nor shows the loader
        // costs all ten seconds and gives null.
        val deadline = System.currentTimeMillis() + 10_000
        var loaderShown = false
        // peek leaves the started intent queued, so the return below can still take it.
        while (System.currentTimeMillis() < deadline && shadowOf(activity).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idle()
            val loading = activity.findViewById<View>(R.id.loadingLinearLayout).visibility == View.VISIBLE
            // The check runs before loaderShown is updated, so the loop ends only on a pass that
            // finds the loader hidden after an earlier pass saw it shown: shown on pass 3 and
            // hidden on pass 7 ends at pass 7, with null if no screen started.
            if (loaderShown && !loading) break
            loaderShown = loaderShown || loading
            // The sleep lets work off the main thread make progress between idles.
            Thread.sleep(10)
        }
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    private fun emailStep(email: String): String? {
        // Each call builds a new step-2 screen, so the two e-mails below share no screen state.
        val step2 = Robolectric.buildActivity(RegisterStep2Act::class.java).setup().get()
        step2.findViewById<EditText>(R.id.register7EmailEditText).setText(email)
        step2.findViewById<View>(R.id.register7NextButton).performClick()
        return settle(step2)
    }

    @Test
    fun aTakenEmailStaysAFreeOneGoesOnAndTheGenderChosenInTheListAndTheMatchingPinCreateTheAccount() {
        signUp("ana@example.com", "Ana", "F", "M")
        // The first address was passed to signUp just above, and the test expects its step to
        // stay: null means no screen was started.
        assertNull(emailStep("ana@example.com"))
        assertEquals(RegisterStep3Act::class.java.name, emailStep("luis@example.com"))

        val user = User(0, "Luis", "Ruiz", "", "luis@example.com", "01-01-1970", "", emptyList(), emptyList(),
            "Santiago", -33.4489, -70.6693, "", "", "love", "", "Android", "F", UserPreferences(), 10500, 50, 100, "", "", 1.9)
        // The intent comes from a throwaway RegisterStep7Act's getCallingIntent, with the user
        // added under USER_EXTRA.
        val intent = RegisterStep7Act().getCallingIntent(RuntimeEnvironment.getApplication()).putExtra("USER_EXTRA", user)
        val step7 = Robolectric.buildActivity(RegisterStep7Act::class.java, intent).setup().get()
        // Idling runs what the screen posted during setup before the gender list's children are
        // read; first below throws if no row shows the male label.
        shadowOf(Looper.getMainLooper()).idle()
        val genders = step7.findViewById<RecyclerView>(R.id.registerGenderRecyclerView)
        (0 until genders.childCount).map { genders.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.genderTextView).text == step7.getString(R.string.gender_male) }.performClick()
        step7.findViewById<View>(R.id.registerStep2NextButton).performClick()
        // This is read right after the click, so step 7 must start step 8 without waiting for any
        // answer.
        val toStep8 = shadowOf(step7).nextStartedActivity
        assertEquals(RegisterStep8Act::class.java.name, toStep8.component?.className)
        val step8 = Robolectric.buildActivity(RegisterStep8Act::class.java, toStep8).setup().get()
        val pins = listOf(R.id.pintext_1, R.id.pintext_2, R.id.pintext_3, R.id.pintext_4, R.id.pintext_5, R.id.pintext_6,
            R.id.pintext_7, R.id.pintext_8).map { step8.findViewById<EditText>(it) }
        pins.take(3).forEachIndexed { i, pin -> pin.setText("${i + 5}") }
        // one press of delete in the next empty box, as a keyboard sends it (down, then up), takes back the 7 alone
        step8.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        step8.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        // From box 3 on, i % 4 + 5 gives 7, 8, 5, 6, 7, 8, so the eight boxes read 5 6 7 8 5 6 7
        // 8: the first four match the last four, and 5678 is the PIN the login below uses.
        pins.forEachIndexed { i, pin -> if (i >= 2) pin.setText("${i % 4 + 5}") }
        step8.findViewById<View>(R.id.registerButton).performClick()
        assertEquals(RegisterStep9Act::class.java.name, settle(step8))

        // Logging in with this e-mail and 5678 checks the stored account: the first name from the
        // user given to step 7 and genre M from the male row.
        val login = value(koin.get<LoginInteractor>()::execute, LoginRequest("luis@example.com", "5678", ""))
        assertEquals("Luis", login.firstName)
        assertEquals("M", login.genre)
    }
}
