/*
 * Checks that a Plus purchase reaches the backend only when the store reports it paid. It also
 * checks that a later home screen on the same device sends the store's renewing subscription for
 * its own user. Purchases go through the view model's billingClient, and
 * ShadowBillingClient.payNextPurchase makes the next purchase come back paid. Every test waits for
 * subscriptionsList before tapping buy, since the purchase needs the store's plans.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.waitFor
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import android.content.Intent
import android.os.Looper
import android.view.View
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.domain.interactor.GetSubscriptionInteractor
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscription
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscriptionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.ShadowBillingClient

/** The Plus screen's purchase, through the Play Store's stand-in (stubs/host) and the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class PlusSubscriptionJobTest : BackendJob() {
    @Test
    fun plusIsRecordedOnlyForAPaidPurchase() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // The lambda asks the backend again on every call, so each check sees the current
        // subscription flag.
        val isPlus = { value(koin.get<GetSubscriptionInteractor>()::execute, GetSubscriptionRequest(ana.id)) }
        val screen = Robolectric.buildActivity(PlusSubscription::class.java, Intent().putExtra("USER_EXTRA", ana)).setup().get()
        val store = screen.getViewModel<PlusSubscriptionViewModel>().billingClient
        // runCatching turns a failing read, as before the plans load, into null so the wait keeps
        // going.
        waitFor { runCatching { store.subscriptionsList }.getOrNull() } // the store's plans
        val buy = screen.findViewById<View>(R.id.buttonContinuePurchase)

        buy.performClick() // the store answers unpaid
        // Idling the main looper lets the purchase callbacks run, so the false below is read after
        // the unpaid answer is handled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, isPlus())

        ShadowBillingClient.payNextPurchase()
        buy.performClick()
        // The paid purchase is recorded after the tap returns, so the test waits until the flag
        // turns true.
        assertEquals(true, waitFor { isPlus().takeIf { it } })
    }

    @Test
    fun aNewHomeSendsTheStoresRenewingSubscriptionToTheBackend() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val bea = signUp("bea@example.com", "Bea", "F", "M")
        // Ana buys Plus with this device's store account
        val screen = Robolectric.buildActivity(PlusSubscription::class.java, Intent().putExtra("USER_EXTRA", ana)).setup().get()
        waitFor { runCatching { screen.getViewModel<PlusSubscriptionViewModel>().billingClient.subscriptionsList }.getOrNull() }
        ShadowBillingClient.payNextPurchase()
        screen.findViewById<View>(R.id.buttonContinuePurchase).performClick()
        waitFor { shadowOf(screen).nextStartedActivity } // recorded, the screen goes on to home

        // Bea's home on the same device finds the store's auto-renewing subscription and sends it
        val app = RuntimeEnvironment.getApplication()
        // Bea never bought anything, so Plus on her account can only come from home sending the
        // device's existing subscription.
        Robolectric.buildActivity(HomeScreen::class.java, Intent(app, HomeScreen::class.java).putExtra("USER_EXTRA", bea)).setup()
        assertEquals(true, waitFor { value(koin.get<GetSubscriptionInteractor>()::execute, GetSubscriptionRequest(bea.id)).takeIf { it } })
    }
}
