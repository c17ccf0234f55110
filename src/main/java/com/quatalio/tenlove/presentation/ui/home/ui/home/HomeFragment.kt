/*
 * Renders the home feed screen: it shows one feed card at a time, handles like, dislike, reverse
 * and rose actions, opens boost and subscription bottom sheets, runs in-app boost purchases
 * through the billing client and keeps polling the received-likes counter. Nearly all state lives
 * in HomeViewModel (cards, selected index, the inflated layout, sheet behaviors, billing client),
 * so most methods run inside viewModel.run and only render what the view model's LiveData results
 * report. onAttach must store homeActivity before onCreateView, and setViews(root) runs before
 * every later lookup through layout. Sheets are bound before the listeners and observers that
 * expand them. Each server reply reaches an observer method, and that method decides which sheet
 * or card to show next.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import android.animation.Animator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.blongho.country_data.World
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.data.entity.response.CheckMyLikesResponse
import com.quatalio.tenlove.data.entity.response.GetQuestionByIdResponse
import com.quatalio.tenlove.data.entity.response.IsTestResponse
import com.quatalio.tenlove.data.entity.response.LikeConfigEntityResponse
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.ReverseLikeResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.Search
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.plusOneBoost.PlusOneBoostPlan
import com.quatalio.tenlove.presentation.ui.plusOneBoost.PlusOneBoostTenlovePlan
import com.quatalio.tenlove.presentation.utility.Constants
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PurchasesUpdatedListener because setupBillingClient registers this fragment as the
 * billing client's listener, so every purchase outcome arrives in onPurchasesUpdated.
 */
class HomeFragment : Fragment(), PurchasesUpdatedListener {

    /**
     * Koin-provided view model that owns the screen state; the fragment reads and writes its
     * fields directly, so card index, sheets and billing objects survive as long as the view model
     * does.
     */
    private val viewModel: HomeViewModel by viewModel()

    lateinit var imageView: ImageView
    /**
     * Assigned only when requestReviewFlow succeeds; startReviewFlow checks isInitialized before
     * using it.
     */
    lateinit var reviewInfo: ReviewInfo
    /**
     * Created in activateReviewInfo. Whenever reviewInfo is initialized this field was assigned
     * first, because reviewInfo is only set inside this manager's callback.
     */
    lateinit var manager: ReviewManager
    lateinit var listImage: List<UserImage>
    private lateinit var ls: TextView
    /**
     * Cleared by checkBootsObserver the first time it receives a status other than -1 or 0.
     */
    var isFirstTry = true
    /**
     * Computed by setLikeCounterClickWithDateRange: true only when today lies inside the stored
     * likes-me start and end dates, both ends inclusive.
     */
    var likesMeClick = false
    /**
     * Set to true by setLikeCount when the stored likes count is higher than the view model's
     * count; nothing in this class sets it back to false.
     */
    var isNewLikeNotification = false

    /**
     * Cards survive in the view model, so coming back to the screen re-renders the card at the
     * kept feedCardSelected index instead of fetching again. For example, with 5 cards and index
     * 2, card 2 is shown again. Only an empty list triggers a fetch, whose result arrives in
     * getFeedObserver.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.feedCards.size > 0) {
            setFeedView()
        } else {
            getFeeds()
        }
    }

    /**
     * Arguments exist only when the fragment came from newInstance. The user must be stored under
     * "USER_EXTRA" there, because the cast fails on a missing or non-User value. Billing is set up
     * only in that case, and it needs a non-null activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.user = it.getSerializable("USER_EXTRA") as User
            setupBillingClient()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.activity_main, container, false)
        // Inside this block, unqualified names such as layout, preferencesHelper and user resolve
        // to view model members, so setViews(root) is called before any of them are used.
        viewModel.run {
            setViews(root)
            // All observers are registered before getLikesConfig and getData fire their requests,
            // so the loading and result states of those calls reach the handlers below.
            observe(this@HomeFragment, getFeedLiveData, ::getFeedObserver)
            observe(this@HomeFragment, likeLiveData, ::likeObserver)
            observe(this@HomeFragment, roseLiveData, ::sendRoseObserver)
            observe(this@HomeFragment, likesConfigLiveData, ::likesConfigObserver)
            observe(this@HomeFragment, getUserByIdInteractorLiveData, ::getUserByIdObserver)
            observe(this@HomeFragment, checkMyLikesInteractorLiveData, ::getMyLikesObserver)
            observe(this@HomeFragment, reverseLikeLiveData, ::reverseObserver)
            observe(this@HomeFragment, subscribeLiveData, ::subscribeObserver)
            observe(this@HomeFragment, checkBootsInteractorLiveData, ::checkBootsObserver)
            observe(this@HomeFragment, isTesterInteractorLiveData, ::isTestUserObserver)
            observe(this@HomeFragment, questionByIdLiveData, ::questionByIdObserver)
            // Depends on homeActivity, which onAttach has already set. Later code reads Plus
            // status, likes counts and boost flags through this helper.
            preferencesHelper = PreferencesHelper(homeActivity)
            // Either the stored Plus flag or the global subscription constant switches the likes
            // counter to the premium animation asset.
            if (preferencesHelper.showPlusFeatures || Constants.checkSubscription2) {
                layout.findViewById<LottieAnimationView>(R.id.counterAnimation)
                    .setAnimation(R.raw.contador_likes_premium)
            }
            setData(user)
            manageAnimations()
            // Geocodes the signed-in user's own location. For one particular region this can
            // request the quiz question that questionByIdObserver acts on.
            setFlagUser(viewModel.user)
        }
        // Order matters: setView caches the boost views that subscribeObserver uses,
        // setBottomSheet binds the sheet behaviors before setListeners and the observers change
        // their state, and getData comes last so its results find everything bound.
        setView()
        setBottomSheet()
        setListeners()
        updateRoseVisibility()
        getData()
        return root
    }

    /**
     * Both requests answer asynchronously: the likes count arrives in getMyLikesObserver and the
     * boost status in checkBootsObserver.
     */
    fun getData() {
        viewModel.checkMyLikes()
        viewModel.checkBoostUser()
    }

    /**
     * Syncs the count from preferences, replays the counter animation and writes the synced value
     * into the counter text.
     */
    fun updateCount() {
        viewModel.run {
            setLikeCount()
            layout.findViewById<LottieAnimationView>(R.id.counterAnimation).playAnimation()
            layout.findViewById<TextView>(R.id.mainActivityLikesCounter)
                .setText(likesCount.toString())
        }
    }

    /**
     * Preferences hold the latest server count. Example: stored 7 and view model 5, so the notice
     * text is set, the flag turns true and likesCount becomes 7. When the stored count is lower,
     * the count simply drops with no notice.
     */
    fun setLikeCount() {
        viewModel.run {
            if (preferencesHelper.likesCount > likesCount) {
                layout.findViewById<TextView>(R.id.newLikeNotice)
                    .setText(getString(R.string.new_like_notification))
                this@HomeFragment.isNewLikeNotification = true
            }
            likesCount = preferencesHelper.likesCount
        }
    }

    /**
     * Requests the likes date range, whose answer goes to likesConfigObserver. It writes the
     * current count into the counter, which getMyLikesObserver later parses as an Int, and caches
     * the boost views in the view model.
     */
    private fun setView() {
        viewModel.run {
            getLikesConfig()
            layout.findViewById<TextView>(R.id.mainActivityLikesCounter)
                .setText(likesCount.toString())
            boostLayout = layout.findViewById(R.id.boostLayout)
            turboTimeLeft = layout.findViewById(R.id.turboTimeLeft)
            boostProgress = layout.findViewById(R.id.boostProgress)
        }
    }

    /**
     * The rose entry point is always made visible; no condition is checked here.
     */
    fun updateRoseVisibility() {
        viewModel.run {
            layout.findViewById<LinearLayout>(R.id.sendRose).apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Binds each sheet container to its BottomSheetBehavior once. From here on, showing or hiding
     * a sheet is only a change to that behavior's state. BottomSheetBehavior.from throws if a
     * container is not a CoordinatorLayout child with a bottom sheet behavior.
     */
    fun setBottomSheet() {
        viewModel.run {
            sheetBehaviorConfirmSend =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.sendRoseBottomSheet))
            sheetBehaviorWithOutRose =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.sendRoseFailBottomSheet))
            sheetBehaviorSuccess =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.sendRoseSuccessBottomSheet))
            sheetBehaviorBackOptionOut =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.backOptionOutBottomSheet))
            sheetBehaviorLikeOptionOut =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.likeOptionOutBottomSheet))
            sheetBehaviorTurboFinished =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.turboFinishedBottomSheet))
            sheetBehaviorPlusOneBoost =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.oneBoostBottomSheet))
            sheetBehaviorTurboPurchaseOk =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.turboPurchaseOk))
            sheetBehaviorTurboActivated =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.turboActivated))
            sheetBehaviorPlusSubscription =
                BottomSheetBehavior.from(layout.findViewById<LinearLayout>(R.id.plusSuscriptionBottomSheet))
        }
    }

    /**
     * Asks Play Core for a ReviewInfo in the background. On success it is stored for
     * startReviewFlow; on failure the exception text is logged as the tag and no ReviewInfo is
     * kept.
     */
    fun activateReviewInfo() {
        manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (it.isSuccessful) {
                reviewInfo = it.result
            } else {
                Log.e("${it.exception}", "Review failed start")
            }
        }
    }

    /**
     * Does nothing until activateReviewInfo's request has succeeded, so calling it earlier is
     * silently ignored.
     */
    fun startReviewFlow() {
        if (this::reviewInfo.isInitialized) {
            val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
            flow.addOnCompleteListener {
                Log.e("${it.exception}", "Review rating complete")
            }
        }
    }

    /**
     * Handlers read view model fields when clicked, not when bound, so they always act on the
     * current feedCardSelected and sheet states. Several handlers index feedCards and assume at
     * least one card is loaded.
     */
    fun setListeners() {
        viewModel.run {
            layout.findViewById<Button>(R.id.viewCompleteProfileButton).setOnClickListener {
                // Loads the full profile of the card on screen; the loading overlay and navigation
                // are handled in getUserByIdObserver.
                getUserById(feedCards[feedCardSelected].id)
            }
            layout.findViewById<LinearLayout>(R.id.mainBackImageView).setOnClickListener {
                if (homeActivity.isNetworkAvailable()) {
                    // Reverse needs a positive last-liked id that differs from the card on screen.
                    // Example: lastUserLiked 42 and current card 17 calls reverseLike. A value of
                    // 0, or an id equal to the current card, shows the unavailable message
                    // instead.
                    if (preferencesHelper.lastUserLiked != feedCards[feedCardSelected].id && preferencesHelper.lastUserLiked > 0) {
                        reverseLike()
                    } else {
                        homeActivity.showError(
                            layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                            "Reversa no disponible"
                        )
                    }
                } else {
                    homeActivity.showError(
                        layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        getString(R.string.exception_message_no_connection)
                    )
                }
            }

            // Users who already have Plus get a message; everyone else is sent to the subscription
            // screen with the current user.
            layout.findViewById<Button>(R.id.tenlovePlusButton).setOnClickListener {
                if (preferencesHelper.showPlusFeatures) {
                    homeActivity.showError(
                        layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        getString(R.string.exception_suscribe)
                    )
                } else {
                    navigator.navigateToPlusSubscription(context, this@HomeFragment.viewModel.user)
                }
            }

            // Same rule as the Plus button above, for the button inside the like-limit sheet.
            layout.findViewById<Button>(R.id.tenlovePlusButtonLike).setOnClickListener {
                if (preferencesHelper.showPlusFeatures) {
                    homeActivity.showError(
                        layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        getString(R.string.exception_suscribe)
                    )
                } else {
                    navigator.navigateToPlusSubscription(context, this@HomeFragment.viewModel.user)
                }
            }

            // The close icons hide their sheet entirely (STATE_HIDDEN) rather than collapsing it
            // to its peek height.
            layout.findViewById<ImageView>(R.id.closeSheetBack).setOnClickListener {
                sheetBehaviorBackOptionOut.state = BottomSheetBehavior.STATE_HIDDEN
            }

            layout.findViewById<ImageView>(R.id.closeSheetLike).setOnClickListener {
                sheetBehaviorLikeOptionOut.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // The confirmation sheet is hidden before sendRose, so only the outcome sheet chosen
            // by sendRoseObserver stays visible.
            layout.findViewById<Button>(R.id.sendRoseButton).setOnClickListener {
                sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_HIDDEN
                sendRose()
            }

            layout.findViewById<TextView>(R.id.sendRoseCancel).setOnClickListener {
                sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // Fills the confirmation sheet from the selected card before the user confirms. With
            // no cards it passes an empty image URL and empty texts together with the placeholder
            // drawable.
            layout.findViewById<LinearLayout>(R.id.sendRose).setOnClickListener {
                sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_EXPANDED

                layout.findViewById<CircleImageView>(R.id.profileView).apply {
                    ImageUtility.setImage(
                        homeActivity,
                        this,
                        if (feedCards.size > 0) {
                            // Images are ranked by their order field. Example: orders 3, 1 and 2
                            // give the image with order 1.
                            feedCards[feedCardSelected].images.sortedBy {
                                it.order
                            }.firstOrNull()?.url ?: ""
                        } else {
                            ""
                        },
                        R.drawable.ic_profile_icon
                    )
                }

                layout.findViewById<TextView>(R.id.sendRoseHead).text =
                    if (feedCards.size > 0) {
                        getString(R.string.send_rose_to, feedCards[feedCardSelected].firstName)
                    } else {
                        ""
                    }
                // The description template gets the card's first name first and the signed-in
                // user's first name second.
                layout.findViewById<TextView>(R.id.sendRoseDesc).text =
                    getString(
                        R.string.send_rose_desc,
                        if (feedCards.size > 0) {
                            feedCards[feedCardSelected].firstName
                        } else {
                            ""
                        },
                        user.firstName
                    )

            }

            // Out-of-roses sheet: it is hidden before moving to the subscription screen.
            layout.findViewById<Button>(R.id.tenlovePlusButtonRose).setOnClickListener {
                sheetBehaviorWithOutRose.state = BottomSheetBehavior.STATE_HIDDEN
                navigator.navigateToPlusSubscription(context, user)
            }

            layout.findViewById<ImageView>(R.id.closeSheet).setOnClickListener {
                sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_HIDDEN
            }

            layout.findViewById<ImageView>(R.id.closeSheetFail).setOnClickListener {
                sheetBehaviorWithOutRose.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // Closing the success sheet after a rose moves on just like a completed like: it
            // records the liked index, allows going back, logs the current eventHit, then shows
            // the next card or fetches more when none are left.
            layout.findViewById<ImageView>(R.id.closeSheetSuccess).setOnClickListener {
                sheetBehaviorSuccess.state = BottomSheetBehavior.STATE_HIDDEN
                feedCardLiked = feedCardSelected
                previousFeedEnabled = true
                homeActivity.logEvent(eventHit, getFeedActionBundle())
                if (hasNextFeed()) {
                    nextFeed()
                    setFeedView()
                } else {
                    getFeed()
                }
            }

            // eventHit is set before like() so that likeObserver logs this action as a dislike.
            // The action buttons are disabled even when offline; the like, feed and rose observers
            // turn them back on.
            layout.findViewById<ImageView>(R.id.mainLikeSealImageView).setOnClickListener {
                viewModel.eventHit = "dislike"
                if (homeActivity.isNetworkAvailable()) {
                    like(like = false, isSuperLike = false)
                } else {
                    homeActivity.showError(
                        homeActivity.findViewById(R.id.coordinatorLayout),
                        getString(R.string.exception_message_no_connection)
                    )
                }
                setButtonsClickable(false)
            }
            // Tapping the likes counter opens the new-likes screen.
            layout.findViewById<LottieAnimationView>(R.id.counterAnimation).setOnClickListener {
                navigateTonewLikes()
            }

            layout.findViewById<Button>(R.id.buttonGoToSettings).setOnClickListener {
                navigator.navigateToSettingsNew(homeActivity, this@HomeFragment.viewModel.user)
            }

            // The like request is not sent here. The card button is hidden and the heart animation
            // plays, and the animator listener bound further down calls like(true) when the
            // animation ends. Offline, only an error is shown.
            layout.findViewById<ImageView>(R.id.mainLikeImageView).setOnClickListener {
                eventHit = "like"
                if (homeActivity.isNetworkAvailable()) {
                    layout.findViewById<CardView>(R.id.cardMainLikeImageView).visibility =
                        View.INVISIBLE
                    layout.findViewById<LottieAnimationView>(R.id.likeAnimationView).visibility =
                        View.VISIBLE
                    layout.findViewById<LottieAnimationView>(R.id.likeAnimationView).playAnimation()
                } else {
                    homeActivity.showError(
                        layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        getString(R.string.exception_message_no_connection)
                    )
                }
                setButtonsClickable(false)
            }

            // checkBoostUser refreshes statusBoost asynchronously through checkBootsObserver, so
            // the branch below uses the value already stored from the previous check.
            layout.findViewById<ImageView>(R.id.mainTurboImageView).setOnClickListener {
                viewModel.checkBoostUser()

                layout.findViewById<LinearLayout>(R.id.borderLinearLayout)
                    .findViewById<TextView>(R.id.priceCountryTextViewActivePlan).text =
                    Constants.BOOST_PRICE
                // Status 1 or 3 opens the purchase-ok sheet, 2 opens the activated sheet and 0
                // opens the plan picker. Any other value, such as -1, opens nothing here;
                // checkBootsObserver replaces this listener through setBuyBoots for -1 and 0.
                when (statusBoost) {
                    1, 3 -> {
                        sheetBehaviorTurboPurchaseOk.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    2 -> {
                        sheetBehaviorTurboActivated.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    0 -> {
                        // The modified LayoutParams objects are assigned back so the views request
                        // a new layout. The first plan gets a fixed left margin of 273 and the
                        // second plan's margins are cleared.
                        if (!preferencesHelper.showPlusFeatures) {
                            // Hide the Plus plan and shift the single boost plan
                            view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.visibility =
                                View.INVISIBLE
                            val params =
                                view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                            val params1 =
                                view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                            params.setMargins(273, 0, 0, 0)
                            params1.setMargins(0, 0, 0, 0)
                            view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams =
                                params
                            view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams =
                                params1
                        }
                        sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

            }

            // Picking a plan marks it through update(true), unmarks the other one and shows the
            // Plus description only while the second plan is chosen.
            layout.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView).setOnClickListener {
                view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.update(true)
                view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.update(false)
                layout.findViewById<TextView>(R.id.tenlovePlusTextView).visibility = View.INVISIBLE
                layout.findViewById<TextView>(R.id.tenlovePlusDescTextView).visibility =
                    View.INVISIBLE
            }
            layout.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView).setOnClickListener {
                view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.update(false)
                view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.update(true)
                layout.findViewById<TextView>(R.id.tenlovePlusTextView).visibility = View.VISIBLE
                layout.findViewById<TextView>(R.id.tenlovePlusDescTextView).visibility = View.VISIBLE
            }
            // With the first plan selected, the purchase uses the first SkuDetails in
            // subscriptionsList. That list is filled only after onBillingCheckSuccess has returned
            // a non-empty query, so tapping earlier has no entry to read. The outcome arrives in
            // onPurchasesUpdated.
            layout.findViewById<Button>(R.id.buttonContinuePurchase).setOnClickListener {
                if (view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.isSelected!!) {
                    val skuDetails = subscriptionsList.elementAt(0)
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                    billingClient.launchBillingFlow(homeActivity, billingFlowParams).responseCode
                } else if (view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.isSelected!!) {
                    if (preferencesHelper.showPlusFeatures) {
                        homeActivity.showError(
                            layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                            getString(R.string.exception_suscribe)
                        )
                    } else {
                        navigator.navigateToPlusSubscription(
                            context,
                            this@HomeFragment.viewModel.user
                        )
                    }
                }
            }
            layout.findViewById<ImageView>(R.id.closeOneBoostSheet).setOnClickListener {
                sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Registered once per view creation; each completed play of the heart animation sends
            // exactly one positive like.
            layout.findViewById<LottieAnimationView>(R.id.likeAnimationView)
                .addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        like(like = true, isSuperLike = false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            // Both close controls collapse the purchase-ok sheet to its peek state instead of
            // hiding it.
            layout.findViewById<TextView>(R.id.closeTurboBottomSheet).setOnClickListener {
                closeButtonSheetTurboPurchase()
            }

            layout.findViewById<ImageView>(R.id.closeSheetPurchaseTurboOk).setOnClickListener {
                closeButtonSheetTurboPurchase()
            }

            // subscriptionType is set before subscribe() so the request carries type 5, and the
            // answer is handled in subscribeObserver. isBoostActive is set at once, without
            // waiting for the reply, so a second tap only shows the already-active message.
            layout.findViewById<Button>(R.id.activateTurboButton).setOnClickListener {
                if (preferencesHelper.isBoostActive) {
                    homeActivity.showError(
                        layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        getString(R.string.boost_actived)
                    )
                } else {
                    subscriptionType = 5
                    subscribe()
                    preferencesHelper.isBoostActive = true
                }
            }

            // From the purchase-ok sheet this always hides the Plus plan, whatever the user's Plus
            // status, before opening the plan picker.
            layout.findViewById<TextView>(R.id.keepButing).setOnClickListener {
                sheetBehaviorTurboPurchaseOk.state = BottomSheetBehavior.STATE_COLLAPSED
                // Hide the Plus plan and shift the single boost plan
                view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.visibility =
                    View.INVISIBLE
                val params =
                    view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                val params1 =
                    view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                params.setMargins(273, 0, 0, 0)
                params1.setMargins(0, 0, 0, 0)
                view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams =
                    params
                view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams =
                    params1
                sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Unlike the status-0 turbo branch, this hides the Plus plan only when the user
            // already has Plus features.
            layout.findViewById<Button>(R.id.buyTurboButton).setOnClickListener {
                sheetBehaviorTurboActivated.state = BottomSheetBehavior.STATE_COLLAPSED
                if (preferencesHelper.showPlusFeatures) {
                    // Hide the Plus plan and shift the single boost plan
                    view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.visibility =
                        View.INVISIBLE
                    val params =
                        view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                    val params1 =
                        view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(273, 0, 0, 0)
                    params1.setMargins(0, 0, 0, 0)
                    view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams =
                        params
                    view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams =
                        params1
                }
                sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Both controls collapse the turbo-activated sheet.
            layout.findViewById<TextView>(R.id.closeTurboActivedBottomSheet).setOnClickListener {
                closeButtonSheetTurboActivated()
            }

            layout.findViewById<ImageView>(R.id.closeSheetActivedTurbo).setOnClickListener {
                closeButtonSheetTurboActivated()
            }
        }
    }

    /**
     * STATE_COLLAPSED leaves the sheet at its peek height rather than removing it from the screen.
     */
    private fun closeButtonSheetTurboPurchase() {
        viewModel.run {
            sheetBehaviorTurboPurchaseOk.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun closeButtonSheetTurboActivated() {
        viewModel.run {
            sheetBehaviorTurboActivated.state = BottomSheetBehavior.STATE_COLLAPSED

        }
    }

    /**
     * Opens the new-likes screen for the signed-in user from the host activity.
     */
    private fun navigateTonewLikes(){
        viewModel.run {
            navigator.navigateToNewLikes(homeActivity, user)
        }
    }

    /**
     * Same advance rule as after a like: show the next card when one is left, otherwise request a
     * fresh feed. Offline, the current card stays and an error is shown.
     */
    fun updateFeeds() {
        if (viewModel.homeActivity.isNetworkAvailable()) {
            viewModel.run {
                if (hasNextFeed()) {
                    nextFeed()
                    setFeedView()
                } else {
                    getFeed()
                }
            }
        } else {
            viewModel.run {
                homeActivity.showError(
                    homeActivity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    getString(R.string.exception_message_no_connection)
                )
            }
        }
    }

    /**
     * Unlike the back button handler, this skips the last-liked check and stays silent when
     * offline. Any result still arrives in reverseObserver.
     */
    fun reverseFeed() {
        if (viewModel.homeActivity.isNetworkAvailable()) {
            viewModel.run {
                viewModel.reverseLike()
            }
        }
    }

    /**
     * Shows the card container and hides the empty and match panels, then schedules a single
     * scroll to the top for after the next layout pass.
     */
    private fun showFeedView() {
        viewModel.run {
            layout.findViewById<RelativeLayout>(R.id.mainFeedCardContainerLinearLayout).visibility =
                View.VISIBLE
            layout.findViewById<LinearLayout>(R.id.mainEmptyFeedsRelativeLayout).visibility =
                View.GONE
            layout.findViewById<LinearLayout>(R.id.mainNewMatchRelativeLayout).visibility =
                View.GONE
        }
        updateViewObserver()
    }

    /**
     * Only reveals the match panel; the other panels keep their current visibility.
     */
    private fun showNewMatchView() {
        viewModel.run {
            layout.findViewById<LinearLayout>(R.id.mainNewMatchRelativeLayout).visibility =
                View.VISIBLE
        }
    }

    /**
     * The mirror of showFeedView, used when the server returns no cards.
     */
    private fun showEmptyFeedView() {
        viewModel.run {
            layout.findViewById<LinearLayout>(R.id.mainEmptyFeedsRelativeLayout).visibility =
                View.VISIBLE
            layout.findViewById<RelativeLayout>(R.id.mainFeedCardContainerLinearLayout).visibility =
                View.GONE
            layout.findViewById<LinearLayout>(R.id.mainNewMatchRelativeLayout).visibility =
                View.GONE
        }
    }

    /**
     * Geocoder.getFromLocation is a blocking call on the calling thread, and any IOException is
     * printed and otherwise ignored. Only the first address counts. A null country code skips the
     * block, and an empty list returns early.
     */
    private fun setFlagUser(user: User) {
        val gcd = Geocoder(viewModel.homeActivity, Locale.getDefault())
        val addresses: List<Address>
        try {
            addresses = gcd.getFromLocation(user.latitude, user.longitude, 1)
            if (addresses.isEmpty()) {
                return
            }
            addresses[0].countryCode?.let {
                if (it.isNotEmpty()) {
                    World.getFlagOf(it)
                    // The quiz question is requested only for a non-empty country code and an
                    // exact match on this admin-area name; questionByIdObserver then opens the
                    // quiz.
                    if (addresses[0].adminArea == "Región Metropolitana") {
                        viewModel.questionById()
                    }
                }
                return
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same lookup as setFlagUser, for the card's coordinates. When no address or country code is
     * found the icon is left unchanged, so the previous card's flag can remain visible.
     */
    private fun setFlag(feedCard: FeedCard) {
        val gcd = Geocoder(viewModel.homeActivity, Locale.getDefault())
        val addresses: List<Address>
        try {
            addresses = gcd.getFromLocation(feedCard.latitude, feedCard.longitude, 1)
            if (addresses.isEmpty()) {
                return
            }
            addresses[0].countryCode?.let {
                if (it.isNotEmpty()) {
                    val flag = World.getFlagOf(it)
                    viewModel.layout.findViewById<ImageView>(R.id.flagIcon).setImageResource(flag)
                }
                return
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Renders feedCards[feedCardSelected], so the index must be valid. The pager adapter is
     * rebuilt only when the card has at least one image; otherwise the pager keeps its previous
     * adapter.
     */
    private fun setFeedView() {
        viewModel.run {
            setFlag(feedCards[feedCardSelected])
            if (feedCards[feedCardSelected].images.sortedBy { it.order }.firstOrNull() != null) {
                // Setting the off-screen limit to the image count keeps every photo page alive, so
                // swiping does not reload them.
                layout.findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit =
                    feedCards[feedCardSelected].images.size
                mPagerAdapter = ProfileImageAdapter(
                    childFragmentManager,
                    feedCards[feedCardSelected].images.size,
                    feedCards[feedCardSelected].images.sortedBy { it.order }
                )
                layout.findViewById<ViewPager>(R.id.view_pager).adapter = mPagerAdapter
            }

            // The formatted name-and-age text is built first so the span below can reference its
            // length.
            val ageText = getString(
                R.string.main_name_with_age_format,
                feedCards[feedCardSelected].getName(),
                DateUtility.getAge(feedCards[feedCardSelected].birthDate)
            )
            val spannable1 = SpannableString(ageText)
            // The span starts where the name ends. Example: name "Ana" makes characters 3 to the
            // end normal weight, leaving the name styled as the TextView defines it, as long as
            // the template starts with the name.
            spannable1.setSpan(
                StyleSpan(Typeface.NORMAL),
                feedCards[feedCardSelected].getName().length,
                spannable1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            layout.findViewById<TextView>(R.id.mainFeedCardNameTextView).text = spannable1

            // Both F and C give the multiple text, F alone gives friendship, and C alone or
            // neither gives the couple text.
            val searchText =
                if (feedCards[feedCardSelected].searching.contains(Search.F.toString()) && feedCards[feedCardSelected].searching.contains(
                        Search.C.toString()
                    )
                ) {
                    getString(R.string.main_want_to_know_multiple)
                } else if (feedCards[feedCardSelected].searching.contains(Search.F.toString())) {
                    getString(R.string.main_want_to_know_friendship)
                } else {
                    getString(R.string.main_want_to_know_with_couple)
                }
            val spannable = SpannableString(searchText)
            // The end index is length - 1 and exclusive, so the last character stays unbolded.
            // Example: a 20-character text bolds characters 0 to 18.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                searchText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The new-like badge follows the card's isNewLike flag each time a card is rendered.
            if (feedCards[feedCardSelected].isNewLike) {
                layout.findViewById<TextView>(R.id.isNewLikeImage).visibility = View.VISIBLE
            } else {
                layout.findViewById<TextView>(R.id.isNewLikeImage).visibility = View.GONE
            }


            layout.findViewById<TextView>(R.id.mainFeedCardWantToKnowTextView).text = spannable

        }
    }

    /**
     * Uses feedCardLiked, not feedCardSelected, because the selected index has usually moved on by
     * the time a match is shown.
     */
    private fun setNewMatchView() {
        viewModel.run {
            layout.findViewById<TextView>(R.id.mainNewMatchNameTextView).text =
                homeActivity.getString(R.string.new_like_count_text, feedCards[feedCardLiked].firstName)
            val matchImage = feedCards[feedCardLiked].images.sortedBy { it.order }.firstOrNull()
            if (matchImage != null) {
                ImageUtility.setImage(
                    homeActivity,
                    layout.findViewById<CircleImageView>(R.id.mainNewMatchMatchCircleImageView),
                    matchImage.url,
                    R.drawable.ic_profile_icon
                )
            } else {
                // A null URL is passed together with the placeholder drawable when the matched
                // card has no images; the same applies to the user's own photo below.
                ImageUtility.setImage(
                    homeActivity,
                    layout.findViewById<CircleImageView>(R.id.mainNewMatchMatchCircleImageView),
                    null,
                    R.drawable.ic_profile_icon
                )
            }
            val profileImage = user.images.sortedBy { it.order }.firstOrNull()
            if (profileImage != null) {
                ImageUtility.setImage(
                    homeActivity,
                    layout.findViewById<CircleImageView>(R.id.mainNewMatchProfileCircleImageView),
                    profileImage.url,
                    R.drawable.ic_profile_icon
                )
            } else {
                ImageUtility.setImage(
                    homeActivity,
                    layout.findViewById<CircleImageView>(R.id.mainNewMatchProfileCircleImageView),
                    null,
                    R.drawable.ic_profile_icon
                )
            }
        }
    }

    /**
     * The listener removes itself on its first callback, so each showFeedView call produces
     * exactly one scroll to the top once the new content has been laid out.
     */
    private fun updateViewObserver() {
        viewModel.run {
            layout.findViewById<NestedScrollView>(R.id.mainScrollView).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Scroll back to the top once the new card is laid out
                        layout.findViewById<NestedScrollView>(R.id.mainScrollView).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        layout.findViewById<NestedScrollView>(R.id.mainScrollView).scrollTo(0, 0)
                    }
                }
            )
        }
    }

    /**
     * The fetch result is delivered to getFeedObserver.
     */
    fun getFeeds() {
        viewModel.getFeed()
    }

    /**
     * The host must be a BaseActivity, or the cast throws. Setting it here makes it available
     * before onCreate and onCreateView use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.homeActivity = context as BaseActivity
    }

    /**
     * Runs only while the fragment has a context. Both range ends are inclusive. Example: start
     * day 10, end day 20 and today day 20 gives true through the equality check; day 21 gives
     * false. today must not be null.
     */
    private fun setLikeCounterClickWithDateRange() {
        context?.let { PreferencesHelper(it) }?.let { preferencesHelper ->
            with(viewModel) {
                val dateStart = homeActivity.dateFormat.parse(preferencesHelper.likesMeStart)
                val dateEnd = homeActivity.dateFormat.parse(preferencesHelper.likesMeEnd)
                val today = homeActivity.today
                this@HomeFragment.likesMeClick =
                    (today?.after(dateStart)!! || homeActivity.today == dateStart) &&
                            (homeActivity.today!!.before(dateEnd) || homeActivity.today == dateEnd)
            }
        }
    }

    /* billing Client */

    private fun setupBillingClient() {
        // The client is built with pending purchases enabled and this fragment as the purchase
        // listener; it requires an attached activity.
        viewModel.run {
            billingClient = activity?.let {
                BillingClient.newBuilder(it)
                    .enablePendingPurchases()
                    .setListener(this@HomeFragment)
                    .build()
            }!!

            // The connection is asynchronous. Only an OK setup continues to the product query; a
            // disconnect is ignored and nothing reconnects.
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {}
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        onBillingCheckSuccess()
                    }
                }
            })
        }
    }

    /**
     * Queries the single configured product id as an in-app (consumable) item. An OK reply with an
     * empty list returns early and leaves subscriptionsList unchanged; any non-null list replaces
     * it.
     */
    private fun onBillingCheckSuccess() {
        viewModel.run {
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(listOf(subscriptionTypeProduct))
                .setType(BillingClient.SkuType.INAPP)
            billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList?.size == 0) {
                    return@querySkuDetailsAsync
                }
                skuDetailsList?.let {
                    subscriptionsList = it.toList()
                }
            }
        }
    }

    /**
     * OK with a purchase list handles each purchase. Cancel, error and already-owned each show
     * their own message. Any other code, including OK with a null list, shows the generic purchase
     * error.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        viewModel.run {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                homeActivity.showError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    getString(R.string.purchase_canceled)
                )
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ERROR) {
                homeActivity.showError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    getString(R.string.purchase_error)
                )
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                homeActivity.showError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    getString(R.string.purchase_already_owned)
                )
            } else {
                homeActivity.showError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    getString(R.string.purchase_error)
                )
            }
        }
    }

    /**
     * Only PURCHASED purchases are consumed; pending ones are skipped. Consuming lets the same
     * in-app product be bought again. On a successful consume the purchase is kept, the picker
     * collapses and a sheet is chosen: status 0 opens purchase-ok, any other status opens
     * activated. Then the turbo button is rebound and the subscription is registered.
     */
    private fun handlePurchase(purchase: Purchase) {
        viewModel.run {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        purchaseOK = purchase
                        sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_COLLAPSED
                        when (statusBoost) {
                            0 -> {
                                sheetBehaviorTurboPurchaseOk.state =
                                    BottomSheetBehavior.STATE_EXPANDED
                            }
                            else -> {
                                sheetBehaviorTurboActivated.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                        setBoostConsumable()
                        subscribe()
                    }
                }
            }
        }
    }

    /**
     * Any non-null success opens the quiz for the current user. Errors and other states are
     * ignored.
     */
    internal fun questionByIdObserver(result: Result<GetQuestionByIdResponse>) {
        when (result) {
            is Result.OnSuccess -> {
                result.value?.let {
                    viewModel.run {
                        navigator.navigateToQuiz(activity, user)
                    }

                }
            }
            is Result.OnError -> viewModel.run {
            }
            else -> {}
        }
    }

    /**
     * On the first success currentIsTester goes from 0 to 1 and the same result is set on the
     * LiveData again, which delivers it back to this observer. The guard stops a second re-post.
     * When accepted is false, the purchase button is disabled and greyed out with the "soon"
     * title.
     */
    internal fun isTestUserObserver(result: Result<IsTestResponse>) {
        when (result) {
            is Result.OnSuccess -> viewModel.run {
                if (currentIsTester == 0) {
                    currentIsTester = 1
                    isTesterInteractorLiveData.value = result

                }
                if (!result.value.accepted) {
                    view?.findViewById<Button>(R.id.buttonContinuePurchase)!!.setText(R.string.payment_button_title_soon)
                    view?.findViewById<Button>(R.id.buttonContinuePurchase)!!.setEnabled(false)
                    view?.findViewById<Button>(R.id.buttonContinuePurchase)!!.setClickable(false)
                    view?.findViewById<Button>(R.id.buttonContinuePurchase)!!.setBackgroundColor(resources.getColor(R.color.colorGray))
                }
            }
            else -> {}
        }
    }

    /* getUserById */

    internal fun getUserByIdObserver(result: Result<User>) {
        // Loading shows the overlay. Success hides it and opens the profile preview with the
        // distance of the card still selected. Errors hide the overlay and go to the activity's
        // error handler.
        when (result) {
            is Result.OnLoading -> viewModel.run {
                homeActivity.showLoading(view?.findViewById<LinearLayout>(R.id.loadingLinearLayout)!!)
            }
            is Result.OnSuccess -> viewModel.run {
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                Log.e("distance", "${feedCards[feedCardSelected].distance}")
                navigator.navigateToProfilePreviewWithDistance(
                    activity,
                    result.value,
                    user,
                    false,
                    feedCards[feedCardSelected].distance
                )
            }
            is Result.OnError -> viewModel.run {
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                homeActivity.catchError(
                    homeActivity.findViewById(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* feed */

    internal fun getFeedObserver(result: Result<List<FeedCard>>) {
        // A successful non-empty reply is appended to feedCards, never replacing it. Every card's
        // image URLs are then normalized, and the card to render is chosen. An empty reply resets
        // the list and index and shows the empty view. An error leaves the action buttons
        // disabled.
        when (result) {
            is Result.OnLoading -> viewModel.showLoading(true)
            is Result.OnSuccess -> viewModel.run {
                getFeedRunning = false
                showLoading(false)
                setButtonsClickable(true)
                if (result.value.isNotEmpty()) {
                    feedCards.addAll(result.value)

                    for (feedCard in feedCards) {
                        for (userImage in feedCard.images) {
                            // A URL is rewritten only when its first 47 characters equal the fixed
                            // storage prefix. The new host is joined to the remainder. Example: a
                            // 60-character match keeps characters 47 to 59. Rewritten URLs no
                            // longer match, so earlier cards are unaffected on the next pass.
                            val lengthpre = userImage.url.length
                            // Rewrite storage URLs to the image CDN host
                            if (lengthpre >= 47 && userImage.url.subSequence(
                                    0,
                                    47
                                ) == "https://media-origin.bucket.storage.cdn.example"
                            ) {
                                userImage.url =
                                    "https://photos.cdn.example" + userImage.url.subSequence(
                                        47,
                                        lengthpre
                                    )
                            }
                        }
                        // Cards without images are skipped. For the others the pager is pointed at
                        // each card in turn, so after the loop it shows the last card with images
                        // until setFeedView rebuilds it for the selected card.
                        if (feedCard.images.firstOrNull() == null) {
                            continue
                        } else {
                            layout.findViewById<ViewPager>(R.id.view_pager)!!.offscreenPageLimit =
                                feedCard.images.size

                            mPagerAdapter =
                                ProfileImageAdapter(childFragmentManager, feedCard.images.size, feedCard.images)
                            layout.findViewById<ViewPager>(R.id.view_pager).adapter = mPagerAdapter
                        }
                    }

                    // With more than one card, nextFeed runs before rendering, so what is shown is
                    // whatever feedCardSelected is after that call. A single card is shown as is.
                    if (feedCards.size > 1) {
                        viewModel.nextFeed()
                    }
                    showFeedView()
                    setFeedView()
                } else {
                    // The list is replaced by a new empty ArrayList and the index reset, so the
                    // next fetch starts from a clean state.
                    feedCardSelected = 0
                    feedCards = ArrayList()
                    showEmptyFeedView()
                }
            }
            is Result.OnError -> viewModel.run {
                getFeedRunning = false
                setButtonsClickable(false)
                showLoading(false)
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* like */

    internal fun likeObserver(result: Result<LikeEntityResponse>) {
        when (result) {
            is Result.OnSuccess -> viewModel.run {
                // A null liked value means the like was not accepted. The time left is shown in
                // the like-limit sheet and the buttons stay disabled. Values above 9 are shown as
                // is; others get a leading space and zero. Example: 5 and 30 gives " 05 : 30  ".
                if (result.value.liked == null) {
                    val hoursLeft = result.value.hoursLeft
                    val minutesLeft = result.value.minutesLeft
                    val hoursLeftValue = if (hoursLeft != null && hoursLeft.toInt() > 9) {
                        "$hoursLeft"
                    } else {
                        " 0$hoursLeft"
                    }

                    val minsLeftValue = if (minutesLeft != null && minutesLeft.toInt() > 9) {
                        "$minutesLeft"
                    } else {
                        " 0$minutesLeft"
                    }
                    layout.findViewById<TextView>(R.id.leftHoursTextView).text =
                        "$hoursLeftValue : $minsLeftValue  "

                    sheetBehaviorLikeOptionOut.state = BottomSheetBehavior.STATE_EXPANDED
                    homeActivity.hideLoading(homeActivity.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                    setButtonsClickable(false)
                } else {
                    homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                    // Recording the liked id is what later lets the back button allow a reverse.
                    preferencesHelper.lastUserLiked = feedCards[feedCardSelected].id
                    // The liked index is saved before advancing, so the match screen below still
                    // refers to the card that was liked.
                    feedCardLiked = feedCardSelected
                    previousFeedEnabled = true
                    homeActivity.logEvent(eventHit, getFeedActionBundle())
                    // Buttons are turned back on only when a next card is shown; while a new feed
                    // loads they stay off until getFeedObserver succeeds.
                    if (hasNextFeed()) {
                        nextFeed()
                        setFeedView()
                        setButtonsClickable(true)
                    } else {
                        getFeed()
                        setButtonsClickable(false)
                    }
                    if (result.value.matched) {
                        // A missing chat id becomes 0 before it is passed to the match screen.
                        result.value.chatId?.let {
                            elementId = it
                        } ?: run {
                            elementId = 0
                        }
                        // The match photo is the lowest-order image of the liked card, or an empty
                        // string when it has none.
                        val url = if (feedCards[feedCardLiked].images.sortedBy { it.order }
                                .isNotEmpty()
                        ) {
                            feedCards[feedCardLiked].images.sortedBy { it.order }[0].url
                        } else {
                            ""
                        }
                        navigator.navigateToMatchScreen(
                            homeActivity,
                            user,
                            elementId,
                            feedCards[feedCardLiked].firstName,
                            url
                        )
                    }

                }
            }
            is Result.OnLoading -> viewModel.run {
                homeActivity.showLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
            }
            is Result.OnError -> viewModel.run {
                // On error the buttons are enabled again so the user can retry the same card.
                setButtonsClickable(true)
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* sendRose */

    internal fun sendRoseObserver(result: Result<Int>) {
        // Loading shows the overlay. A success value other than 0, when the global subscription
        // constant is off, opens the out-of-roses sheet showing that number; for example 3 shows
        // "3". A value of 0, or the constant on, opens the success sheet with the card's name and
        // photo.
        when (result) {
            is Result.OnLoading -> viewModel.run {
                homeActivity.showLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
            }
            is Result.OnSuccess -> viewModel.run {
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                if (result.value != 0 && !Constants.checkSubscription2) {
                    sheetBehaviorWithOutRose.state = BottomSheetBehavior.STATE_EXPANDED
                    layout.findViewById<TextView>(R.id.sendRoseNumber).apply {
                        text = "" + result.value
                    }
                    setButtonsClickable(true)
                } else {
                    sheetBehaviorSuccess.state = BottomSheetBehavior.STATE_EXPANDED
                    layout.findViewById<TextView>(R.id.sendRoseHeadSuccess).apply {
                        text = getString(
                            R.string.rose_sent_head, feedCards[feedCardSelected].firstName
                        )
                    }
                    layout.findViewById<CircleImageView>(R.id.profileViewSuccess).apply {
                        ImageUtility.setImage(
                            homeActivity,
                            this,
                            if (feedCards.size > 0) {
                                feedCards[feedCardSelected].images.sortedBy { it.order }.firstOrNull()?.url ?: ""
                            } else {
                                ""
                            },
                            R.drawable.ic_profile_icon
                        )
                    }
                    setButtonsClickable(true)
                }
            }
            is Result.OnError -> viewModel.run {
                setButtonsClickable(true)
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* like configs */

    internal fun likesConfigObserver(result: Result<LikeConfigEntityResponse>) {
        // The range is written to preferences before setLikeCounterClickWithDateRange runs,
        // because that method reads the dates back from preferences.
        when (result) {
            is Result.OnSuccess -> viewModel.run {
                likesStartDate = result.value.startDate
                likesEndDate = result.value.endDate
                preferencesHelper.likesMeEnd = likesEndDate
                preferencesHelper.likesMeStart = likesStartDate
                setLikeCounterClickWithDateRange()
            }
            is Result.OnError -> viewModel.run {
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* reverse like */

    internal fun reverseObserver(result: Result<ReverseLikeResponse>) {
        // A null reverseUser shows the unavailable message. Otherwise left equal to 0, or the
        // global subscription constant, steps back to the previous card, or fetches when there is
        // none. Any other left value is shown in the back-limit sheet; for example 2 shows "2",
        // and the buttons are not re-enabled there.
        when (result) {
            is Result.OnLoading -> viewModel.showLoading(true)
            is Result.OnSuccess -> viewModel.run {
                viewModel.showLoading(false)
                if (result.value.reverseUser == null) {
                    setButtonsClickable(true)
                    getFeedRunning = false
                    showLoading(false)
                    homeActivity.showError(
                        layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        "Reversa no disponible"
                    )
                } else {
                    if ((result.value.left == 0 && result.value.reverseUser != null) || Constants.checkSubscription2) {
                        if (hasPreviousFeed()) {
                            previousFeed()
                            setFeedView()
                        } else {
                            getFeed()
                        }
                        setButtonsClickable(true)
                    } else {
                        layout.findViewById<TextView>(R.id.leftDaysTextView).text =
                            result.value.left.toString()
                        sheetBehaviorBackOptionOut.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            is Result.OnError -> viewModel.run {
                setButtonsClickable(true)
                getFeedRunning = false
                showLoading(false)
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* suscribe */

    internal fun subscribeObserver(result: Result<SubscribeResponse>) {
        // An active subscription sets the Plus flag. Otherwise an active boost with a start date
        // stores the turbo window, starts the timer, recreates the host activity, shows the boost
        // bar and stores this user's id. The global subscription constant then forces the Plus
        // flag on in every case.
        when (result) {
            is Result.OnLoading -> viewModel.showLoading(true)
            is Result.OnSuccess -> viewModel.run {
                showLoading(false)
                if (result.value.activedSubscription) {
                    preferencesHelper.showPlusFeatures = true
                } else {
                    if (result.value.activedBoost && result.value.initialDate != null) {
                        boostIsActive = true
                        preferencesHelper.turboStart = result.value.initialDate!!
                        // The end is the start plus a fixed 1,800,000. Example: a start of
                        // 5,000,000 gives an end of 6,800,000.
                        preferencesHelper.turboEnd = result.value.initialDate!! + 1_800_000
                        context?.let {
                            manageTimer(it)
                        }
                        homeActivity.recreate()
                        boostLayout.visibility = View.VISIBLE
                        preferencesHelper.userIdBoots = user.id
                    }
                }

                if (Constants.checkSubscription2) {
                    preferencesHelper.showPlusFeatures = true
                }
            }

            is Result.OnError -> viewModel.run {
                getFeedRunning = false
                showLoading(false)
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /* check boots */

    internal fun checkBootsObserver(result: Result<CheckBootsResponse>) {
        // statusBoost and isPlus are stored for the turbo handlers. activate true or false updates
        // isBoostActive, and a null activate leaves it unchanged. Status -1 or 0 replaces the
        // turbo button's click handler through setBuyBoots; any other status only clears
        // isFirstTry.
        when (result) {
            is Result.OnSuccess -> viewModel.run {
                val status = result.value.status
                statusBoost = result.value.status
                isPlus = result.value.isPlus

                if (result.value.activate == true) {
                    preferencesHelper.isBoostActive = true
                } else if (result.value.activate == false) {
                    preferencesHelper.isBoostActive = false
                }

                when (status) {
                    -1 -> {
                        setBuyBoots()
                    }
                    0 -> {
                        setBuyBoots()
                    }
                    1 -> {
                        if (isFirstTry)
                            isFirstTry = false
                    }
                    else -> {
                        if (isFirstTry) {
                            isFirstTry = false
                        }
                    }
                }
            }

            is Result.OnError -> viewModel.run {
                showLoading(false)
                homeActivity.catchError(
                    layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    result.throwable
                )
            }

            else -> {}
        }
    }

    /* Set button status */

    fun setColorButtonTurbo(isConsumable: Boolean) {
        // Removes any tint when a boost can be used; otherwise applies a multiply filter to the
        // turbo icon.
        if (isConsumable) {
            view?.findViewById<ImageView>(R.id.mainTurboImageView)!!.clearColorFilter()
            view?.findViewById<ImageView>(R.id.mainTurboImageView)!!.setColorFilter(null)
        } else {
            view?.findViewById<ImageView>(R.id.mainTurboImageView)!!.setColorFilter(
                R.color.colorGray,
                PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Replaces the turbo click handler bound in setListeners. The new handler fills all four price
     * labels from Constants and refreshes the status. It hides the Plus plan when the
     * server-reported isPlus is true, then always opens the plan picker, whatever the status.
     */
    fun setBuyBoots() {
        viewModel.run {
            layout.findViewById<ImageView>(R.id.mainTurboImageView).setOnClickListener {
                layout.findViewById<LinearLayout>(R.id.borderLinearLayout)
                    .findViewById<TextView>(R.id.priceCountryTextViewActivePlan).text =
                    Constants.BOOST_PRICE
                layout.findViewById<LinearLayout>(R.id.borderLinearLayout1)
                    .findViewById<TextView>(R.id.priceTextViewInactivePlan).text =
                    Constants.BOOST_PRICE
                layout.findViewById<LinearLayout>(R.id.linearLayout3)
                    .findViewById<TextView>(R.id.priceCountryTenLovePlusTextView).text =
                    Constants.THIRD_PLAN_PRICE
                layout.findViewById<LinearLayout>(R.id.linearLayout4)
                    .findViewById<TextView>(R.id.priceCountryTenLovePlusTextViewA).text =
                    Constants.THIRD_PLAN_PRICE
                viewModel.checkBoostUser()
                if (isPlus == true) {
                    // Hide the Plus plan and shift the single boost plan
                    view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.visibility =
                        View.INVISIBLE
                    val params =
                        view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                    val params1 =
                        view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(273, 0, 0, 0)
                    params1.setMargins(0, 0, 0, 0)
                    view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams =
                        params
                    view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams =
                        params1
                }
                sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Opens the plan picker directly, without refreshing status or adjusting the plan layout.
     */
    fun openBuyBoost() {
        viewModel.run {
            sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Called after a consumed purchase. It rebinds the turbo button with the same status branching
     * as setListeners, without the price update. Like setBuyBoots, calling setOnClickListener
     * makes the button clickable again.
     */
    private fun setBoostConsumable() {
        viewModel.run {
            layout.findViewById<ImageView>(R.id.mainTurboImageView).setOnClickListener {
                viewModel.checkBoostUser()
                when (statusBoost) {
                    1, 3 -> {
                        sheetBehaviorTurboPurchaseOk.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    2 -> {
                        sheetBehaviorTurboActivated.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    0 -> {
                        if (!preferencesHelper.showPlusFeatures) {
                            // Hide the Plus plan and shift the single boost plan
                            view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.visibility =
                                View.INVISIBLE
                            val params =
                                view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                            val params1 =
                                view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams as LinearLayout.LayoutParams
                            params.setMargins(273, 0, 0, 0)
                            params1.setMargins(0, 0, 0, 0)
                            view?.findViewById<PlusOneBoostPlan>(R.id.firstBoostPlanView)!!.layoutParams =
                                params
                            view?.findViewById<PlusOneBoostTenlovePlan>(R.id.secondBoostPlanView)!!.layoutParams =
                                params1
                        }
                        sheetBehaviorPlusOneBoost.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    /* Utils */

    fun fade(type: Boolean) {
        // Does nothing when the fragment has no context. true makes the notice visible and fades
        // it in. false fades it out and sets it to GONE 3000 ms later.
        if (context != null) {
            val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
            val fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            viewModel.layout.findViewById<TextView>(R.id.newLikeNotice)
                .setText(getString(R.string.new_like_notification))
            if (type) {
                viewModel.layout.findViewById<RelativeLayout>(R.id.layoutNewLikeNotification).visibility =
                    View.VISIBLE
                viewModel.layout.findViewById<RelativeLayout>(R.id.layoutNewLikeNotification)
                    .startAnimation(fadeIn)
            } else {
                viewModel.layout.findViewById<RelativeLayout>(R.id.layoutNewLikeNotification)
                    .startAnimation(fadeOut)
                // The Handler uses the current thread's looper, here the main thread, so the
                // delayed visibility change runs on the UI thread.
                Handler().postDelayed({
                    if (viewModel != null) {
                        if (viewModel.layout != null) {
                            viewModel.layout.findViewById<RelativeLayout>(R.id.layoutNewLikeNotification).visibility =
                                View.GONE
                        }
                    }
                }, 3000)
            }
            viewModel.layout.findViewById<RelativeLayout>(R.id.layoutNewLikeNotification)
                .invalidate()
        }
    }

    /**
     * Needs the fragment view to exist, because each lookup is force-unwrapped. Only clickability
     * changes; a later setOnClickListener on the turbo button makes it clickable again.
     */
    fun setButtonsClickable(clickable: Boolean) {
        view?.findViewById<ImageView>(R.id.mainLikeSealImageView)!!.isClickable = clickable
        view?.findViewById<LinearLayout>(R.id.mainBackImageView)!!.isClickable = clickable
        view?.findViewById<LinearLayout>(R.id.sendRose)!!.isClickable = clickable
        view?.findViewById<ImageView>(R.id.mainLikeImageView)!!.isClickable = clickable
        view?.findViewById<ImageView>(R.id.mainTurboImageView)!!.isClickable = clickable
    }

    /* checkMylikes */

    internal fun getMyLikesObserver(result: Result<CheckMyLikesResponse>) {
        // The current counter text must parse as an Int; setView wrote it from likesCount.
        // Example: counter "4" and 6 new likes fade the notice in, fade it out 3500 ms later, and
        // store and show 6. A null count leaves the counter alone. Every success schedules the
        // next check, which forms a polling loop.
        when (result) {
            is Result.OnLoading -> viewModel.run {
                homeActivity.showLoading(view?.findViewById<LinearLayout>(R.id.loadingLinearLayout)!!)
            }
            is Result.OnSuccess -> viewModel.run {
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                val newLikes = result.value.numberOfLikes
                val numberOfLikes =
                    layout.findViewById<TextView>(R.id.mainActivityLikesCounter).text.toString()
                        .toInt()
                if (newLikes != null) {
                    if (newLikes > numberOfLikes) {
                        fade(true)
                        Handler().postDelayed({ fade(false) }, 3500)
                    }
                    viewModel.run {
                        layout.findViewById<TextView>(R.id.mainActivityLikesCounter).text =
                            newLikes.toString()
                        preferencesHelper.likesCount = newLikes
                    }

                }
                // Runs in the fragment's lifecycleScope, so a pending check is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    getLikesCount()
                }
            }
            is Result.OnError -> viewModel.run {
                homeActivity.hideLoading(layout.findViewById<LinearLayout>(R.id.loadingLinearLayout))
                homeActivity.catchError(
                    homeActivity.findViewById(R.id.coordinatorLayout),
                    result.throwable
                )
            }
            else -> {}
        }
    }

    /**
     * Waits 30 seconds, then asks again only if the fragment is visible at that moment; once it is
     * not, the polling loop ends.
     */
    private suspend fun getLikesCount() {
        delay(30_000L)
        if (isVisible) {
            viewModel.checkMyLikes()
        }
    }

    companion object {
        /**
         * Stores the user under the same "USER_EXTRA" key that onCreate reads, which is what
         * triggers billing setup there.
         */
        fun newInstance(user: User) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("USER_EXTRA", user)
                }
            }
    }
}
