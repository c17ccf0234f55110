/*
 * Shows the subscription screen: an auto-scrolling pager, three selectable plan cards and a
 * purchase button that starts the Play Billing flow. State lives in the view model (pager, plans,
 * selected index, timer, billing client, page counter) and the activity wires views to it.
 * onCreate observes tester status, passes the intent to the view model, builds the pager and
 * plans, attaches listeners, then creates the preferences helper and billing client. A completed
 * purchase is acknowledged in handlePurchase and premium is started, while subscribeObserver
 * reacts to the subscription result by navigating to main or showing an error.
 */
package com.quatalio.tenlove.presentation.ui.plusSubscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.billing.BillingClientLifecycle
import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.utility.Constants

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

class PlusSubscription : BaseActivity() {
    private val viewModel by viewModel<PlusSubscriptionViewModel>()
    /**
     * Each of these is a computed getter, so every read calls findViewById again rather than
     * caching the view.
     */
    private val view_pager: ViewPager get() = findViewById(R.id.view_pager)
    private val firstPlanView: PlusSubscriptionPlan get() = findViewById(R.id.firstPlanView)
    private val secondPlanView: PlusSubscriptionPlan get() = findViewById(R.id.secondPlanView)
    private val thirdPlanView: PlusSubscriptionPlan get() = findViewById(R.id.thirdPlanView)
    private val buttonContinuePurchase: Button get() = findViewById(R.id.buttonContinuePurchase)
    private val gotPurchaseOkBottomSheet: LinearLayout get() = findViewById(R.id.gotPurchaseOkBottomSheet)
    private val tenlovePurchasePlusButton: Button get() = findViewById(R.id.tenlovePurchasePlusButton)
    private val closeSheetBackPurchasePlus: ImageView get() = findViewById(R.id.closeSheetBackPurchasePlus)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayoutPlus: CoordinatorLayout get() = findViewById(R.id.coordinatorLayoutPlus)

    /**
     * Builds an explicit intent that targets this activity from any context.
     */
    fun getCallingIntent(context: Context) =
        Intent(context, PlusSubscription::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plus_subscription)

        // Registered before the view model is set up, so a tester result can disable the purchase
        // button once the views exist.
        observe(this, viewModel.isTesterInteractorLiveData, ::isTestUserObserver)

        viewModel.run {
            setData(intent, baseContext)
            setView()
            setListeners()
            observe(this@PlusSubscription, subscribeLiveData, ::subscribeObserver)

            // Created after setListeners, which is fine because the purchase listener reads
            // billingClient only when clicked, after onCreate has returned.
            preferencesHelper = PreferencesHelper(this@PlusSubscription)
            billingClient = BillingClientLifecycle(this@PlusSubscription, true)
        }

    }

    private fun setView() {
        viewModel.run {
            mPager = view_pager as ViewPager
            // The off-screen limit and the adapter's page count are both 7, and the auto-scroll
            // runnable wraps at 7, so all three must change together.
            mPager!!.offscreenPageLimit = 7
            mPagerAdapter = PlusSubscriptionAdapter(supportFragmentManager, 7)
            mPager!!.adapter = mPagerAdapter
            makePagerAutoScrollable()
            mFirstPlan = firstPlanView as PlusSubscriptionPlan
            mSecondPlan = secondPlanView as PlusSubscriptionPlan
            mThirdPlan = thirdPlanView as PlusSubscriptionPlan
            setSubscriptionOptions()
        }
    }

    /**
     * Only OnSuccess is handled: a tester flag of 0 becomes 1, and a response with accepted false
     * turns the purchase button into a gray, disabled "soon" button.
     */
    fun isTestUserObserver(it: Result<IsTestResponse>) {
        if (it is Result.OnSuccess) {
            viewModel.run {
                if (currentIsTester == 0)
                    currentIsTester = 1
                if (!it.value.accepted) {
                    buttonContinuePurchase.run {
                        setText(R.string.payment_button_title_soon)
                        isEnabled = false
                        isClickable = false
                        setBackgroundColor(resources.getColor(R.color.colorGray))
                    }
                }
            }
        }
    }

    private fun setListeners() {

        viewModel.run {
            sheetBehaviorPurchaseOk = BottomSheetBehavior.from(gotPurchaseOkBottomSheet)

            // Both branches select the clicked card, so a click always selects it and clears the
            // other two; skuDetailsItem is set even if the plan views are null.
            mFirstPlan?.setOnClickListener {
                mFirstPlan?.isSelected?.let {
                    if (it) {
                        mFirstPlan?.update(selected = true)
                    } else {
                        mFirstPlan?.update(selected = true)
                    }
                    mSecondPlan?.update(selected = false)
                    mThirdPlan?.update(selected = false)
                }
                // Indices 0, 1 and 2 match the card order and index
                // billingClient.subscriptionsList.
                skuDetailsItem = 0
            }

            mSecondPlan?.setOnClickListener {
                mSecondPlan?.isSelected?.let {
                    if (it) {
                        mSecondPlan?.update(selected = true)
                    } else {
                        mSecondPlan?.update(selected = true)
                    }
                    mFirstPlan?.update(selected = false)
                    mThirdPlan?.update(selected = false)
                }
                skuDetailsItem = 1
            }

            mThirdPlan?.setOnClickListener {
                mThirdPlan?.isSelected?.let {
                    if (it) {
                        mThirdPlan?.update(selected = true)
                    } else {
                        mThirdPlan?.update(selected = true)
                    }
                    mFirstPlan?.update(selected = false)
                    mSecondPlan?.update(selected = false)
                }
                skuDetailsItem = 2
            }

            buttonContinuePurchase.setOnClickListener {
                // elementAt throws IndexOutOfBoundsException if the list holds fewer than
                // skuDetailsItem + 1 entries.
                var skuDetails = billingClient.subscriptionsList.elementAt(skuDetailsItem)
                val billingFlowParams =  BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
                // The response code is not checked; Play Billing reports the purchase outcome
                // through its purchases-updated listener, not this return value.
                billingClient.billingClient.launchBillingFlow(this@PlusSubscription, billingFlowParams).responseCode
            }

            tenlovePurchasePlusButton.setOnClickListener {
                closeSheetBehaviorPurchaseOk()
            }

            closeSheetBackPurchasePlus.setOnClickListener {
                closeSheetBehaviorPurchaseOk()
            }
        }
    }

    private fun setSubscriptionOptions() {
        // The twelve-month plan is passed true and starts selected, matching the default
        // skuDetailsItem only if that default is 0.
        viewModel.mFirstPlan?.setSuscriptionPlan(
            true,
            getString(R.string.best_offer_tag),
            getString(R.string.twelve_months),
            getString(R.string.months),
            getString(R.string.price_twelve_months),
            getString(R.string.percent_twelve_months),
            Constants.FIRST_PLAN_PRICE,

            )

        viewModel.mSecondPlan?.setSuscriptionPlan(
            false,
            getString(R.string.recommended_tag),
            getString(R.string.six_months),
            getString(R.string.months),
            getString(R.string.price_six_months),
            getString(R.string.percent_six_months),
            Constants.SECOND_PLAN_PRICE
        )

        // The one-month plan has no tag and no discount percent, so null is passed for both.
        viewModel.mThirdPlan?.setSuscriptionPlan(
            false,
            null,
            getString(R.string.one_month),
            getString(R.string.month),
            getString(R.string.price_one_month),
            null,
            Constants.THIRD_PLAN_PRICE
        )


    }

    private fun makePagerAutoScrollable() {
        // Handler() binds to the looper of the calling thread, which is the main thread here, so
        // the pager is updated on the UI thread.
        val handler = Handler()

        // currentPage++ passes the old value and then increments it: from 6 the pager shows page 6
        // and the counter becomes 7, then the next tick resets it to 0, so pages 0 to 6 repeat.
        val runnable = {
            if (viewModel.currentPage == 7) {
                viewModel.currentPage = 0
            }
            viewModel.mPager?.setCurrentItem(viewModel.currentPage++, true)
             kotlin.Unit
        }

        viewModel.run {
            timer = Timer() // This will create a new Thread
            // The timer thread only posts the runnable to the main handler, because ViewPager must
            // not be touched off the UI thread; schedule with a period runs at a fixed delay
            // between runs.
            timer!!.schedule(object : TimerTask() {
                // task to be scheduled
                override fun run() {
                    handler.post(runnable)
                }
            }, DELAY_MS, PERIOD_MS)
        }

    }

    private fun closeSheetBehaviorPurchaseOk() {
        // Both the confirm button and the close icon hide the success sheet this way.
        viewModel.sheetBehaviorPurchaseOk.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun goMain() {
        viewModel.navigator.navigateToMain(
            this,
            viewModel.user
        )
    }

    /**
     * OnLoading shows the spinner. OnSuccess hides it and navigates to main only when
     * activedSubscription is true, so a false result leaves the user on this screen. OnError shows
     * a retry message, and other results are ignored.
     */
    fun subscribeObserver(it: Result<SubscribeResponse>) {
        when (it) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                it.value.let { response ->
                    if(response.activedSubscription) {
                        // The welcomePlus flag is set before navigating so that it is already
                        // stored when main opens.
                        viewModel.preferencesHelper.welcomePlus = true
                        goMain()
                    }

                }
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                showError(coordinatorLayoutPlus, "Ha ocurrido un problema, intente nuevamente")
            }
            else -> {}
        }
    }

    /**
     * Only purchases in state PURCHASED that are not yet acknowledged are processed; pending or
     * already acknowledged purchases are skipped.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                // acknowledgement result may be dropped if the screen closes first.
                lifecycleScope.launch(Dispatchers.Main) {
                    showLoading(loadingLinearLayout)
                    // Acknowledge the purchase
                    val result = withContext(Dispatchers.IO) {
                        // The suspending acknowledgePurchase extension from billing-ktx runs on
                        // the IO dispatcher, and its result is read back on Main.
                        viewModel.billingClient.billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams.build()
                        )
                    }
                    // On OK, the loading view is left shown; in this class only subscribeObserver
                    // and the error branch below hide it.
                    if(result.responseCode == BillingClient.BillingResponseCode.OK){
                        viewModel.billingClient.purchaseOK = purchase
                        viewModel.startPremium()
                    } else {
                        showError(coordinatorLayoutPlus, "Ha ocurrido un problema con la compra, intente nuevamente")
                        hideLoading(loadingLinearLayout)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further posts to the handler after the activity is gone.
        viewModel.timer?.cancel()
        // The connection is ended only when the client reports ready.
        if (viewModel.billingClient.billingClient.isReady) {
            viewModel.billingClient.billingClient.endConnection()
        }
    }
}
