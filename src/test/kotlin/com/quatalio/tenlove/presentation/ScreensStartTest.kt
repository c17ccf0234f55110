/*
 * Checks that every activity in the manifest can be built through setup without throwing. The list
 * is read from the manifest file at run time, so a screen added there is covered with no change
 * here; each run gives its screen the same user extras and passes if nothing threw.
 */
package com.quatalio.tenlove.presentation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quatalio.tenlove.domain.model.Chat
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserPreferences
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Each screen of the manifest starts, with the extras the Navigator gives it, through the app's Koin module. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class ScreensStartTest(private val screen: String) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun screens(): List<String> = Regex("<activity android:name=\"\\.([^\"]+)\"")
            .findAll(java.io.File("src/main/AndroidManifest.xml").readText()).map { "com.quatalio.tenlove." + it.groupValues[1] }.toList()
    }

    /**
     * Koin refuses a second start while one is running, so it is stopped after each run.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun starts() {
        val user = User(42, "Ana", "Ruiz", "", "ana@example.com", "01-01-1970", "F", emptyList(), emptyList(),
            "Madrid", 40.4, -3.7, "", "", "love", "token", "Android", "M", UserPreferences(42, 1, 1, 0, 1), 50, 50, 100, "", "", 1.7)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the extras the Navigator gives the screens
        val intent = Intent().setClassName(context, screen).putExtra("USER_EXTRA", user).putExtra("SELECTED_USER_EXTRA", user)
        if (screen.endsWith("ChatConversationActivity"))
            intent.putExtra("CHAT_EXTRA", Chat(7, 42, 43, "", "Luis", "", "Ana", "", "", "", "", ""))
        Robolectric.buildActivity(Class.forName(screen) as Class<android.app.Activity>, intent).setup()
        // Twenty idles with 5 ms sleeps give posted work about 100 ms to run inside the test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }
}
