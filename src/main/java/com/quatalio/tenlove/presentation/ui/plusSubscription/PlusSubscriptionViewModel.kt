/*
 * Holds the state of the Plus subscription screen and sends two requests whose results arrive
 * through LiveData: a tester check for the user and, after a purchase, a subscribe request.
 * setData must run first, since it sets the user that both requests read. startPremium also needs
 * billingClient assigned and skuDetailsItem set to the chosen plan, because it builds the request
 * from the billing client's recorded purchase and from the matching product id.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.billing.BillingClientLifecycle
import com.quatalio.tenlove.data.entity.request.IsTesterRequest
import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.IsTesterInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.utility.UserUtility

import java.util.Timer

class PlusSubscriptionViewModel(
    val navigator: Navigator,
    val subscribeInteractor: SubscribeInteractor,
    private val isTesterInteractor: IsTesterInteractor
) : ViewModel() {

    var currentPage = 0
    val DELAY_MS: Long = 1000
    val PERIOD_MS: Long = 5000
    var timer: Timer? = null
    var mFirstPlan : PlusSubscriptionPlan? = null
    var mSecondPlan : PlusSubscriptionPlan? = null
    var mThirdPlan : PlusSubscriptionPlan? = null
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var user: User
    /**
     * Product ids, indexed by skuDetailsItem; with skuDetailsItem = 1 the request carries
     * tenlove_halfyear.
     */
    var skuList = arrayListOf("tenlove_annual", "tenlove_halfyear", "tenlove_monthly")
    var skuDetailsItem: Int = 0
    var currentIsTester: Int = 0
    var mPager: ViewPager? = null
    var mPagerAdapter: PagerAdapter? = null

    lateinit var sheetBehaviorPurchaseOk: BottomSheetBehavior<*>

    // region SUBSCRIPTION
    private val _subscribeLiveData = MutableLiveData<Result<SubscribeResponse>>()
    val subscribeLiveData: MutableLiveData<Result<SubscribeResponse>> get() = _subscribeLiveData

    private val _isTesterInteractorLiveData : MutableLiveData<Result<IsTestResponse>> = MutableLiveData()
    val isTesterInteractorLiveData: MutableLiveData<Result<IsTestResponse>> get() = _isTesterInteractorLiveData
    // endregion

    lateinit var billingClient: BillingClientLifecycle



    /**
     * If the extra is missing or not a User, user stays unset and the read of user.id in
     * isTesterUser throws.
     */
    fun setData(data: Intent, context: Context) {
        (data.getSerializableExtra("USER_EXTRA") as? User)?.let {
            user = it
        }

        isTesterUser()
    }

    fun isTesterUser(){
        // The interactor writes its result into the private LiveData, which observers see through
        // isTesterInteractorLiveData.
        isTesterInteractor.execute(
            liveData = _isTesterInteractorLiveData,
            params = IsTesterRequest(user.id)
        )
    }

    fun startPremium(){
        // Takes the order id, purchase time and token from billingClient.purchaseOK, so a purchase
        // must have been recorded there; skuDetailsItem must be 0 to 2 to index skuList.
        val request = SubscribeRequest(
            user.email,
            UserUtility.alignSkuDetailsItemWithBackend(skuDetailsItem),
            billingClient.purchaseOK.orderId,
            skuList[skuDetailsItem],
            billingClient.purchaseOK.purchaseTime,
            billingClient.purchaseOK.purchaseToken,
            false
        )

        subscribeInteractor.execute(
            liveData = _subscribeLiveData,
            params = request
        )
    }


}
