/*
 * Drives profile set-up steps 1, 2, 6 and 7 through their screens, each opened with the signed-up
 * user as USER_EXTRA. A picked photo is fed back by answering the activity the step started,
 * through receiveResult. The answer carries the file from photo() as the path extra together with
 * an IMAGE_INDEX_EXTRA. Uploaded bytes are then checked through ShadowAmazonS3Client, and stored
 * data through interactors. Step 7 runs with location permissions granted while the
 * LocationManager's providers are switched off and on.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.photo
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import com.quatalio.tenlove.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.domain.interactor.GetHistoriesInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ProfileSetup1Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step2.ProfileSetup2Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.PROFILE_SETUP1_DIALOG
import com.quatalio.tenlove.presentation.ui.profileSetup.step2.PROFILE_MARITAL_STATUS
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6Model
import com.quatalio.tenlove.presentation.ui.profileSetup.step7.ProfileSetup7Act
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.ShadowAmazonS3Client

/** Profile set-up step 6 (histories) through its screen, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupJobTest : BackendJob() {
    /**
     * A photo picked on step 1 must be uploaded byte for byte and become the user's first image.
     * The continue button must then start step 2.
     */
    @Test
    fun aPhotoPickedOnStep1IsUploadedAndStoredAsTheUsersPhoto() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val app = RuntimeEnvironment.getApplication()
        val step1 = Robolectric.buildActivity(ProfileSetup1Act::class.java,
            Intent(app, ProfileSetup1Act::class.java).putExtra("USER_EXTRA", ana)).setup().get()
        // Tapping the image starts the photo source activity, whose result the test supplies
        // directly.
        step1.findViewById<View>(R.id.profileSetup1Image).performClick()
        // the photo source screen's answer: the picked and cropped file
        val photo = photo("mar.jpg")
        // nextStartedActivity is read first because receiveResult needs that same intent to route
        // the answer to the request that started it. IMAGE_INDEX_EXTRA is -1 here and 0 on step 6.
        shadowOf(step1).receiveResult(shadowOf(step1).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("IMAGE_INDEX_EXTRA", -1).putExtra("path", Uri.fromFile(photo)))

        // The user's first image URL shows up once the upload and the user update are done; until
        // then firstOrNull yields null. !! fails the test if the wait yields nothing.
        val url = waitFor { value(koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id)).images.firstOrNull()?.url }!!
        // The storage key is the URL with its fixed images prefix removed, so this check relies on
        // stored URLs starting with exactly that prefix.
        assertArrayEquals(photo.readBytes(), ShadowAmazonS3Client.stored(url.removePrefix("https://images.example/")))
        step1.findViewById<View>(R.id.profileSetup1Button).performClick()
        // The photo source intent was already taken from the queue on the receiveResult line, so
        // the next started activity is the one the button starts.
        assertEquals(ProfileSetup2Act::class.java.name, shadowOf(step1).nextStartedActivity.component?.className)
    }

    /**
     * Step 1's text dialog and step 2's marital status dialog are each opened, the screen is
     * recreated, and the dialog must be gone afterwards.
     */
    @Test
    fun step1sAndStep2sDialogsCloseWhenTheirScreenIsRecreated() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val app = RuntimeEnvironment.getApplication()
        // Each triple holds the screen class, the view whose click opens the dialog, and the
        // dialog's fragment tag.
        for ((screen, open, tag) in listOf(Triple(ProfileSetup1Act::class.java, R.id.profileStep1Text, PROFILE_SETUP1_DIALOG),
                Triple(ProfileSetup2Act::class.java, R.id.profileSetup2CivilStatus, PROFILE_MARITAL_STATUS))) {
            // A fresh controller per screen, built with the same user, so each round starts from
            // its own activity.
            val step = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("USER_EXTRA", ana)).setup()
            step.get().findViewById<View>(open).performClick()
            assertTrue(waitFor { step.get().supportFragmentManager.findFragmentByTag(tag) } != null)
            // a rotation: the system saves the screen and builds it again
            step.recreate()
            // Idling lets the recreated activity's posted fragment work finish before the lookup.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, step.get().supportFragmentManager.findFragmentByTag(tag))
        }
    }

    /**
     * A history with a photo and a typed description on step 6 must reach the backend with the
     * history_passion_desc title, that text and the uploaded URL.
     */
    @Test
    fun aHistoryWrittenOnStep6ReachesTheBackend() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileSetup6Act::class.java).putExtra("USER_EXTRA", ana)
        val step6 = Robolectric.buildActivity(ProfileSetup6Act::class.java, intent).setup().get()
        val list = step6.findViewById<RecyclerView>(R.id.historyRecyclerView)
        // Row 0 is awaited because the list fills after the screen opens. Tapping it starts the
        // photo source activity.
        waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        // the photo source screen's answer: the picked and cropped file, which the step uploads
        shadowOf(step6).receiveResult(shadowOf(step6).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("IMAGE_INDEX_EXTRA", 0).putExtra("path", Uri.fromFile(photo("mar.jpg"))))
        // ifEmpty turns a not-yet-filled URL into null, so the block yields the view model's URL
        // for row 0 only after the upload has set it.
        val url = waitFor { step6.getViewModel<ProfileSetup6Model>().historyItems[0].urlImage.ifEmpty { null } }
        // The description is typed only after the upload, so the later save carries both the URL
        // and the text.
        waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView
            .findViewById<EditText>(R.id.profileSetup6PassionDesc).setText("El mar")
        // The step's button saves. No wait is needed here, because the next line waits on the
        // stored histories instead.
        step6.findViewById<View>(R.id.profileSetup6Button).performClick()

        val saved = waitFor { value(koin.get<GetHistoriesInteractor>()::execute, GetHistoriesRequest(ana.id)).ifEmpty { null } }
        // The title must be the app's history_passion_desc string, not typed text, and the URL
        // must be the one the view model held after the upload.
        assertEquals(listOf(Triple(step6.getString(R.string.history_passion_desc), "El mar", url)),
            saved?.map { Triple(it.title, it.description, it.urlImage) })
    }

    /**
     * With location permissions granted but both providers off, the turn-on button must start an
     * activity for a result and keep the profile hidden. Once GPS is on, the same button must show
     * the created profile.
     */
    @Test
    fun step7TurnsLocationOnBeforeShowingTheCreatedProfile() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so only the disabled providers stand between the step and a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        // Both GPS and network are off, so no location provider is enabled at first.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val step7 = Robolectric.buildActivity(ProfileSetup7Act::class.java,
            Intent(app, ProfileSetup7Act::class.java).putExtra("USER_EXTRA", ana)).setup().get()
        val created = step7.findViewById<View>(R.id.viewProfileCreated)
        val turnOn = step7.findViewById<View>(R.id.profileStep7OnLocation)
        // The button is awaited until isShown, which needs the button and all its ancestors to be
        // visible, then tapped.
        waitFor { turnOn.takeIf { it.isShown } }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Play services' "turn on location" dialog is asked for, and the profile isn't shown yet
        assertTrue(shadowOf(step7).nextStartedActivityForResult != null)
        assertFalse(created.isShown)

        // With GPS enabled, the same tap must now lead to the created profile being shown.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        turnOn.performClick()
        assertTrue(waitFor { created.takeIf { it.isShown } } != null)
    }
}
