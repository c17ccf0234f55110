/*
 * Wraps a Play Billing client for one screen, handling either the three subscription SKUs or the
 * single consumable boost, depending on isASubscription. Construction builds the client with this
 * object as its purchase listener and starts connecting. Once setup reports OK, SKU details are
 * fetched asynchronously to publish prices into Constants, and owned subscriptions are queried.
 * Results are pushed back by casting context to a screen class, so context must be the matching
 * activity: PlusSubscription for new subscription purchases and HomeScreen for owned
 * subscriptions.
 */
package com.quatalio.tenlove.billing

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.api.client.http.apache.ApacheHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.androidpublisher.AndroidPublisher
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import com.quatalio.tenlove.presentation.ui.plusSubscription.PlusSubscription
import com.quatalio.tenlove.presentation.utility.Constants

class BillingClientLifecycle(
    var context: Context,
    var isASubscription: Boolean
) : PurchasesUpdatedListener {

    /**
     * Assigned in init before the connection starts; queries are meaningful only after
     * onBillingSetupFinished reports OK.
     */
    var billingClient: BillingClient
    lateinit var purchaseOK: Purchase
    /**
     * Set only when queryPurchases finds at least one subscription, and then holds the first one
     * returned.
     */
    lateinit var purchasesResult: Purchase
    /**
     * Filled by the SKU details callback; reading it before that callback has stored a list
     * throws.
     */
    lateinit var subscriptionsList: Collection<SkuDetails>

    init {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        // Called last so that billingClient is already assigned when the connection callback uses
        // it.
        setupBillingClient()
    }

    private fun setupBillingClient() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup triggers the price and purchase queries; other codes and
                // disconnects do nothing here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onBillingCheckSuccess()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun queryPurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }

        Log.d(TAG, "queryPurchases: SUBS")
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        // Any returned subscription sets the flag, whatever its purchase state; this method only
        // ever sets it to true.
        if (result.purchasesList != null && result.purchasesList!!.size > 0) {
            Constants.checkSubscription2 = true
        }
        // Only the first purchase in the list is stored and forwarded to the home screen.
        if (result.purchasesList != null && result.purchasesList!!.size > 0 && result.purchasesList!![0] != null) {
            purchasesResult = result.purchasesList!![0]
            isReadyToUpdate(result.purchasesList!![0])
        }

        retrieveSubscriptionInfo(BillingClient.SkuType.SUBS)
        Log.e(TAG, "queryPurchases: BillingClient is not ready")
    }

    fun retrieveSubscriptionInfo(sku: String) {

        val transport = ApacheHttpTransport()
        val json = JacksonFactory.getDefaultInstance()

        val androidPublisher =  AndroidPublisher.Builder(transport, json, /*httpRequestInitializer=*/null).build()
        androidPublisher.Purchases().subscriptions().
        get("com.quatalio.TenLove", sku, "PURCHASE_TOKEN_PLACEHOLDER")

    }


    private fun onBillingCheckSuccess() {
        val params: SkuDetailsParams.Builder =
            SkuDetailsParams.newBuilder()
                .setSkusList(if (isASubscription) listSkusSubscriptions else listSkusConsumable)
                .setType(if (isASubscription) BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP)

        billingClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && (skuDetailsList == null || skuDetailsList.size == 0)) {
                return@querySkuDetailsAsync
            }

            skuDetailsList?.let {
                subscriptionsList = skuDetailsList.toList()
                // Prices are copied by position only when the count matches the mode: one detail
                // for the boost, three for subscriptions. For example, two subscription details
                // update no price at all.
                if (subscriptionsList.size == 1 && !isASubscription) {
                    Constants.BOOST_PRICE = subscriptionsList.elementAt(0).price
                } else if (subscriptionsList.size == 3 && isASubscription) {
                    Constants.FIRST_PLAN_PRICE = subscriptionsList.elementAt(0).price
                    Constants.SECOND_PLAN_PRICE = subscriptionsList.elementAt(1).price
                    Constants.THIRD_PLAN_PRICE = subscriptionsList.elementAt(2).price
                }
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        // Purchases are handled only on OK with a non-null list; cancellations, errors and other
        // codes take no action.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {

        } else {

        }
    }


    private fun handlePurchase(purchase: Purchase) {
        // Pending and other non-PURCHASED states are skipped, so they are neither forwarded nor
        // consumed.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (isASubscription) {
                (context as PlusSubscription).handlePurchase(purchase)
            } else {
                // The boost is consumed so the same SKU can be bought again; the callback ignores
                // the consume result.
                val acknowledgePurchaseResponseListener =
                    ConsumeResponseListener { billingResult, outToken -> }
                val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                      .build()
                billingClient.consumeAsync(consumeParams, acknowledgePurchaseResponseListener)
            }
        }
    }

    fun isReadyToUpdate(purchase: Purchase) {
        // Any exception, including ClassCastException when context is not a HomeScreen, is
        // swallowed, so calls from other screens do nothing.
        try {
            (context as HomeScreen).updatesubscription(purchase)
        } catch (ex: java.lang.Exception) {
        }
    }

    companion object {
        private const val TAG = "BillingLifecycle"
        /**
         * SKU lists live in the companion, so they are mutable and shared by every instance;
         * subscription details are queried with these three IDs.
         */
        var listSkusSubscriptions: ArrayList<String> = arrayListOf(
            "tenlove_annual",
            "tenlove_halfyear",
            "tenlove_monthly"
        )

        var listSkusConsumable: ArrayList<String> =
            arrayListOf(
                "boost_consumable"
            )
    }
}
