// Stand-in for billing-ktx's acknowledgePurchase extension (billing-ktx is served only from 7.1.1,
// which does not fit the billing 4.0.0 the app uses): suspends over billing 4.0.0's listener method.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCancellableCoroutine { continuation ->
        acknowledgePurchase(params) { result ->
            if (continuation.isActive) continuation.resume(result)
        }
    }
