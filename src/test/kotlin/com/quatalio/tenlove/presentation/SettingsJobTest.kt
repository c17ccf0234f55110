package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.di.BASE_URL_PROPERTY
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The settings screen's search preferences, saved through the screen to the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start()
        GlobalContext.get().koin.setProperty(BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun changedSearchPreferencesAreSavedWhenLeaving() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")

        val settings = Robolectric.buildActivity(SettingProfileView::class.java,
            Intent().putExtra("USER_EXTRA", ana)).setup().get()
        // the user's place, through the host's geocoder (stubs/host)
        assertEquals("Madrid, España", settings.findViewById<TextView>(R.id.locationTextView).text.toString())

        settings.findViewById<View>(R.id.settingsSearchForFriendShip).performClick()
        settings.findViewById<View>(R.id.settingsWantToKnowBoth).performClick()
        settings.findViewById<View>(R.id.toolbarMyProfileSetting).performClick()
        waitFor { settings.isFinishing.takeIf { it } }

        val saved = value(GlobalContext.get().koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id))
        assertEquals("F" to "MF", saved.searching to saved.wantToKnow)
    }
}
