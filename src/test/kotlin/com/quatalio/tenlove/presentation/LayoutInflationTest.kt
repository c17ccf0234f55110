/*
 * Inflates every layout file in src/main/res/layout once, as a parameterized Robolectric test.
 * Each run builds a bare AppCompatActivity with the app theme. It then inflates the layout through
 * its generated binding class when one exists, and falls back to LayoutInflater through the
 * R.layout field when none does.
 */
package com.quatalio.tenlove.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quatalio.tenlove.R
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/** Every layout inflates, through the app's own binding class where it has one. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutInflationTest(private val layout: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts() = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun inflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create(), so theme attributes used by the layouts resolve during
        // inflation.
        controller.get().setTheme(R.style.Theme_TenLove)
        val activity = controller.create().get()
        val parent = FrameLayout(activity)
        // Snake case becomes the binding class name, so activity_edit_profile maps to
        // ActivityEditProfileBinding.
        val bindingName = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
        // A missing class gives null here instead of failing the case, so that layout takes the
        // plain inflater path.
        val binding = runCatching { Class.forName("com.quatalio.tenlove.databinding.$bindingName") }.getOrNull()
        if (binding == null) {
            val id = R.layout::class.java.getField(layout).getInt(null)
            assertNotNull(activity.layoutInflater.inflate(id, parent, false))
            return
        }
        // First tries the inflate(LayoutInflater, ViewGroup, boolean) form that most bindings
        // generate.
        val inflated = runCatching {
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, activity.layoutInflater, parent, false)
        }.recoverCatching {
            // Bindings for merge-rooted layouts only have inflate(LayoutInflater, ViewGroup), so
            // only a missing method falls through; any other error, such as an inflation failure,
            // is rethrown.
            if (it !is NoSuchMethodException) throw it
            binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, activity.layoutInflater, parent)
        }.getOrThrow()
        // getRoot is called reflectively because the binding's type is only known at runtime.
        assertNotNull(binding.getMethod("getRoot").invoke(inflated))
    }
}
