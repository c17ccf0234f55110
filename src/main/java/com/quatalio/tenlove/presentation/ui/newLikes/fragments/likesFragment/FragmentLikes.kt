/*
 * Shows the likes and roses a user has received, lets them like or dislike those profiles, and
 * sells a consumable boost through the Play Billing client. onCreate reads the arguments and
 * connects billing. onCreateView hands the inflated root to the view model, binds every view-model
 * stream to a handler below and asks for the subscription state. A successful subscription result
 * builds the adapters, bottom sheets, views and click listeners, then loads crushes and the
 * February campaign data; the crushes result in turn asks for game cards. Almost all screen state
 * (layout, empty flags, lists, adapters, billing client, sheet behaviors, timer) lives in the view
 * model, so the handlers here mainly read and write it.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.data.entity.response.CheckGameCardsResponse
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.entity.response.GetMyCrushesResponse
import com.quatalio.tenlove.data.entity.response.Like
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.newLikes.EmptyLikesPagerAdapter
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesInterface
import com.quatalio.tenlove.presentation.ui.plusOneBoost.PlusOneBoostPlan
import com.quatalio.tenlove.presentation.ui.plusOneBoost.PlusOneBoostTenlovePlan
import com.quatalio.tenlove.presentation.utility.Constants
import com.quatalio.tenlove.presentation.utility.ImageUtility

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Timer
import java.util.TimerTask

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The adapters call back through NewLikesInterface into likeButtonClick, dislikeButtonClick,
 * likeProfile and getUser. The billing client reports purchases through PurchasesUpdatedListener
 * to onPurchasesUpdated.
 */
class FragmentLikes : Fragment(), NewLikesInterface, PurchasesUpdatedListener {

    companion object {
        /**
         * The keys "USER_EXTRA" and "CHAT_ID_EXTRA" must match the ones onCreate reads back. The
         * user travels as a Serializable.
         */
        fun newInstance(user: User, elementId: Long) = FragmentLikes().apply {
            arguments = Bundle().apply {
                putSerializable("USER_EXTRA", user)
                putLong("CHAT_ID_EXTRA", elementId)
            }
        }
    }


    /**
     * Created lazily by Koin on first access and scoped to this fragment. It outlives view
     * recreation, so its lists and flags persist across it.
     */
    private val viewModel: FragmentLikesModel by viewModel()
    /**
     * Gets the user of every like from each successful crushes result and is passed to
     * navigateToGameCard. Nothing here clears it, so each further crushes load (for example the
     * onResume refresh) appends the same users again.
     */
    var usersCard: ArrayList<FeedCard> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model's user, element id and the billing setup all depend on the arguments.
        // Without arguments none of them happens. A missing USER_EXTRA makes the non-null cast
        // throw.
        arguments?.let {
            viewModel.user = it.getSerializable("USER_EXTRA") as User
            viewModel.elementId = it.getLong("CHAT_ID_EXTRA")
            setupBillingClient()
        }
    }

    /**
     * Narrows the return type to non-null by asserting. Calling it before onAttach or after
     * onDetach throws a NullPointerException.
     */
    override fun getContext(): Context {
        return super.getContext()!!
    }

    override fun onResume() {
        // Refreshes only when updateFeed has been set elsewhere. The flag is cleared first so the
        // reload runs once. Both lists and adapters are emptied before getMyCrushes because its
        // handler appends with add/addAll; without the reset the old cards would show twice.
        if (viewModel.updateFeed) {
            viewModel.updateFeed = false
            if (viewModel.newLikesActivity.isNetworkAvailable()) {
                viewModel.newLikesAdapter.clearItems()
                viewModel.feedCards = ArrayList()

                viewModel.myRosesAdapter.clearItems()
                viewModel.myRoses = ArrayList()
                viewModel.getMyCrushes()
            } else {
                viewModel.newLikesActivity.showError(
                    view?.findViewById(R.id.coordinatorLayout),
                    getString(R.string.exception_message_no_connection)
                )
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Undoes the receiver registration from onCreateView. It also stops the auto-scroll timer
        // thread so it no longer posts page changes. The timer is null, and so skipped, if
        // setBottomSheet never ran.
        viewModel.unregisterReceivers(viewModel.newLikesActivity)
        viewModel.timer?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.fragment_likes, container, false
        )
        // Must come before any handler runs: every handler finds its views through
        // viewModel.layout.
        viewModel.setView(root)
        // Each stream is bound with the fragment as lifecycle owner, so results reach these
        // handlers only while the fragment is active.
        observe(this, viewModel.getNewLikesLiveData, ::getNewLikesObserver)
        observe(this, viewModel.getMyRoseLiveData, ::getMyRosesObserver)
        observe(this, viewModel.getMyCrushesLiveData, ::getMyCrushesObserver)
        observe(this, viewModel.likeLiveData, ::likeObserver)
        observe(this, viewModel.getUserByIdInteractorLiveData, ::getUserByIdObserver)
        observe(this, viewModel.checkBootsInteractorLiveData, ::checkBootsObserver)
        observe(this, viewModel.subscriptionLiveData, ::subscriptionObserver)
        observe(this, viewModel.subscribeLiveData, ::subscribeObserver)
        observe(this, viewModel.getCheckGameCardsLiveData, ::checkGameCardsObserver)
        observe(this, viewModel.get14FebreroProfilesLiveData, ::get14FebreroProfilesObserver)
        observe(this, viewModel.februaryCampaignLiveData, ::februaryCampaignObserver)

        // Handlers read preferencesHelper with a non-null assertion, so it must exist before the
        // first result arrives. That is why it is set here, ahead of getSubscription.
        viewModel.preferencesHelper =
            PreferencesHelper(viewModel.newLikesActivity.context)
        viewModel.registerReceivers(viewModel.newLikesActivity.context)

        // Starts the whole setup chain: the screen is only wired up once subscriptionObserver gets
        // a successful result.
        viewModel.getSubscription()

        return root
    }

    /**
     * Appends cards to the existing feedCards instead of replacing them. An empty success clears
     * the list and the selection and marks likes as empty. The empty view appears only when the
     * roses flag is also empty. An error sets isNewLikesEmpty to false, so an error on its own
     * never brings up the empty view.
     */
    fun getNewLikesObserver(result: Result<List<FeedCard>>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            if (result.value.isNotEmpty()) {
                viewModel.feedCards.addAll(result.value)
                viewModel.addItemsNewLikesAdapter()
                hideEmptyFeedView()
                viewModel.isNewLikesEmpty = false
            } else {
                viewModel.feedCardSelected = null
                viewModel.feedCards = ArrayList()
                viewModel.isNewLikesEmpty = true
            }
            if (viewModel.isNewLikesEmpty && viewModel.isRoseEmptyEmpty) showEmptyFeedView()
            // The badge shows the list size after appending. For example, 3 cards already held
            // plus 2 new gives 5.
            updateLikeCount(viewModel.feedCards.size)
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity.catchError(
                view?.findViewById(R.id.coordinatorLayout),
                result.throwable
            )
            viewModel.isNewLikesEmpty = false
        }
    }

    /**
     * Same pattern as the likes handler, for roses. It also toggles the roses section, visible
     * with items and gone without them. Unlike the likes handler, an error marks roses as empty.
     */
    fun getMyRosesObserver(result: Result<List<Like>>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            if (result.value.isNotEmpty()) {
                viewModel.myRoses.addAll(result.value)
                viewModel.addItemsMyRoseAdapter()
                hideEmptyFeedView()
                viewModel.layout.findViewById<RelativeLayout>(R.id.myRosesSection).visibility = View.VISIBLE
                viewModel.isRoseEmptyEmpty = false
            } else {
                viewModel.layout.findViewById<RelativeLayout>(R.id.myRosesSection).visibility = View.GONE
                viewModel.isRoseEmptyEmpty = true
            }
            if (viewModel.isNewLikesEmpty && viewModel.isRoseEmptyEmpty) showEmptyFeedView()
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity.catchError(
                view?.findViewById(R.id.coordinatorLayout),
                result.throwable
            )
            viewModel.isRoseEmptyEmpty = true
        }
    }

    /**
     * Main load of the screen: it fills both the likes and the roses sections from one response,
     * sets the header text and the plus flag, updates the badge and then chains the game-card
     * check.
     */
    fun getMyCrushesObserver(result: Result<GetMyCrushesResponse>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            val isPlus = result.value.isPlus
            // The server's isPlus is stored first and then overwritten whenever
            // Constants.checkSubscription2 is set. With that constant on, showPlusFeatures always
            // ends up true.
            viewModel.preferencesHelper!!.showPlusFeatures = isPlus
            if (Constants.checkSubscription2) {
                viewModel.preferencesHelper!!.showPlusFeatures = true
            }
            // The header uses the raw isPlus, not the stored flag. Only isPlus false together with
            // checkSubscription2 false gives new_like_tenloveplus; every other combination gives
            // new_likes_text.
            if (!isPlus && !Constants.checkSubscription2) {
                view!!.findViewById<TextView>(R.id.tv1).text =
                    resources.getString(R.string.new_like_tenloveplus)
            } else {
                view!!.findViewById<TextView>(R.id.tv1).text =
                    resources.getString(R.string.new_likes_text)
            }
            // usersCard takes the likes even when countLikes is 0, while the feed below also needs
            // countLikes > 0. With countLikes 0 and 2 likes, usersCard gains 2 users but the feed
            // stays empty and isNewLikesEmpty becomes true.
            if (result.value.likes.isNotEmpty()) {
                result.value.likes.forEach {
                    usersCard.add(it.user)
                }
            }
            if (result.value.countLikes > 0 && result.value.likes.isNotEmpty()) {
                result.value.likes.forEach {
                    viewModel.feedCards.add(it.user)
                }
                viewModel.addItemsNewLikesAdapter()
                hideEmptyFeedView()
                viewModel.isNewLikesEmpty = false
            } else {
                viewModel.feedCardSelected = null
                viewModel.feedCards = ArrayList()
                viewModel.isNewLikesEmpty = true
            }
            // Roses need both a positive countRoses and a non-empty list. Either one missing hides
            // the roses section and marks roses as empty.
            if (result.value.countRoses > 0 && result.value.roses.isNotEmpty()) {
                viewModel.myRoses.addAll(result.value.roses)
                viewModel.addItemsMyRoseAdapter()
                hideEmptyFeedView()
                viewModel.layout.findViewById<RelativeLayout>(R.id.myRosesSection).visibility = View.VISIBLE
                viewModel.isRoseEmptyEmpty = false
            } else {
                viewModel.layout.findViewById<RelativeLayout>(R.id.myRosesSection).visibility = View.GONE
                viewModel.isRoseEmptyEmpty = true
            }
            if (viewModel.isNewLikesEmpty && viewModel.isRoseEmptyEmpty) showEmptyFeedView()
            // The badge here uses the server's countLikes, whereas the other handlers and the
            // dislike/like paths use the local list size.
            updateLikeCount(result.value.countLikes)
            // Asked after every successful crushes load. checkGameCardsObserver may then open the
            // game screen with usersCard.
            viewModel.getGameCards()
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity.catchError(
                view?.findViewById(R.id.coordinatorLayout),
                result.throwable
            )
            // Both sections are marked empty, but showEmptyFeedView is not called on this path.
            viewModel.isNewLikesEmpty = true
            viewModel.isRoseEmptyEmpty = true
        }
    }

    /**
     * On a match, the returned chatId (or 0 when null) replaces elementId and the match overlay is
     * shown. The overlay is filled from feedCardSelected, which likeProfile and dislikeButtonClick
     * set before they call like.
     */
    fun likeObserver(result: Result<LikeEntityResponse>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))

            if (result.value.matched) {
                viewModel.elementId = result.value.chatId ?: 0L
                showNewMatchView()
                setNewMatchView()
            }
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity.catchError(
                view?.findViewById(R.id.coordinatorLayout),
                result.throwable
            )
        }
    }

    //New Match
    private fun setNewMatchView() {
        // The other person's name and photo appear only when a card is selected. The photo is the
        // image with the lowest order: orders 2, 0, 1 pick the one with 0. With no images the url
        // is null and ic_profile_icon is shown.
        viewModel.feedCardSelected?.let {
            viewModel.layout.findViewById<TextView>(R.id.mainNewMatchNameTextView).text = it.firstName
            val requiredImage = it.images.sortedWith(compareBy { image -> image.order }).firstOrNull()
            viewModel.layout.findViewById<CircleImageView>(R.id.mainNewMatchMatchCircleImageView)
                .also { circleImage ->
                    ImageUtility.setImage(
                        viewModel.newLikesActivity, circleImage, requiredImage?.url,
                        R.drawable.ic_profile_icon
                    )
                }
        }
        // The user's own photo is picked the same way and is set even when no card is selected.
        val profileImage = viewModel.user.images.sortedWith(compareBy { image -> image.order }).firstOrNull()
        viewModel.layout.findViewById<CircleImageView>(R.id.mainNewMatchProfileCircleImageView)
            .also { circleImage ->
                ImageUtility.setImage(
                    viewModel.newLikesActivity, circleImage, profileImage?.url,
                    R.drawable.ic_profile_icon
                )
            }
    }



    /**
     * Pending purchases are enabled and this fragment is the purchase listener, so every purchase
     * result lands in onPurchasesUpdated. The connection is asynchronous. The SKU query runs only
     * after an OK setup. A disconnection is ignored and nothing reconnects here.
     */
    private fun setupBillingClient() {
        viewModel.billingClient = BillingClient.newBuilder(context!!)
            .enablePendingPurchases().setListener(this).build()
        viewModel.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onBillingCheckSuccess()
                }
            }
        })
    }


    /**
     * Queries the in-app item "boost_consumable" and keeps the returned details in
     * subscriptionsList, whose first entry buyTurbo purchases.
     */
    private fun onBillingCheckSuccess() {
        val skuList = ArrayList<String>()
        skuList.add("boost_consumable")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // An OK reply with an empty list returns early and leaves the previous list in place. Any
        // other non-null list, even one returned with a non-OK code, replaces subscriptionsList.
        viewModel.billingClient.querySkuDetailsAsync(params.build()
        ) { billingResult, productDetailsList ->
            // Process the result.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList != null && productDetailsList.isEmpty()) {
                return@querySkuDetailsAsync
            }
            productDetailsList?.let {
                viewModel.subscriptionsList = it.toList()
            }
        }
    }

    /**
     * Each purchase in an OK result is handled on its own. Cancellation and already-owned get
     * their own messages. ERROR and every other unlisted code share purchase_error.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            viewModel.newLikesActivity.showError(
                viewModel.layout.findViewById(R.id.coordinatorLayout),
                getString(R.string.purchase_canceled)
            )
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {
            viewModel.newLikesActivity.showError(
                viewModel.layout.findViewById(R.id.coordinatorLayout),
                getString(R.string.purchase_error)
            )
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            viewModel.newLikesActivity.showError(
                viewModel.layout.findViewById(R.id.coordinatorLayout),
                getString(R.string.purchase_already_owned)
            )
        } else {
            viewModel.newLikesActivity.showError(
                viewModel.layout.findViewById(R.id.coordinatorLayout),
                getString(R.string.purchase_error)
            )
        }
    }

    /**
     * Only PURCHASED items are consumed, so a pending purchase is left alone here. Consuming lets
     * the consumable be bought again. After an OK consume, the boost sheet collapses, the
     * confirmation sheet expands, the purchase is stored in purchaseOK and subscribe is requested.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            viewModel.billingClient.consumeAsync(consumeParams) { billingResult, outToken ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModel.sheetBehaviorPlusOneBoost.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                    viewModel.sheetBehaviorTurboPurchaseOk.state =
                        BottomSheetBehavior.STATE_EXPANDED
                    viewModel.purchaseOK = purchase
                    viewModel.subscribe()
                }
            }
        }
    }

    /**
     * The count goes three ways: into preferences, into the activity's likesButton via the
     * likes_count_fragment format, and out as a local broadcast. The broadcast has no extras, so
     * the number itself is only in preferencesHelper.likesCount.
     */
    private fun updateLikeCount(likesCount: Int) {
        viewModel.preferencesHelper.likesCount = likesCount
        viewModel.newLikesActivity.findViewById<TextView>(R.id.likesButton).text =
            getString(R.string.likes_count_fragment, likesCount.toString())

        LocalBroadcastManager.getInstance(viewModel.newLikesActivity)
            .sendBroadcast(Intent("BROADCAST_LIKES_COUNT"))
    }

    /**
     * A loaded profile opens the preview only for users with plus features. For others, success
     * just hides the loader. It uses view!!, so it expects the fragment's view to still exist.
     */
    fun getUserByIdObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {
                viewModel.newLikesActivity.showLoading(view!!.findViewById(R.id.loadingLinearLayout))
            }

            is Result.OnSuccess -> {
                viewModel.newLikesActivity.hideLoading(view!!.findViewById(R.id.loadingLinearLayout))
                if (viewModel.preferencesHelper!!.showPlusFeatures) {
                    viewModel.navigator!!.navigateToProfilePreview(
                        viewModel.newLikesActivity, result.value, viewModel.user,
                        false,
                        false
                    )
                }
            }

            is Result.OnError -> {
                viewModel.newLikesActivity.hideLoading(view!!.findViewById(R.id.loadingLinearLayout))
                viewModel.newLikesActivity
                    .catchError(view?.findViewById(R.id.coordinatorLayout), result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Branches on status. -1 and 0 both start buyTurbo. 1 expands the confirmation sheet. null and
     * any other value fall through all three checks and show boost_actived.
     */
    fun checkBootsObserver(result: Result<CheckBootsResponse>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            val status = result.value.status
            if (status == null || status != -1) {
                if (status == null || status != 0) {
                    if (status == null || status != 1) {
                        viewModel.newLikesActivity.showError(
                            viewModel.layout.findViewById(R.id.coordinatorLayout),
                            getString(R.string.boost_actived)
                        )
                    } else {
                        viewModel.sheetBehaviorTurboPurchaseOk.state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    buyTurbo()
                }
            } else {
                buyTurbo()
            }
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity.catchError(
                viewModel.layout.findViewById(R.id.coordinatorLayout),
                result.throwable
            )
        }
    }

    /**
     * Buys the first SkuDetails fetched by onBillingCheckSuccess. The returned response code is
     * read but not used; the outcome arrives later in onPurchasesUpdated.
     */
    private fun buyTurbo() {
        val skuDetails = viewModel.subscriptionsList.elementAt(0);
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        viewModel.billingClient.launchBillingFlow(
            viewModel.newLikesActivity,
            billingFlowParams
        ).responseCode
    }

    /**
     * Runs only from a successful subscriptionObserver, after setBottomSheet and setView. The
     * sheet behaviors these listeners change therefore already exist when a click can happen.
     */
    private fun setListeners() {
        viewModel.layout.findViewById<TextView>(R.id.emptyLikesAdviceText)
            .setOnClickListener { viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }

        viewModel.layout.findViewById<ImageView>(R.id.closeSheet)
            .setOnClickListener { viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }

        // The integer passed to navigateToMain differs from the one used by
        // newMatchSendMessageButton below (0 here, 2 there).
        viewModel.layout.findViewById<MaterialButton>(R.id.emptyLikesBottomSheetButton)
            .setOnClickListener {
                viewModel.navigator!!.navigateToMain(
                    viewModel.newLikesActivity.context, viewModel.user,
                    0
                )
            }

        viewModel.layout.findViewById<TextView>(R.id.mainNewMatchContinueButton)
            .setOnClickListener {
                // Closing the match overlay then loads the matched profile. getUserByIdObserver
                // opens it only for plus users.
                hideNewMatchView()
                viewModel.feedCardSelected?.let {
                    viewModel.getUserById(it.id)
                }
            }

        viewModel.layout.findViewById<MaterialButton>(R.id.newMatchSendMessageButton)
            .setOnClickListener {
                viewModel.navigator!!.navigateToMain(
                    viewModel.newLikesActivity.context,
                    viewModel.user,
                    2
                )
            }

        viewModel.layout.findViewById<Button>(R.id.emptyLikesButton)
            .setOnClickListener { viewModel.sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED }

        viewModel.layout.findViewById<ImageView>(R.id.closeOneBoostSheet)
            .setOnClickListener { viewModel.sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_HIDDEN }

        // The two plan views act as a pair: selecting one deselects the other. The plus texts are
        // visible only while the second plan is chosen.
        viewModel.layout.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)
            .setOnClickListener {
                view!!.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView).update(true)
                view!!.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView).update(false)
                viewModel.layout.findViewById<TextView>(R.id.tenlovePlusTextView).visibility =
                    View.INVISIBLE
                viewModel.layout.findViewById<TextView>(R.id.tenlovePlusDescTextView).visibility =
                    View.INVISIBLE
            }

        viewModel.layout.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)
            .setOnClickListener {
                view!!.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView).update(false)
                view!!.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView).update(true)

                viewModel.layout.findViewById<TextView>(R.id.tenlovePlusTextView).visibility =
                    View.VISIBLE
                viewModel.layout.findViewById<TextView>(R.id.tenlovePlusDescTextView).visibility =
                    View.VISIBLE
            }

        viewModel.layout.findViewById<TextView>(R.id.closeTurboBottomSheet)
            .setOnClickListener { closeButtonSheetTurboPurchase() }

        viewModel.layout.findViewById<ImageView>(R.id.closeSheetPurchaseTurboOk)
            .setOnClickListener { closeButtonSheetTurboPurchase() }

        // subscriptionType is set before subscribe, so the request carries it.
        viewModel.layout.findViewById<Button>(R.id.activateTurboButton).setOnClickListener {
            viewModel.subscriptionType = 5
            viewModel.subscribe()
        }

        // The first plan starts the boost check. The second plan rejects users who already have
        // plus features and sends everyone else to the plus subscription screen. If neither is
        // selected, nothing happens. isSelected is asserted non-null.
        viewModel.layout.findViewById<Button>(R.id.buttonContinuePurchase).setOnClickListener {
            if (view!!.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView).isSelected!!) {
                viewModel.checkBoostUser()
            } else if (view!!.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)
                    .isSelected!!
            ) {
                if (viewModel.preferencesHelper!!.showPlusFeatures) {
                    viewModel.newLikesActivity.showError(
                        viewModel.layout.findViewById(R.id.coordinatorLayout),
                        getString(R.string.exception_suscribe)
                    )
                } else {
                    viewModel.navigator!!.navigateToPlusSubscription(
                        context,
                        viewModel.user
                    )
                }
            }

        }
        // auxUsuarioSeleccionado comes from get14FebreroProfilesObserver and usuarioSeleccionado
        // from februaryCampaignObserver. The first matching branch wins: aux 1 takes precedence
        // even when usuario is 3. With checkSubscription2 on, no branch runs.
        viewModel.layout.findViewById<TextView>(R.id.button_february).setOnClickListener {
            if (viewModel.auxUsuarioSeleccionado == 1 && !Constants.checkSubscription2) {
                viewModel.navigator!!.navigateToFebruaryFourteenFinalProfile(context, viewModel.user)
            } else if (viewModel.usuarioSeleccionado == 2 && !Constants.checkSubscription2) {
                viewModel.navigator!!.navigateToFebruaryFourteenPrincipal(viewModel.newLikesActivity.context, viewModel.user)
            } else if (viewModel.usuarioSeleccionado == 3 && !Constants.checkSubscription2) {
                viewModel.navigator!!.navigateToFebruaryFourteenChooseProfile(
                    viewModel.newLikesActivity.context, viewModel.user
                )
            }
        }
    }



    /**
     * Both close controls collapse the sheet rather than hide it.
     */
    private fun closeButtonSheetTurboPurchase() {
        viewModel.sheetBehaviorTurboPurchaseOk.state =
            BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * True only while the overlay is VISIBLE. INVISIBLE and GONE both read as false.
     */
    val matchVisibility: Boolean
        get() = viewModel.layout.findViewById<LinearLayout>(R.id.newMatchRelativeLayout).visibility == View.VISIBLE

    private fun showNewMatchView() {
        viewModel.layout.findViewById<LinearLayout>(R.id.newMatchRelativeLayout).visibility =
            View.VISIBLE
    }

    fun hideNewMatchView() {
        viewModel.layout.findViewById<LinearLayout>(R.id.newMatchRelativeLayout).visibility =
            View.GONE
    }


    /**
     * Plus users get the upsell button as INVISIBLE, so it keeps its space. Other users see it,
     * and the activity's descubre_quien_gustas button is removed.
     */
    private fun showEmptyFeedView() {
        if (viewModel.preferencesHelper!!.showPlusFeatures) {
            viewModel.layout.findViewById<Button>(R.id.emptyLikesButton).visibility =
                View.INVISIBLE
        } else {
            viewModel.layout.findViewById<Button>(R.id.emptyLikesButton).visibility =
                View.VISIBLE
            requireActivity().findViewById<Button>(R.id.descubre_quien_gustas).visibility = View.GONE
        }
        viewModel.layout.findViewById<View>(R.id.newLikesEmptySection).visibility = View.VISIBLE
    }

    private fun hideEmptyFeedView() {
        viewModel.layout.findViewById<View>(R.id.newLikesEmptySection).visibility = View.GONE
    }

    /**
     * Binds the three sheets. The empty-likes sheet starts expanded and the boost sheet hidden;
     * the confirmation sheet keeps its layout state. The pager has 4 pages and offscreenPageLimit
     * 4, so every page stays alive. Its adapter uses the activity's supportFragmentManager. The
     * auto-scroll starts last, once the adapter is set.
     */
    fun setBottomSheet() {
        viewModel.sheetBehavior =
            BottomSheetBehavior.from(viewModel.layout.findViewById(R.id.emptyLikesBottomSheet))
        viewModel.sheetBehaviorPlusOneBoost =
            BottomSheetBehavior.from(viewModel.layout.findViewById(R.id.oneBoostBottomSheet))
        viewModel.sheetBehaviorTurboPurchaseOk =
            BottomSheetBehavior.from(viewModel.layout.findViewById(R.id.turboPurchaseOk))

        viewModel.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        viewModel.sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_HIDDEN

        viewModel.layout.findViewById<ViewPager>(R.id.emptyLikesViewPager).apply {
            offscreenPageLimit = 4
            val fragmentManager = viewModel.newLikesActivity.supportFragmentManager

            viewModel.mPagerAdapter =
                EmptyLikesPagerAdapter(
                    fragmentManager,
                    4
                )

            adapter = viewModel.mPagerAdapter
        }

        makePagerAutoScrollable()
    }

    /**
     * The host must be a BaseActivity, otherwise the cast throws. It is stored before onCreate and
     * onCreateView, which both use it through the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.newLikesActivity = context as BaseActivity
    }


    /**
     * The Handler is bound to the calling thread's looper, which here is the one delivering
     * observer results. currentPage is read and then incremented: values 0, 1, 2, 3 are shown, and
     * the 4 that follows resets to 0, so the pager cycles 0→1→2→3→0.
     */
    private fun makePagerAutoScrollable() {
        val handler = Handler()
        val runnable = Runnable {
            if (viewModel.currentPage == 4) viewModel.currentPage = 0
            viewModel.layout.findViewById<ViewPager>(R.id.emptyLikesViewPager)
                ?.setCurrentItem(viewModel.currentPage++, true)
        }

        viewModel.timer = Timer()
        // The timer thread hands each page change over to the main thread
        viewModel.timer!!.schedule(
            object : TimerTask() {
                override fun run() {
                    handler.post(runnable)
                }
            },
            viewModel.DELAY_MS, viewModel.PERIOD_MS
        )
    }

    /**
     * Attaches the adapters built in subscriptionObserver. This must happen before getData, so
     * results have adapters to fill. Button visibility follows the same plus rule as
     * showEmptyFeedView.
     */
    private fun setView() {
        viewModel.layout.findViewById<RecyclerView>(R.id.newLikesRecyclerView).adapter =
            viewModel.newLikesAdapter
        viewModel.layout.findViewById<RecyclerView>(R.id.myRosesRecyclerView).adapter =
            viewModel.myRosesAdapter

        if (!viewModel.preferencesHelper!!.showPlusFeatures) {
            viewModel.layout.findViewById<Button>(R.id.emptyLikesButton).visibility =
                View.VISIBLE
        } else {
            viewModel.layout.findViewById<Button>(R.id.emptyLikesButton).visibility =
                View.INVISIBLE
        }
    }

    /**
     * The three requests are started together, and each result goes to its own handler. Without a
     * network only a message is shown, and nothing retries.
     */
    private fun getData() {
        if (viewModel.newLikesActivity.isNetworkAvailable()) {
            viewModel.getMyCrushes()
            viewModel.februaryCampaign()
            viewModel.get14FebreroProfiles()
        } else {
            viewModel.newLikesActivity.showError(
                view?.findViewById(R.id.coordinatorLayout),
                getString(R.string.exception_message_no_connection)
            )
        }
    }

    /**
     * Only swaps the icon for the animation. No request is sent and no list changes here; the like
     * itself goes through likeProfile.
     */
    override fun likeButtonClick(
        likeAnimationView: LottieAnimationView,
        newLikeLikeIcon: CardView,
        feedCard: FeedCard
    ) {
        if (viewModel.newLikesActivity.isNetworkAvailable()) {
            newLikeLikeIcon.visibility = View.INVISIBLE
            likeAnimationView.visibility = View.VISIBLE
            likeAnimationView.playAnimation()
        } else {
            viewModel.newLikesActivity.showError(
                viewModel.layout.findViewById(R.id.coordinatorLayout),
                getString(R.string.exception_message_no_connection)
            )
        }
    }

    /**
     * The selection is set even when offline. The count is read after updateAdapterItems, so it
     * reflects whatever that call left in feedCards. The refill check runs in both cases but
     * checks the network itself.
     */
    override fun dislikeButtonClick(feedCard: FeedCard) {
        viewModel.feedCardSelected = feedCard
        if (viewModel.newLikesActivity.isNetworkAvailable()) {
            viewModel.like(false, false, feedCard)
            viewModel.updateAdapterItems(feedCard)
            updateLikeCount(viewModel.feedCards.size)
        } else {
            viewModel.newLikesActivity.showError(
                view?.findViewById(R.id.coordinatorLayout),
                getString(R.string.exception_message_no_connection)
            )
        }
        checkAndUpdateNewEntries()
    }

    /**
     * Unlike dislike, there is no network check before the like request is sent.
     */
    override fun likeProfile(feedCard: FeedCard) {
        viewModel.feedCardSelected = feedCard
        viewModel.like(true, false, feedCard)
        viewModel.updateAdapterItems(feedCard)
        updateLikeCount(viewModel.feedCards.size)
        checkAndUpdateNewEntries()
    }

    /**
     * Asks for more likes only when the adapter has no items left and a network is available.
     */
    fun checkAndUpdateNewEntries() {
        if (viewModel.newLikesAdapter.itemCount == 0 && viewModel.newLikesActivity.isNetworkAvailable()) {
            viewModel.getNewLikes()
        }
    }

    override fun getUser(idUser: Long) {
        viewModel.getUserById(idUser)
    }

    /**
     * Gates the whole screen. Only success builds the adapters, sheets, views and listeners and
     * loads data. An error only sets the flag, leaving the screen unwired. The activity's
     * descubre_quien_gustas button shows only when the user has no plus features and
     * checkSubscription2 is off.
     */
    fun subscriptionObserver(result: Result<Boolean>?) {
        if (result is Result.OnSuccess) {
            viewModel.preferencesHelper!!.showPlusFeatures = result.value
            if (Constants.checkSubscription2) {
                viewModel.preferencesHelper!!.showPlusFeatures = true
            }
            if (!viewModel.preferencesHelper!!.showPlusFeatures && !Constants.checkSubscription2)
                viewModel.newLikesActivity.findViewById<Button>(R.id.descubre_quien_gustas).visibility =
                    View.VISIBLE
            else
                viewModel.newLikesActivity.findViewById<Button>(R.id.descubre_quien_gustas).visibility =
                    View.GONE
            result.value

            // Both adapters receive this fragment as their callback for the NewLikesInterface
            // methods.
            viewModel.setNewLikesAdapter(this)
            viewModel.setMyRoseAdapter(this)

            // Order matters: the sheets exist before listeners change them, and the adapters are
            // attached before getData can deliver results.
            setBottomSheet()
            setView()
            setListeners()
            getData()
        } else if (result is Result.OnError) {
            viewModel.preferencesHelper!!.showPlusFeatures = false
            if (Constants.checkSubscription2) {
                viewModel.preferencesHelper!!.showPlusFeatures = true
            }
        }
    }

    /**
     * An active subscription turns plus features on. Otherwise an active boost with a start time
     * stores a 30-minute window: the end is start + 60 × 30 × 1000 = 1,800,000 ms, so a start of
     * 1,000,000 gives an end of 2,800,000. It also stores the user id and navigates home.
     * checkSubscription2 forces plus on at the end.
     */
    fun subscribeObserver(result: Result<SubscribeResponse>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            if (result.value.activedSubscription) {
                viewModel.preferencesHelper!!.showPlusFeatures = true
            } else {
                if (result.value.activedBoost && result.value.initialDate != null) {
                    viewModel.preferencesHelper!!.turboStart = result.value.initialDate!!
                    viewModel.preferencesHelper!!.turboEnd =
                        result.value.initialDate!! + (60L * 30 * 1000)
                    viewModel.preferencesHelper!!.userIdBoots = viewModel.user.id
                    viewModel.navigator!!.navigateToHome(
                        context,
                        viewModel.user,
                        1
                    )
                }
            }
            if (Constants.checkSubscription2) {
                viewModel.preferencesHelper!!.showPlusFeatures = true
            }
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity
                .catchError(viewModel.layout.findViewById(R.id.coordinatorLayout), result.throwable)
        }
    }

    /**
     * availableGame == true treats null as false. When it is true, the game screen opens with the
     * users gathered in usersCard.
     */
    fun checkGameCardsObserver(result: Result<CheckGameCardsResponse>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.loadingLinearLayout))
            if (result.value.availableGame == true) {
                viewModel.navigator!!.navigateToGameCard(
                    viewModel.newLikesActivity,
                    viewModel.user,
                    usersCard
                )
            }
        } else if (result is Result.OnError) {
            viewModel.newLikesActivity.hideLoading(view!!.findViewById(R.id.loadingLinearLayout))
            viewModel.newLikesActivity
                .catchError(viewModel.newLikesActivity.findViewById(R.id.coordinatorLayout), result.throwable)
        }
    }

    /**
     * Any entry with userSelect 1 sets auxUsuarioSeleccionado to 1, and nothing here resets it.
     * Exactly one entry hides the February modal, and so does an error. The error message goes to
     * the activity's chooseProfileFebruary view.
     */
    fun get14FebreroProfilesObserver(result: Result<Get14FebreroProfilesResponse>?) {
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.newLoadingLinearLayout))
        } else if (result is Result.OnSuccess) {
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.newLoadingLinearLayout))
            for (flechazos in result.value.flechazos) {
                if (flechazos.userSelect.toInt() == 1)
                    viewModel.auxUsuarioSeleccionado = 1
            }
            if (result.value.flechazos.size == 1)
                view!!.findViewById<LinearLayout>(R.id.modal_14_february_flechazo).visibility = View.GONE
        } else if (result is Result.OnError) {
            view!!.findViewById<LinearLayout>(R.id.modal_14_february_flechazo).visibility = View.GONE

            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.newLoadingLinearLayout))
            viewModel.newLikesActivity
                .catchError(viewModel.newLikesActivity.findViewById(R.id.chooseProfileFebruary), result.throwable)
        }
    }

    /**
     * Status 1 shows the February modal and sets usuarioSeleccionado to 3. Status 0 sets it to 2.
     * Any other value leaves both unchanged. The loading animation is started explicitly while
     * loading.
     */
    fun februaryCampaignObserver(result: Result<FebruaryCampaignResponse>?){
        if (result is Result.OnLoading) {
            viewModel.newLikesActivity.showLoading(viewModel.layout.findViewById(R.id.newLoadingLinearLayout))
            viewModel.layout.findViewById<LottieAnimationView>(R.id.newLoadingAnimation).playAnimation()
        }else if (result is Result.OnSuccess){
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.newLoadingLinearLayout))
            if (result.value.status.toInt() == 1){
                view!!.findViewById<LinearLayout>(R.id.modal_14_february_flechazo).visibility = View.VISIBLE
            }
            if (result.value.status.toInt() == 0){
                viewModel.usuarioSeleccionado = 2
            }
            if (result.value.status.toInt() == 1){
                viewModel.usuarioSeleccionado = 3
            }
        }else if (result is Result.OnError){
            viewModel.newLikesActivity.hideLoading(viewModel.layout.findViewById(R.id.newLoadingLinearLayout))
            viewModel.newLikesActivity
                .catchError(viewModel.layout.findViewById(R.id.coordinatorLayout), result.throwable)
        }
    }

}
