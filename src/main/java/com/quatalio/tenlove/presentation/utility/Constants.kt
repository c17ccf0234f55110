/*
 * Shared process-wide values: fixed keys and endpoints, plus mutable prices and purchase flags
 * that any code may read and rewrite.
 */
package com.quatalio.tenlove.presentation.utility

import com.quatalio.tenlove.billing.BillingClientLifecycle

/**
 * App-wide values: store prices and purchase flags that BillingClientLifecycle fills in at run
 * time, extras keys, and the Instagram OAuth settings. The Instagram app's client id and secret
 * are not part of this source: fill them in for a build that connects Instagram.
 */
object Constants {
    const val IMAGE_EXTRA = "IMAGE_EXTRA"

    /** Subscription SKUs, in the order the backend's subscription types count them (1-based). */
    val SUBS: ArrayList<String> = BillingClientLifecycle.listSkusSubscriptions

    /**
     * Prices start empty, so any text built from them before billing has answered shows no price.
     */
    var BOOST_PRICE = ""
    var FIRST_PLAN_PRICE = ""
    var SECOND_PLAN_PRICE = ""
    var THIRD_PLAN_PRICE = ""
    /**
     * These flags live for the whole process; the tests' BackendJob resets finishBuyPlus and
     * checkSubscription2 after each test.
     */
    var checkSubscription2 = false
    var finishBuyPlus = false
    var isFlechazo = false

    const val AUTH_CODE = "authorization_code"
    const val client_id = ""
    const val client_secret = ""
    const val CALLBACKURL = "https://www.app.example/instagram/"
    /**
     * Being const, this URL is assembled at compile time from client_id and CALLBACKURL.
     */
    const val authURLString = "https://api.instagram.com/oauth/authorize?client_id=$client_id&redirect_uri=$CALLBACKURL&scope=user_profile,user_media&response_type=code"
    const val MEDIA_URL = "https://graph.instagram.com/"
}
