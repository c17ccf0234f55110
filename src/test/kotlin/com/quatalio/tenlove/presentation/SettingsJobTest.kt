package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileView
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings screen's search preferences, saved through the screen to the backend replacement in stubs/server; its delete-account sheet. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : BackendJob() {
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

        val saved = value(koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id))
        assertEquals("F" to "MF", saved.searching to saved.wantToKnow)
    }

    @Test
    fun theDeleteAccountSheetClosesOnItsCancelAndOnItsCloseIcon() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val settings = Robolectric.buildActivity(SettingProfileView::class.java,
            Intent().putExtra("USER_EXTRA", ana)).setup().get()
        val sheet = settings.getViewModel<SettingProfileViewModel>().deleteAccountSheetBehavior

        for (close in listOf(R.id.settingsDeleteAccountCancel, R.id.closeSheetDeleteAccount)) {
            settings.findViewById<View>(R.id.settingProfileDeleteAccount).performClick()
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, waitFor { sheet.state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } })
            settings.findViewById<View>(close).performClick()
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, waitFor { sheet.state.takeIf { it == BottomSheetBehavior.STATE_HIDDEN } })
        }
    }
}
