/*
 * Walks the app from its launcher activity through every activity each screen starts, against a
 * local backend, then prints the last screen's visible texts and saves an image of it.
 */
package com.quatalio.tenlove

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quatalio.tenlove.di.BASE_URL_PROPERTY
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer
import java.io.File

/**
 * Runs the app in its host here (README: "Running the app"): the backend replacement, the
 * Application, the manifest's launcher activity and each screen it starts; prints the screen it
 * reaches and saves target/screen.png. Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val server = BackendServer().apply { start() }
        // The base URL goes into Koin before any activity starts, so code that reads it while the
        // screens open gets the local server.
        GlobalContext.get().koin.setProperty(BASE_URL_PROPERTY, server.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        var activity: Activity
        while (true) {
            // setup drives the activity through create, start and resume and makes it visible, so
            // its layout is measured.
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // About two seconds of idling and sleeping lets background answers post back to the
            // main looper and be handled.
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            println("screen: ${activity.javaClass.name}")
            // The loop ends at the first screen that starts no other activity; that screen is the
            // one reported and drawn.
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
        val root = activity.window.decorView
        println("texts: " + texts(root).joinToString(" | "))
        // A view that was never laid out has zero size, which createBitmap rejects, hence at least
        // one pixel each way.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
        server.shutdown()
    }

    private fun texts(view: View): List<String> = when {
        // Only views that are shown and at least partly on screen count; a hidden branch is
        // skipped whole.
        view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
