/*
 * Starts HomeScreen with a signed-up user in USER_EXTRA and checks the work its start sets off.
 * That work covers the boost purchase sheet, the device location and the push token. The boost
 * test reads the HomeFragment's view model, so it needs the fragment attached once setup()
 * returns. The other two tests prepare permissions or the location fix first, and then wait for
 * the backend's stored user to change. waitFor is given lambdas that stay null until the awaited
 * state holds.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.signUp
import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import com.quatalio.tenlove.value
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.home.ui.home.HomeFragment
import com.quatalio.tenlove.presentation.ui.home.ui.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.ShadowFirebaseMessaging

/** The home feed's jobs through the app's own home screen, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobTest : BackendJob() {
    @Test
    fun theTurboButtonOpensTheTurboSheetWithItsPlans() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // The intent names HomeScreen explicitly and carries the signed-up user the screen reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeScreen::class.java).putExtra("USER_EXTRA", ana)
        val screen = Robolectric.buildActivity(HomeScreen::class.java, intent).setup().get()
        val turbo = waitFor { screen.findViewById<View>(R.id.mainTurboImageView) }!!
        val sheet = screen.findViewById<View>(R.id.oneBoostBottomSheet)

        // the button offers the purchase once the feed has the backend's answer on the user's boosts
        // (a tap asks again, and a new ask cancels the one still running, so the test taps once)
        val feed = screen.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // statusBoost stays null until the backend's answer arrives, and the turbo tap only offers
        // the purchase after that.
        assertTrue(waitFor { feed.getViewModel<HomeViewModel>().statusBoost } != null)
        turbo.performClick()
        // The sheet is opened through BottomSheetBehavior, so the test waits on its state reaching
        // STATE_EXPANDED rather than on visibility alone.
        val opened = waitFor { BottomSheetBehavior.from(sheet).state.takeIf { it == BottomSheetBehavior.STATE_EXPANDED } }
        assertTrue(opened != null)
        // isShown also needs every parent to be visible, so these checks prove both plans show
        // inside the expanded sheet.
        assertTrue(sheet.findViewById<View>(R.id.firstBoostPlanView).isShown)
        assertTrue(sheet.findViewById<View>(R.id.secondBoostPlanView).isShown)
    }

    @Test
    fun homeSendsTheDevicesPlaceToTheBackendWhenLocationIsAllowed() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        value(koin.get<SetUserStatusInteractor>()::execute, SetUserStatusRequest(ana.id, 2)) // profile set up
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted before the screen starts, so home takes the branch
        // that reads and sends the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // the device's GPS fix, read through the fused location provider's stand-in (stubs/host)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The simulated GPS fix is at latitude -12.05 and longitude -77.04, stamped with the
            // current time.
            latitude = -12.05; longitude = -77.04; time = System.currentTimeMillis()
        })

        Robolectric.buildActivity(HomeScreen::class.java, Intent(app, HomeScreen::class.java).putExtra("USER_EXTRA", ana)).setup()
        // The record is awaited until its address reads Lima, then its stored latitude is compared
        // with the fix within 1e-6.
        val saved = waitFor { value(koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id)).takeIf { it.address == "Lima" } }
        assertEquals(-12.05, saved!!.latitude, 1e-6)
    }

    @Test
    fun homeSendsTheDevicesPushTokenToTheBackend() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(HomeScreen::class.java, Intent(app, HomeScreen::class.java).putExtra("USER_EXTRA", ana)).setup()
        val saved = waitFor { value(koin.get<GetUserByIdInteractor>()::execute, GetUserByIdRequest(ana.id)).firebaseToken.takeIf { it != "token-Ana" } } // sign-up's token
        // The stored token must equal the token ShadowFirebaseMessaging hands the app, not just
        // differ from the sign-up value.
        assertEquals(ShadowFirebaseMessaging.token, saved)
    }
}
