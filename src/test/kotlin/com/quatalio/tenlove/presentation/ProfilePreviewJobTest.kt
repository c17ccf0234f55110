/*
 * Opens the profile preview screen through preview() for a user whose history or Instagram images
 * were stored first through interactors, then checks what the screen shows. It also checks that
 * the report dialog is gone after recreation, and that picking a card in the card game starts the
 * preview of that card's user. preview() passes the shown user as SELECTED_USER_EXTRA and the
 * viewer as USER_EXTRA. It returns the controller, so tests can recreate the activity.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.value
import com.quatalio.tenlove.signUp
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.ImageInsta
import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.data.entity.request.SetInstagramImages
import com.quatalio.tenlove.domain.interactor.SetHistoryInteractor
import com.quatalio.tenlove.domain.interactor.SetInstagramImagesInteractor
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.profilePreview.ProfilePreviewActivity
import com.quatalio.tenlove.presentation.ui.cardGame.CardGameActivity
import com.quatalio.tenlove.presentation.ui.report.REPORT_FRAGMENT_TAG
import com.quatalio.tenlove.data.entity.request.GetFeedRequest
import com.quatalio.tenlove.domain.interactor.GetFeedInteractor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile preview of a user with a history or Instagram images, opened as the app opens it, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ProfilePreviewJobTest : BackendJob() {
    /**
     * Ana has one stored history. When Luis opens her profile, the slider must have one page, and
     * its text view must show that history's description.
     */
    @Test
    fun theProfileOfAUserWithAHistoryShowsItsHistoryPage() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // The history is stored before the screen opens, so the preview's first load can already
        // include it. It carries ana.id, the id of the user the preview shows.
        value(koin.get<SetHistoryInteractor>()::execute, SetHistoryRequest(listOf(
            History(0, "https://images.example/h1", "Playa", "Verano en la playa", "", ana.id, "", 1))))

        val screen = preview(ana, luis).get()
        val pages = screen.findViewById<ViewPager2>(R.id.vpSlider)
        // Exactly one page, matching the single stored history; a missing or extra page fails.
        assertEquals(1, waitFor { pages.adapter?.itemCount })
        // The description is expected in ivTextView, not the title "Playa".
        assertEquals("Verano en la playa", waitFor { screen.findViewById<TextView>(R.id.ivTextView)?.text?.toString() })
    }

    /**
     * Ana's one stored Instagram image must make the Instagram tile visible with a one-item list.
     */
    @Test
    fun theProfileOfAUserWithInstagramImagesShowsThem() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        value(koin.get<SetInstagramImagesInteractor>()::execute, SetInstagramImages(ana.id, listOf(
            ImageInsta("178", "ana", "https://images.example/ig1"))))

        val screen = preview(ana, luis).get()
        // takeIf waits specifically for VISIBLE, because the tile view exists from the start and
        // only its visibility changes.
        assertEquals(View.VISIBLE, waitFor { screen.findViewById<View>(R.id.instagramTile).visibility.takeIf { it == View.VISIBLE } })
        // Read once without waiting: by the time the tile is visible, its list's adapter is
        // expected to hold the image.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.instagramRecyclerView).adapter?.itemCount)
    }

    /**
     * The report dialog opened from the spam button must not come back after the screen is
     * recreated.
     */
    @Test
    fun theReportDialogClosesWhenTheScreenIsRecreated() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // The controller is kept, because recreate() replaces the activity and get() then returns
        // the new one.
        val screen = preview(ana, luis)
        screen.get().findViewById<View>(R.id.profileViewReportSpam).performClick()
        assertNotNull(waitFor { screen.get().supportFragmentManager.findFragmentByTag(REPORT_FRAGMENT_TAG) })

        // a rotation: the system saves the screen and builds it again
        screen.recreate()
        // Idling runs the fragment work posted during recreation before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(REPORT_FRAGMENT_TAG))
    }

    /**
     * Luis's feed is handed to the card game, and tapping the first card must start the preview
     * with Ana, the only other user, as the selected user.
     */
    @Test
    fun aCardPickedInTheCardGameOpensThatUsersProfile() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val luis = signUp("luis@example.com", "Luis", "M", "F")
        // The feed request takes Luis's id, the coordinates 40.4 and -3.7, and two more strings.
        // The result is passed on unchanged to the game.
        val cards = value(koin.get<GetFeedInteractor>()::execute, GetFeedRequest(luis.id, 40.4, -3.7, "2.3.3", "Android"))
        // the extras Navigator.navigateToGameCard gives
        val game = Robolectric.buildActivity(CardGameActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CardGameActivity::class.java)
                .putExtra("USER_EXTRA", luis).putExtra("MY_LIKES_EXTRA", ArrayList(cards))).setup()
        // Tapping the first card can leave the card game finishing, which the next line handles.
        game.get().findViewById<View>(R.id.card1ImageView).performClick()
        // the system destroys a finishing screen
        if (game.get().isFinishing) game.pause().stop().destroy()
        // The preview is checked as the intent the card game started, not as a running activity.
        val preview = waitFor { shadowOf(game.get()).nextStartedActivity }
        assertEquals(ProfilePreviewActivity::class.java.name, preview?.component?.className)
        // The selected user arrives as a Serializable extra and is compared by id only, not as a
        // whole object.
        assertEquals(ana.id, (preview?.getSerializableExtra("SELECTED_USER_EXTRA") as User).id)
    }

    // the extras Navigator.navigateToProfilePreview gives: the owner looks at the shown user's profile
    private fun preview(shown: User, owner: User) = Robolectric.buildActivity(ProfilePreviewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProfilePreviewActivity::class.java)
            .putExtra("SELECTED_USER_EXTRA", shown).putExtra("USER_EXTRA", owner)).setup()
}
