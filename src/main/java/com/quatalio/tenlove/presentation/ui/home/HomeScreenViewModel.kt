/*
 * Holds the home screen's state and actions: the current user, the selected tab, a cursor over
 * feed cards, the boost countdown, and incoming match and rose events. Each backend action builds
 * a request from `user` and passes it to an interactor along with a MutableLiveData that receives
 * the Result, so the screen observes those LiveData objects instead of return values. Receivers
 * set up in registerReceivers set flags or fields; match and rose events post to isMatched or
 * gotRose, while likes-count and boost broadcasts call updateCount and manageTimer. The host calls
 * setData first, then assigns preferencesHelper and calls setView before manageTimer runs, and
 * pairs registerReceivers with unregisterReceivers on the same context.
 */
package com.quatalio.tenlove.presentation.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder
import android.os.CountDownTimer
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter
import com.android.billingclient.api.Purchase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.quatalio.tenlove.R
import com.quatalio.tenlove.billing.BillingClientLifecycle
import com.quatalio.tenlove.data.entity.request.FebruaryCampaignRequest
import com.quatalio.tenlove.data.entity.request.GetNewLikesRequest
import com.quatalio.tenlove.data.entity.request.GetStatusRequest
import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.PromotionRequest
import com.quatalio.tenlove.data.entity.request.ReportUserRequest
import com.quatalio.tenlove.data.entity.request.SetFirebaseTokenRequest
import com.quatalio.tenlove.data.entity.request.SetUserStatusRequest
import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.request.TranslationRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.data.entity.response.GetStatusResponse
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.PromotionResponse
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.entity.response.TranslationResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.FebruaryCampaignInteractor
import com.quatalio.tenlove.domain.interactor.GetNewLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetStatusInteractor
import com.quatalio.tenlove.domain.interactor.GetSubscriptionInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.PromotionInteractor
import com.quatalio.tenlove.domain.interactor.ReportUserInteractor
import com.quatalio.tenlove.domain.interactor.SetFirebaseTokenInteractor
import com.quatalio.tenlove.domain.interactor.SetUserStatusInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.interactor.TranslationInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.services.TAG
import com.quatalio.tenlove.presentation.ui.home.ui.chatUi.ChatFragment
import com.quatalio.tenlove.presentation.ui.home.ui.home.HomeFragment
import com.quatalio.tenlove.presentation.ui.home.ui.myProfileUi.MyProfileFragment
import com.quatalio.tenlove.presentation.utility.Constants
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.UserUtility
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class HomeScreenViewModel constructor(
    private val updateUserInteractor: UpdateUserInteractor,
    private val getNewLikesInteractor: GetNewLikesInteractor,
    private val setFirebaseTokenInteractor: SetFirebaseTokenInteractor,
    private val likeInteractor: LikeInteractor,
    private val getStatusInteractor: GetStatusInteractor,
    private val reportUserInteractor: ReportUserInteractor,
    private val getSubscriptionInteractor: GetSubscriptionInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val setUserStatusInteractor: SetUserStatusInteractor,
    val subscribeInteractor: SubscribeInteractor,
    private val februaryCampaignInteractor: FebruaryCampaignInteractor,
    private val translationInteractor: TranslationInteractor,
    val navigator: Navigator,
) : ViewModel() {

    /**
     * Boost views supplied by setView; manageTimer and its timer callbacks read them, so setView
     * must run before any boost broadcast arrives.
     */
    lateinit var boostLayout: RelativeLayout
    lateinit var turboTimeLeft: TextView
    lateinit var boostProgress: ProgressBar
    lateinit var chat: MenuItem
    lateinit var home: MenuItem
    lateinit var profile: MenuItem
    /**
     * Both billing clients are created in setData, one with false and one with true as the second
     * argument; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClientLifecycle
    lateinit var billingClientPlan: BillingClientLifecycle
    /**
     * subscribePremium indexes this list by the position that UserUtility.skuItem derives from a
     * purchase's first SKU.
     */
    var skuList: ArrayList<String> = Constants.SUBS
    /**
     * Set from the launching intent in setData and replaced by UpdateUserReceiver; nearly every
     * request below reads its id, so it must be set before any call.
     */
    lateinit var user: User
    lateinit var homeFragment: HomeFragment
    lateinit var chatFragment: ChatFragment
    lateinit var profileFragment: MyProfileFragment
    /**
     * Each interactor writes its Result into the LiveData paired with it here, and the screen
     * observes these for success or failure.
     */
    val getNewLikesLiveData: MutableLiveData<Result<List<FeedCard>>> = MutableLiveData()
    val updateUserLiveData: MutableLiveData<Result<User>> = MutableLiveData()
    val getStatusInteractorLiveData: MutableLiveData<Result<GetStatusResponse>> =
        MutableLiveData()
    val setFirebaseTokenLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    val likeLiveData: MutableLiveData<Result<LikeEntityResponse>> = MutableLiveData()
    val reportUserLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    val promotionLiveData: MutableLiveData<Result<PromotionResponse>> = MutableLiveData()
    val februaryCampaignLiveData: MutableLiveData<Result<FebruaryCampaignResponse>> =
        MutableLiveData()
    /**
     * Mirrors preferencesHelper.likesCount; updateCount copies it here whenever a likes-count
     * broadcast arrives.
     */
    val likesCount: MutableLiveData<Int?> = MutableLiveData()
    val setUserStatusInteractorLiveData: MutableLiveData<Result<SetUserStatusResponse>> =
        MutableLiveData()
    val subscribeLiveData: MutableLiveData<Result<SubscribeResponse>> = MutableLiveData()
    val translationLiveData: MutableLiveData<Result<TranslationResponse>> = MutableLiveData()
    /**
     * Read once, when the ViewModel is created, from the device's default locale; translation()
     * sends this value, so a later locale change is not reflected unless the field is reassigned.
     */
    var userLang = Locale.getDefault().language
    /**
     * Set to true by ReverseFeedReceiver and UpdateFeedReceiver; nothing in this class resets
     * them, so the reader is responsible for clearing them.
     */
    var reverseFeed = false
    var updateFeed = false
    var subscriberUpdate = false
    var statusUser = false
    /**
     * Only one backward step is allowed: previousFeed clears this flag and nothing here sets it
     * back to true.
     */
    var previousFeedEnabled = true
    var promo: Int? = null
    var isPlus: Boolean? = null
    @Suppress("MemberVisibilityCanBePrivate")
    var feedCardSelected = 0
    var feedCards: List<FeedCard> = ArrayList()

    private lateinit var updateUserReceiver: UpdateUserReceiver
    private lateinit var updateFeedReceiver: UpdateFeedReceiver
    private lateinit var reverseFeedReceiver: ReverseFeedReceiver

    // Kept so that the same local receivers can be unregistered later
    private lateinit var updateLikesCountReceiver: UpdateLikesCountReceiver
    private lateinit var updateBoostReceiver: UpdateBoostReceiver
    private lateinit var updateMatchScreenReceiver: UpdateMatchScreenReceiver
    private lateinit var updateRoseReceiver: UpdateRoseReceiver

    /**
     * The running boost countdown; manageTimer replaces it, and onCleared cancels it.
     */
    private var boostTimer: CountDownTimer? = null

    /**
     * Chat id taken from a notification in setData and passed to ChatFragment by setFragments, so
     * setData must run before setFragments.
     */
    var elementId: Long = 0

    var mPagerAdapter: PagerAdapter? = null

    val subscriptionLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()

    val isMatched: MutableLiveData<Boolean> = MutableLiveData()
    val gotRose: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled by UpdateMatchScreenReceiver just before isMatched is set to true; they stay empty or
     * 0 until a match broadcast arrives.
     */
    var matchedUserName: String = ""
    var matchedUserImage: String = ""
    /**
     * Filled by UpdateRoseReceiver; like() sends the sender's id, name and token stored here.
     */
    var gotRoseFromImage: String = ""
    var gotRoseFromName: String = ""
    var gotRoseFromToken: String = ""
    var gotRoseFrom: Long = 0
    var matchedChatId: Long = 0

    var selectedFragment = 1

    var notification: Notification? = null

    var os = "Android"

    lateinit var preferencesHelper: PreferencesHelper

    lateinit var mFusedLocationClient: FusedLocationProviderClient

    lateinit var sheetBehaviorGotRose: BottomSheetBehavior<*>
    /**
     * Expanded by the boost timer's onFinish, so it must be assigned before any boost countdown
     * can end.
     */
    lateinit var sheetBehaviorturboOver: BottomSheetBehavior<*>

    // Reads the user, selected tab and notification from the launching intent
    fun setData(data: Intent, context: Context) {
        (data.getSerializableExtra("USER_EXTRA") as? User)?.let { user = it }
        // The tab number is overwritten only when the extra is present, so selectedFragment
        // otherwise keeps its current value, which starts at 1.
        if (data.hasExtra("HOME_FRAGMENT_NUMBER")) {
            selectedFragment = data.getIntExtra("HOME_FRAGMENT_NUMBER", 1)
        }
        // A safe cast, so a missing or foreign extra leaves notification null and elementId
        // unchanged.
        notification = data.getSerializableExtra("body") as? Notification
        notification?.chatId?.let { elementId = it }
        // Removing the extra means later reads of the same intent no longer find the notification.
        data.removeExtra("body")
        billingClient = BillingClientLifecycle(context, false)
        billingClientPlan = BillingClientLifecycle(context, true)
    }

    fun updateCount() {
        likesCount.value = preferencesHelper.likesCount
    }

    /**
     * Like getStatus, promotion and februaryCampaign, this sends only the user id and delivers its
     * Result through the paired LiveData.
     */
    fun getSubscription() {
        return getSubscriptionInteractor.execute(
            subscriptionLiveData,
            GetSubscriptionRequest(user.id)
        )
    }

    fun getStatus() {
        return getStatusInteractor.execute(getStatusInteractorLiveData, GetStatusRequest(user.id))
    }

    fun setUserStatus() {
        return setUserStatusInteractor.execute(
            setUserStatusInteractorLiveData,
            SetUserStatusRequest(user.id, 1)
        )
    }

    fun translation() {
        translationInteractor.execute(
            translationLiveData,
            TranslationRequest(user.id, userLang)
        )
    }

    /**
     * Creates fresh receiver instances each time it runs. The first three are context broadcasts
     * marked RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach them; the last four go
     * through LocalBroadcastManager, which delivers only in-process broadcasts.
     */
    fun registerReceivers(context: Context) {

        updateUserReceiver = UpdateUserReceiver()
        updateFeedReceiver = UpdateFeedReceiver()
        reverseFeedReceiver = ReverseFeedReceiver()
        updateLikesCountReceiver = UpdateLikesCountReceiver()
        updateBoostReceiver = UpdateBoostReceiver()
        updateMatchScreenReceiver = UpdateMatchScreenReceiver()
        updateRoseReceiver = UpdateRoseReceiver()

        ContextCompat.registerReceiver(
            context,
            updateUserReceiver,
            IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        ContextCompat.registerReceiver(
            context,
            updateFeedReceiver,
            IntentFilter("BROADCAST_UPDATE_FEED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        ContextCompat.registerReceiver(
            context,
            reverseFeedReceiver,
            IntentFilter("BROADCAST_REVERSE_FEED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        LocalBroadcastManager.getInstance(context).registerReceiver(
            updateLikesCountReceiver,
            IntentFilter("BROADCAST_LIKES_COUNT")
        )

        LocalBroadcastManager.getInstance(context).registerReceiver(
            updateBoostReceiver,
            IntentFilter("BROADCAST_BOOST")
        )

        LocalBroadcastManager.getInstance(context).registerReceiver(
            updateMatchScreenReceiver,
            IntentFilter("BROADCAST_MATCH")
        )

        LocalBroadcastManager.getInstance(context).registerReceiver(
            updateRoseReceiver,
            IntentFilter("BROADCAST_GOT_ROSE")
        )
    }

    /**
     * Must follow registerReceivers on the same context. Calling it before any registration throws
     * UninitializedPropertyAccessException, and calling it twice makes context.unregisterReceiver
     * throw IllegalArgumentException.
     */
    fun unregisterReceivers(context: Context) {

        context.unregisterReceiver(updateUserReceiver)
        context.unregisterReceiver(updateFeedReceiver)
        context.unregisterReceiver(reverseFeedReceiver)

        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateLikesCountReceiver)

        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateRoseReceiver)

        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateBoostReceiver)

        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateMatchScreenReceiver)
    }

    fun setView(boostProgress: ProgressBar, turboTimeLeft: TextView, boostLayout: RelativeLayout) {
        this.boostLayout = boostLayout
        this.turboTimeLeft = turboTimeLeft
        this.boostProgress = boostProgress
    }

    // Shows the boost countdown while the current user's boost is still running
    fun manageTimer(context: Context) {
        // Runs only when the stored boost owner id matches the current user, so a boost saved for
        // another account on this device is ignored.
        if (user.id == preferencesHelper.userIdBoots) {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            df.timeZone = TimeZone.getTimeZone("UTC")
            try {
                // turboStart and turboEnd are epoch milliseconds. A boost whose end is not before
                // now, including exactly now, is treated as active.
                val date = Date(preferencesHelper.turboStart)
                val endDate = Date(preferencesHelper.turboEnd)
                if (!endDate.before(Date())) {
                    boostLayout.visibility = View.VISIBLE
                    preferencesHelper.isBoostActive = true
                    val difference: Long = endDate.time - date.time
                    var spent = 0
                    // spent stays 0 when the start is still in the future, so the bar begins empty
                    // and the countdown covers the full duration.
                    if (date.before(Date())) spent = (Date().time - date.time).toInt()
                    boostProgress.max = difference.toInt()
                    boostProgress.progress = spent

                    // The timer is kept in boostTimer, and every call (including each
                    // BROADCAST_BOOST) cancels the previous countdown first. It runs only for the
                    // time left, e.g. start 10:00, end 10:30, now 10:10 gives difference 1,800,000
                    // ms, spent 600,000 and a 1,200,000 ms countdown.
                    boostTimer?.cancel()
                    boostTimer = object : CountDownTimer(difference - spent, 1000) {
                        override fun onTick(millisUntilFinished: Long) {

                            // Advancing spent by one tick interval keeps the bar in step with the
                            // countdown instead of reading the clock again.
                            spent += 1000
                            boostProgress.progress = spent

                            // The expression reduces to millisUntilFinished. For example, 125,000
                            // ms left gives minutes 02 and seconds 125 % 60 = 05.
                            val text = String.format(
                                "%02d",
                                TimeUnit.MILLISECONDS.toMinutes(difference - (difference - millisUntilFinished)),
                            )

                            val view = String.format(
                                "%02d",
                                TimeUnit.MILLISECONDS.toSeconds(difference - (difference - millisUntilFinished)) % 60
                            )
                            turboTimeLeft.text = context.getString(
                                R.string.turbo_time_left_string,
                                text,
                                view
                            )
                        }

                        // When the countdown ends, the bar is hidden, the active flag is cleared
                        // and the boost-over sheet is shown.
                        override fun onFinish() {
                            spent += 1
                            boostLayout.visibility = View.GONE
                            preferencesHelper.isBoostActive = false
                            sheetBehaviorturboOver.state =
                                BottomSheetBehavior.STATE_EXPANDED
                        }
                    }.start()
                }
            } catch (e: Exception) {
                // Any exception while setting up the countdown hides the boost bar instead of
                // leaving it partly set up.
                boostLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Only refreshes likesCount from preferences; the broadcast's extras are not read.
     */
    inner class UpdateLikesCountReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateCount()
        }
    }

    fun promotion() {
        return promotionInteractor.execute(promotionLiveData, PromotionRequest(user.id))
    }

    fun februaryCampaign() {
        return februaryCampaignInteractor.execute(
            februaryCampaignLiveData, FebruaryCampaignRequest(user.id)
        )
    }

    fun updateUser() {
        val longitude =
            if (preferencesHelper.userLongitude == "")
                user.longitude
            else
                preferencesHelper.userLongitude.toDouble()
        val latitude =
            if (preferencesHelper.userLatitude == "")
                user.latitude
            else
                preferencesHelper.userLatitude.toDouble()
        return updateUserInteractor.execute(
            updateUserLiveData,
            UpdateUserRequest(
                user.id,
                user.firstName,
                user.lastName,
                user.desc,
                user.email,
                user.birthDate,
                Gender.valueOf(
                    user.genre,
                ),
                user.address,
                latitude,
                longitude,
                user.ocupation ?: "",
                user.maritalStatus ?: "",
                user.searching,
                user.wantToKnow,
                user.firebaseToken,
                user.os,
                user.radius,
                user.minAge,
                user.maxAge,
                user.profession,
                user.studies,
                user.height,
                user.userPreferences
            )
        )
    }

    /**
     * Called only by updateFirebaseToken after a token has been fetched, so the request carries
     * that fresh token and the os value.
     */
    private fun setFirebaseToken() {
        return setFirebaseTokenInteractor.execute(
            setFirebaseTokenLiveData, SetFirebaseTokenRequest(
                idUser = user.id, firebaseToken = user.firebaseToken, os = os
            )
        )
    }

    /**
     * The like targets the user who sent the rose, not a top profile, so isTopProfile is 0. Until a
     * rose broadcast arrives, the target id is 0 and the name and token are empty.
     */
    fun like(like: Boolean, isSuperLike: Boolean) {
        // The owner image is the first image's url, or an empty string when the user has no
        // images.
        return likeInteractor.execute(
            likeLiveData, LikeRequest(
                idUser = user.id,
                idUserLiked = gotRoseFrom,
                liked = like,
                isSuperLike = isSuperLike,
                userOwnerName = user.getName(),
                userLikedName = gotRoseFromName,
                userOwnerImage = user.images.firstOrNull()?.url ?: "",
                userToken = user.firebaseToken,
                userLikedToken = gotRoseFromToken,
                isTopProfile = 0
            )
        )
    }

    fun updateFirebaseToken() {
        // Asynchronous: the listener runs after the token task finishes. On failure it only logs,
        // leaving user.firebaseToken unchanged and sending nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", task.exception)
            } else {
                val deviceToken = task.result
                Log.i(TAG, "getInstanceId token $deviceToken")
                user.firebaseToken = deviceToken
                setFirebaseToken()
            }
        }
    }

    /**
     * All three receivers below run their onReceive on the main thread, so they can set LiveData
     * values directly.
     */
    inner class ReverseFeedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reverseFeed = true
        }
    }

    inner class UpdateFeedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateFeed = true
        }
    }

    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Unlike setData's safe cast, this cast throws when the extra is missing or not a
            // User.
            user = intent.getSerializableExtra("USER_EXTRA") as User
            homeFragment
        }
    }

    /**
     * Each fragment receives the current user; a later change to user does not rebuild them unless
     * this is called again.
     */
    fun setFragments() {
        homeFragment = HomeFragment.newInstance(user)
        chatFragment = ChatFragment.newInstance(user, elementId)

        profileFragment = MyProfileFragment.newInstance(user)
    }

    inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
            // Missing extras fall back to an empty string and chat id 0.
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0)

            // Setting isMatched after the fields are filled means observers see the matched user's
            // data when they react.
            isMatched.value = true
        }
    }

    inner class UpdateBoostReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Restarts the countdown from the stored start and end times; manageTimer cancels the
            // previous timer first.
            manageTimer(context)
        }
    }

    inner class UpdateRoseReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            gotRoseFromName = intent.getStringExtra("ROSE_NAME_EXTRA") ?: ""
            gotRoseFrom = intent.getLongExtra("ROSE_ID_EXTRA", 0)
            gotRoseFromImage = intent.getStringExtra("ROSE_IMAGE_EXTRA") ?: ""
            gotRoseFromToken = intent.getStringExtra("ROSE_TOKEN_EXTRA") ?: ""

            // As with matches, the sender fields are filled before gotRose is raised, so like()
            // can use them as soon as observers react.
            gotRose.value = true
        }
    }

    fun reportUser(text: String) {
        // Reports the card at the current cursor; an empty feedCards list throws
        // IndexOutOfBoundsException.
        val feedCard = feedCards[feedCardSelected]
        return reportUserInteractor.execute(
            reportUserLiveData,
            ReportUserRequest(
                idUser = user.id,
                idUserBlocked = feedCard.id,
                text = text,
                unapropiatedContent = 1,
                wasBlockedByUser = 0
            )
        )
    }

    fun hasNextFeed(): Boolean {
        // True while at least one card remains after the cursor, e.g. size 3 and index 1 gives
        // true, while index 2 gives false.
        return feedCardSelected < feedCards.size - 1
    }

    /**
     * No bounds check here; callers use hasNextFeed or hasPreviousFeed before stepping.
     */
    fun nextFeed() {
        feedCardSelected++
    }

    fun hasPreviousFeed(): Boolean {
        return feedCardSelected > 0 && previousFeedEnabled
    }

    /**
     * Disabling further back-steps before decrementing means only one backward step is possible
     * per cursor, e.g. from index 2 to 1 but not on to 0.
     */
    fun previousFeed() {
        previousFeedEnabled = false
        feedCardSelected--
    }

    fun requestNewLocationData(
        activity: AppCompatActivity,
        locationCallback: LocationCallback
    ) {

        // Initializing LocationRequest
        // object with appropriate methods
        val mLocationRequest = LocationRequest()
        // Asks for one high-accuracy fix with no interval throttling. numUpdates = 1 stops updates
        // after the first result is delivered to the callback.
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 0
        mLocationRequest.fastestInterval = 0
        mLocationRequest.numUpdates = 1

        // setting LocationRequest
        // on FusedLocationClient
        mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(activity)
        // Looper.myLooper() delivers callbacks on the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest, locationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Returns the locality, falling back to the admin area and then the country name; it returns
     * an empty string when none is present, no result is found, or geocoding throws IOException.
     */
    fun getAddress(context: Context, latitude: Double, longitude: Double): String {
        var address = ""
        val geocoder = Geocoder(
            context,
            Locale.getDefault()
        )
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)!!

            val item = addresses.firstOrNull()

            if (item != null) {

                address = item.locality ?: ""

                if (address.isEmpty()) {
                    address = item.adminArea ?: ""
                }

                if (address.isEmpty()) {
                    address = item.countryName ?: ""
                }
            }

        } catch (e: IOException) {
            //do nothing
        }
        return address
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getNewLikes() {
        // Uses the coordinates stored on user, not the preference values that updateUser prefers.
        getNewLikesInteractor.execute(
            getNewLikesLiveData, GetNewLikesRequest(
                user.id,
                user.latitude,
                user.longitude
            )
        )
    }

    /**
     * Only auto-renewing purchases whose purchase time DateUtility can convert are forwarded to
     * subscribePremium.
     */
    fun updateSubscription(purchase: Purchase) {
        if (purchase.isAutoRenewing) {
            val startDate = DateUtility.getDateTime(purchase.purchaseTime)
            val today = Date()
            if (startDate != null) {
                subscribePremium(purchase)
            }
        }
    }

    fun subscribePremium(purchase: Purchase) {
        // Only the first SKU of the purchase is used. type is one-based, so type - 1 is the
        // zero-based position used for both the backend selection and skuList; for example, a
        // skuItem result of 0 gives type 1 and index 0.
        val type = UserUtility.skuItem(purchase.skus[0]) + 1
        val selection = UserUtility.alignSkuDetailsItemWithBackend(type - 1)

        subscribeInteractor.execute(
            subscribeLiveData, SubscribeRequest(
                email = user.email,
                userType = selection,
                orderId = purchase.orderId,
                productId = skuList[type - 1],
                purchaseTime = purchase.purchaseTime,
                purchaseToken = purchase.purchaseToken,
                payment = false

            )
        )
    }

    /**
     * Cancelling the timer here stops its callbacks from updating views and preferences after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        boostTimer?.cancel()
        boostTimer = null
        super.onCleared()
    }
}
