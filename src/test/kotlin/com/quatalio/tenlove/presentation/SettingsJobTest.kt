/*
 * Exercises the settings screen, the locations screen with its place search, and the match
 * broadcast, each built as an activity with the user as USER_EXTRA. Saved data is read back
 * through GetUserByIdInteractor. The delete-account sheet is watched through the behavior its view
 * model holds. The search is driven by typing into the autocomplete fragment's view and firing the
 * search action. Waits use blocks that yield null until the awaited state holds, such as takeIf on
 * isFinishing.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.domain.model.City
import com.quatalio.tenlove.presentation.ui.locationSettings.SearchPlaces
import com.quatalio.tenlove.presentation.ui.locationSettings.SettingsLocation
import com.quatalio.tenlove.presentation.ui.matchActivity.MatchScreen
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileView
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screens' jobs: search preferences saved to the backend replacement in stubs/server, the delete-account sheet, the user's places. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : BackendJob() {
    /**
     * Choosing friendship and both, then leaving by the toolbar, must store "F" as searching and
     * "MF" as wantToKnow for Ana.
     */
    @Test
    fun changedSearchPreferencesAreSavedWhenLeaving() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")

        // The intent carries only the user; buildActivity is given the activity class separately.
        val settings = Robolectric.buildActivity(SettingProfileView::class.java,
            Intent().putExtra("USER_EXTRA", ana)).setup().get()
        // the user's place, through the host's geocoder (stubs/host)
        assertEquals("Madrid, España", settings.findViewById<TextView>(R.id.locationTextView).text.toString())

        // These two taps change the choices; the test expects them saved only when the screen is
        // left.
        settings.findViewById<View>(R.id.settingsSearchForFriendShip).performClick()
        settings.findViewById<View>(R.id.settingsWantToKnowBoth).performClick()
        // The toolbar tap leaves the screen, and the wait ends once the activity is finishing.
        settings.findViewById<View>(R.id.toolbarMyProfileSetting).performClick()
        waitFor { settings.isFinishing.takeIf { it } }

        // Read once without waiting: the save is expected to be done by the time the screen is
        // finishing.
        val saved = value(koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id))
        // Compared as one pair, so a failure shows both fields together.
        assertEquals("F" to "MF", saved.searching to saved.wantToKnow)
    }

    /**
     * A place searched as "Lima" in SearchPlaces and added must be the first entry in the
     * locations list once the locations screen resumes.
     */
    @Test
    fun aPlaceFoundInSearchPlacesIsSavedToTheUsersLocations() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val locations = Robolectric.buildActivity(SettingsLocation::class.java, Intent().putExtra("USER_EXTRA", ana)).setup()
        locations.get().findViewById<View>(R.id.addLocation).performClick()
        // The locations screen is paused and stopped while the search runs, so the later restart
        // and resume bring it back the way returning from the search would.
        locations.pause().stop()

        // the map is the host's stand-in (stubs/host), the search asks the geocoder's stand-in
        val search = Robolectric.buildActivity(SearchPlaces::class.java, shadowOf(locations.get()).nextStartedActivity).setup().get()
        // The autocomplete fragment's root view is cast to EditText, and the cast throws if it is
        // anything else.
        val query = search.supportFragmentManager.findFragmentById(R.id.autocomplete_fragment)!!.requireView() as EditText
        query.setText("Lima")
        // onEditorAction with IME_ACTION_SEARCH fires the field's editor action, the way the
        // keyboard's search key does.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The add button is awaited until isShown, which needs it and all its ancestors visible,
        // then tapped.
        waitFor { search.findViewById<View>(R.id.addLocation).takeIf { it.isShown } }!!.performClick()
        // Adding must finish the search screen, and the wait ends once it is finishing.
        assertEquals(true, waitFor { search.isFinishing.takeIf { it } })

        // restart then resume brings the locations screen back to the front.
        locations.restart().resume()
        // Read without waiting, so the saved place must be in the list right after the resume.
        // getItem(0) is the first entry, and the cast expects a City.
        val saved = locations.get().findViewById<ListView>(R.id.myLocationsListView).adapter.getItem(0) as City
        // The name must read "Lima" and the country field "Lima, Perú".
        assertEquals("Lima" to "Lima, Perú", saved.name to saved.country)
    }

    /**
     * The delete-account sheet must expand on its open button and hide again on both its cancel
     * button and its close icon.
     */
    @Test
    fun theDeleteAccountSheetClosesOnItsCancelAndOnItsCloseIcon() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val settings = Robolectric.buildActivity(SettingProfileView::class.java,
            Intent().putExtra("USER_EXTRA", ana)).setup().get()
        // The behavior comes from the view model, so the sheet's state can be read without finding
        // the sheet view.
        val sheet = settings.getViewModel<SettingProfileViewModel>().deleteAccountSheetBehavior

        // Both rounds run on the same activity, so the sheet must open again after each way of
        // closing it.
        for (close in listOf(R.id.settingsDeleteAccountCancel, R.id.closeSheetDeleteAccount)) {
            settings.findViewById<View>(R.id.settingProfileDeleteAccount).performClick()
            // Waited for, since the state can change after the click returns rather than during
            // it.
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, waitFor { sheet.state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } })
            settings.findViewById<View>(close).performClick()
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, waitFor { sheet.state.takeIf { it == BottomSheetBehavior.STATE_HIDDEN } })
        }
    }

    /**
     * Tapping the GPS button on a SearchPlaces that is only created, before its map exists, must
     * not finish the activity.
     */
    @Test
    fun theGpsButtonTappedBeforeTheMapIsReadyLeavesSearchPlacesOpen() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // created, its map not handed over yet
        val search = Robolectric.buildActivity(SearchPlaces::class.java, Intent().putExtra("USER_EXTRA", ana)).create().get()
        search.findViewById<View>(R.id.gpsLocation).performClick()
        // Checked at once: performClick runs the listener synchronously, so a finish() it called
        // would already be visible.
        assertEquals(false, search.isFinishing)
    }

    /**
     * A match broadcast received while the settings are open must start the match screen.
     */
    @Test
    fun aMatchArrivingWhileTheSettingsAreOpenOpensTheMatchScreen() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val settings = Robolectric.buildActivity(SettingProfileView::class.java,
            Intent().putExtra("USER_EXTRA", ana)).setup().get()
        // what the messaging service sends for a new match
        LocalBroadcastManager.getInstance(settings).sendBroadcast(Intent("BROADCAST_MATCH").putExtra("NAME_EXTRA", "Luis"))
        // Awaited, because LocalBroadcastManager delivers the broadcast later on the main thread,
        // not inside sendBroadcast.
        assertEquals(MatchScreen::class.java.name, waitFor { shadowOf(settings).nextStartedActivity?.component?.className })
    }
}
