package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.value
import com.quatalio.tenlove.signUp
import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.domain.interactor.SetHistoryInteractor
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.presentation.ui.profilePreview.ProfilePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile preview of a user with a history, opened as the app opens it, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ProfilePreviewJobTest : BackendJob() {
    @Test
    fun theProfileOfAUserWithAHistoryShowsItsHistoryPage() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        value(koin.get<SetHistoryInteractor>()::execute, SetHistoryRequest(listOf(
            History(0, "https://images.example/h1", "Playa", "Verano en la playa", "", ana.id, "", 1))))

        // the extras Navigator.navigateToProfilePreview gives: Luis looks at Ana's profile
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfilePreviewActivity::class.java)
            .putExtra("SELECTED_USER_EXTRA", ana).putExtra("USER_EXTRA", luis)
        val screen = Robolectric.buildActivity(ProfilePreviewActivity::class.java, intent).setup().get()

        val pages = screen.findViewById<ViewPager2>(R.id.vpSlider)
        assertEquals(1, waitFor { pages.adapter?.itemCount })
        assertEquals("Verano en la playa", waitFor { screen.findViewById<TextView>(R.id.ivTextView)?.text?.toString() })
    }
}
