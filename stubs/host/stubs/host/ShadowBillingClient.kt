// Stand-in of Google Play's billing service (the Play Store, which this machine lacks), for the tests
// and the runner: a Robolectric shadow of billing 4.0.0's client builder, named in
// src/test/resources/robolectric.properties, which builds a client of this stand-in (Robolectric
// can't instrument the library's own client). The connection succeeds; SKU queries are answered from
// a small product table; a purchase flow answers unpaid (USER_CANCELED) unless a test's own call to
// payNextPurchase() made the next one paid (each purchase with its own order number, subscriptions
// auto-renewing); queried purchases are those so made; acknowledging and consuming answer OK.
package stubs.host

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The store's products: SKU, type, price as shown, price in micros (Chilean pesos). */
private val PRODUCTS = listOf(
    listOf("tenlove_annual", SkuType.SUBS, "$ 59.880", 59_880_000_000L, "P1Y"),
    listOf("tenlove_halfyear", SkuType.SUBS, "$ 35.940", 35_940_000_000L, "P6M"),
    listOf("tenlove_monthly", SkuType.SUBS, "$ 9.990", 9_990_000_000L, "P1M"),
    listOf("boost_consumable", SkuType.INAPP, "$ 2.990", 2_990_000_000L, "")
).associate { (sku, type, price, micros, period) ->
    sku as String to JSONObject().put("productId", sku).put("type", type).put("price", price).put("price_amount_micros", micros)
        .put("price_currency_code", "CLP").put("title", sku).put("description", sku).put("subscriptionPeriod", period)
}

@Implements(BillingClient.Builder::class)
class ShadowBillingClient {
    @RealObject
    private lateinit var builder: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    protected fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    protected fun build(): BillingClient = StoreClient(listener)

    companion object {
        /** The store's account: the purchases held, the orders made, and whether the next purchase flow is paid. */
        private class Account(var payNext: Boolean = false, val purchases: MutableList<JSONObject> = mutableListOf(), var orders: Int = 0)

        /** One account per application, so each test's run starts with a new one. */
        private val account by PerApplication { Account() }

        /** A test's own call: the next purchase flow is paid instead of cancelled. */
        @JvmStatic
        fun payNextPurchase() { account.payNext = true }
    }

    /** A client of the store's stand-in, with the members that the app calls; the others throw. */
    private class StoreClient(private val listener: PurchasesUpdatedListener?) : BillingClient() {
        private var ready = false
        private val main = Handler(Looper.getMainLooper())

        override fun startConnection(stateListener: BillingClientStateListener) {
            ready = true
            main.post { stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
        }

        override fun isReady() = ready

        override fun endConnection() { ready = false }

        /**
         * No query checks ready, so answers come with OK even before startConnection or after
         * endConnection, where the library's client answers SERVICE_DISCONNECTED.
         */
        override fun querySkuDetailsAsync(params: SkuDetailsParams, answer: SkuDetailsResponseListener) {
            val found = params.skusList.mapNotNull { PRODUCTS[it] }.filter { it.getString("type") == params.skuType }.map { SkuDetails(it.toString()) }
            main.post { answer.onSkuDetailsResponse(result(BillingResponseCode.OK), found) }
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            val sku = params.zzj()[0] // billing 4.0.0's name for the flow's SKU details
            if (account.payNext) {
                account.payNext = false
                val number = ++account.orders
                val purchase = JSONObject().put("orderId", "GPA.$number").put("packageName", activity.packageName)
                    .put("productId", sku.sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", "token-${sku.sku}-$number").put("acknowledged", false)
                    .put("autoRenewing", sku.type == SkuType.SUBS) // subscriptions renew until cancelled
                account.purchases += purchase
                // The purchase carries an empty signature, where Play signs the purchase data.
                main.post { listener?.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(Purchase(purchase.toString(), ""))) }
            } else main.post { listener?.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
            return result(BillingResponseCode.OK)
        }

        override fun queryPurchases(type: String) =
            Purchase.PurchasesResult(result(BillingResponseCode.OK), account.purchases
                .filter { PRODUCTS.getValue(it.getString("productId")).getString("type") == type }.map { Purchase(it.toString(), "") })

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, answer: AcknowledgePurchaseResponseListener) {
            account.purchases.filter { it.getString("purchaseToken") == params.purchaseToken }.forEach { it.put("acknowledged", true) }
            main.post { answer.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
        }

        override fun consumeAsync(params: ConsumeParams, answer: ConsumeResponseListener) {
            account.purchases.removeAll { it.getString("purchaseToken") == params.purchaseToken }
            main.post { answer.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken) }
        }

        override fun getConnectionState() = throw UnsupportedOperationException("getConnectionState")
        override fun isFeatureSupported(feature: String) = throw UnsupportedOperationException("isFeatureSupported")
        override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, answer: PriceChangeConfirmationListener) =
            throw UnsupportedOperationException("launchPriceChangeConfirmationFlow")
        override fun queryPurchaseHistoryAsync(type: String, answer: PurchaseHistoryResponseListener) = throw UnsupportedOperationException("queryPurchaseHistoryAsync")
        override fun queryPurchasesAsync(type: String, answer: PurchasesResponseListener) = throw UnsupportedOperationException("queryPurchasesAsync")

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    }
}
