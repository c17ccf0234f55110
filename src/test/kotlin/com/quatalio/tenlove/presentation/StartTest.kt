/*
 * Walks the launcher's three paths in one test: the splash with nothing saved, with a saved
 * session, and after a log-out from settings. The session is written through the UserRepository of
 * the running Koin context, not through the log-in screens, and each path is judged only by the
 * screen the splash starts. stopKoin after the test lets the next test's application start Koin
 * again.
 */
package com.quatalio.tenlove.presentation

import android.os.Looper
import android.content.Intent
import android.view.View
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.SaveUserLocalRequest
import com.quatalio.tenlove.data.entity.request.SetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.SetValidSessionRequest
import com.quatalio.tenlove.data.repository.UserRepository
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserPreferences
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileView
import com.quatalio.tenlove.presentation.ui.splash.SplashActivity
import com.quatalio.tenlove.presentation.ui.walkover.WalkOver
import com.quatalio.tenlove.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start job: the launcher activity's chain through the app's own Koin module. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun stop() = stopKoin()

    /**
     * Each call builds a new splash, so each check sees what is stored at that moment.
     */
    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Fifty idles with 10 ms sleeps give the splash about half a second; if it starts nothing
        // in that time the result is null.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun freshInstallGoesToTheWalkOverASavedSessionGoesHomeAndALogOutToTheWalkOver() {
        assertEquals(WalkOver::class.java.name, screenAfterSplash())

        val user = User(
            42, "Ana", "Ruiz", "", "ana@example.com", "01-01-1970", "F", emptyList(), emptyList(),
            "Madrid", 40.4, -3.7, null, null, "love", "token", "Android", "M",
            UserPreferences(42, 1, 1, 0, 1), 50, 50, 100, "", "", 1.7
        )
        val repository = GlobalContext.get().koin.get<UserRepository>()
        // runBlocking makes all three writes finish before the splash is built again.
        runBlocking {
            repository.saveUserLocal(SaveUserLocalRequest(user))
            repository.setValidSessionLocal(SetValidSessionRequest(true))
            repository.setLastUserIdLocal(SetLastUserIdRequest(user.id))
        }
        assertEquals(HomeScreen::class.java.name, screenAfterSplash())

        // settings' log-out, through its entry and its sheet's button
        val settings = Robolectric.buildActivity(SettingProfileView::class.java, Intent().putExtra("USER_EXTRA", user)).setup().get()
        settings.findViewById<View>(R.id.settingsProfileLogout).performClick()
        settings.findViewById<View>(R.id.settingsLogoutButton).performClick()
        // Waits until settings has started a screen after the log-out, so the splash below runs
        // only after that.
        waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(WalkOver::class.java.name, screenAfterSplash())
    }
}
