/*
 * Backs the home feed screen: it holds the signed-in user, the list of feed cards with the index
 * of the selected card, and the views, bottom sheets and billing objects that the screen assigns
 * from outside. Each action builds a request from this state and hands it to an interactor
 * together with the MutableLiveData that carries its Result, which the screen observes. The state
 * has to be filled in before any of these methods run: setData for the user, setViews and
 * homeActivity for the views, and preferencesHelper for stored values. A boost countdown is driven
 * by start and end times kept in preferences, and inner broadcast receivers replace the user or
 * raise refresh flags.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.os.CountDownTimer
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetFeedRequest
import com.quatalio.tenlove.data.entity.request.GetLikeMeConfigRequest
import com.quatalio.tenlove.data.entity.request.GetQuestionByIdRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.IsTesterRequest
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.ReverseLikeRequest
import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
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
import com.quatalio.tenlove.domain.interactor.CheckBootsIntegrator
import com.quatalio.tenlove.domain.interactor.CheckMyLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetFeedInteractor
import com.quatalio.tenlove.domain.interactor.GetQuestionByIdInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.IsTesterInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.LikesConfigInteractor
import com.quatalio.tenlove.domain.interactor.ReverseLikeInteractor
import com.quatalio.tenlove.domain.interactor.SendRoseInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.main.MainInterestsAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Some interactors and the navigator are public, so code outside this class can reach them
 * directly.
 */
class HomeViewModel(
    private val updateUserInteractor: UpdateUserInteractor,
    private  val getFeedInteractor: GetFeedInteractor,
    private val getUserByIdInteractor: GetUserByIdInteractor,
    val likeInteractor: LikeInteractor,
    val sendRoseInteractor : SendRoseInteractor,
    val reverseLikeInteractor: ReverseLikeInteractor,
    val subscribeInteractor: SubscribeInteractor,
    val checkBootsInteractor: CheckBootsIntegrator,
    val checkMyLikesInteractor: CheckMyLikesInteractor,
    private val likesConfigInteractor : LikesConfigInteractor,
    val navigator: Navigator,
    private val isTesterInteractor: IsTesterInteractor,
    private val questionByIdInteractor : GetQuestionByIdInteractor
): ViewModel() {
    /**
     * Every method that builds a request reads this, so setData or UpdateUserReceiver must run
     * first; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var user : User
    var contadorFeed = 1
    val updateUserLiveData = MutableLiveData<Result<User>>()
    val getFeedLiveData = MutableLiveData<Result<List<FeedCard>>>()
    val likeLiveData = MutableLiveData<Result<LikeEntityResponse>>()
    val roseLiveData = MutableLiveData<Result<Int>>()
    val reverseLikeLiveData = MutableLiveData<Result<ReverseLikeResponse>>()
    val likesConfigLiveData = MutableLiveData<Result<LikeConfigEntityResponse>>()
    val subscribeLiveData = MutableLiveData<Result<SubscribeResponse>>()
    val checkBootsInteractorLiveData= MutableLiveData<Result<CheckBootsResponse>>()
    val getUserByIdInteractorLiveData = MutableLiveData<Result<User>>()
    val checkMyLikesInteractorLiveData = MutableLiveData<Result<CheckMyLikesResponse>>()
    val isTesterInteractorLiveData = MutableLiveData<Result<IsTestResponse>>()
    val questionByIdLiveData = MutableLiveData<Result<GetQuestionByIdResponse>>()


    /**
     * Assigned by setViews; showLoading and the fadeOut listener look up the loading animation
     * inside it.
     */
    lateinit var layout : View

    /**
     * Within this class it is only ever set to false, when the countdown finishes.
     */
    var boostIsActive = false
    /**
     * Kept so that a later manageTimer call or onCleared can cancel the running countdown.
     */
    private var boostTimer: CountDownTimer? = null
    /**
     * The receivers set these flags to true and nothing in this class clears them, so whoever
     * reads them is expected to reset them.
     */
    var updateFeed : Boolean = false
    var updateEmptyFields : Boolean = false

    /**
     * manageTimer uses these three views, so they must be assigned before it is called.
     */
    lateinit var turboTimeLeft : TextView
    lateinit var boostLayout : RelativeLayout
    lateinit var boostProgress : ProgressBar

    lateinit var fadeIn : Animation
    lateinit var fadeOut : Animation


    /**
     * subscribe checks whether this is initialized and sends empty purchase fields when it is not.
     */
    lateinit var purchaseOK : Purchase
    lateinit var billingClient : BillingClient
    lateinit var subscriptionsList : Collection<SkuDetails>
    lateinit var subscriptionsList1 : Collection<SkuDetails>
    var isPlus : Boolean? = false
    var currentIsTester = 0
    var previousFeedEnabled : Boolean = true

    /**
     * feedCardSelected indexes into this list.
     */
    var feedCards : MutableList<FeedCard> = arrayListOf()

    lateinit var sheetBehaviorLikeOptionOut : BottomSheetBehavior<*>
    lateinit var sheetBehaviorPlusOneBoost : BottomSheetBehavior<*>
    lateinit var sheetBehaviorPlusSubscription : BottomSheetBehavior<*>
    lateinit var sheetBehaviorWithOutRose : BottomSheetBehavior<*>
    lateinit var sheetBehaviorTurboActivated : BottomSheetBehavior<*>
    lateinit var sheetBehaviorTurboFinished : BottomSheetBehavior<*>
    lateinit var sheetBehaviorTurboPurchaseOk : BottomSheetBehavior<*>
    lateinit var sheetBehaviorSuccess : BottomSheetBehavior<*>
    lateinit var sheetBehaviorBackOptionOut : BottomSheetBehavior<*>
    lateinit var sheetBehaviorConfirmSend : BottomSheetBehavior<*>


    /**
     * nextFeed and previousFeed do not check bounds, so callers should test hasNextFeed or
     * hasPreviousFeed first.
     */
    var feedCardSelected = 0
    var feedCardLiked = 0

    var mPagerAdapter : PagerAdapter?  = null
    var mPagerAdapter1 : PagerAdapter?  = null
    var statusBoost : Int? = null

    lateinit var interestsAdapter: MainInterestsAdapter

    var likesCount = 0

    var notification: Notification? = null
    var elementId: Long = 0

    var eventHit: String = ""


    var likesStartDate : String = "02/14/2020 00:00"
    var likesEndDate : String = "02/14/2020 00:00"
    /**
     * Guards getFeed against overlapping requests; nothing here sets it back to false, so another
     * fetch only happens after outside code clears it.
     */
    var getFeedRunning = false

    /**
     * getFeed, getLikesConfig, manageTimer, reverseLike and the boost check all read from this, so
     * it must be assigned before they are called.
     */
    lateinit var preferencesHelper: PreferencesHelper


    /**
     * The tester check starts immediately, and its result arrives in isTesterInteractorLiveData.
     */
    fun setData(userData: User) {
        this.user = userData
    isTesterUser()

    }

    /**
     * The request is built from the current user's id.
     */
    fun questionById() {
        val request = GetQuestionByIdRequest(user.id)
        questionByIdInteractor.execute(questionByIdLiveData,request)
    }

    fun isTesterUser() {
        isTesterInteractor.execute(isTesterInteractorLiveData,IsTesterRequest(user.id))
    }

    var os = "Android"
    /**
     * With 3 cards and selected index 1 this is true (1 < 2); at index 2 it is false. For an empty
     * list it is false, because 0 < -1 fails.
     */
    fun hasNextFeed() = feedCardSelected < feedCards.size -1

    fun hasPreviousFeed() = feedCardSelected > 0


    fun nextFeed() {
        feedCardSelected++
    }

    fun previousFeed() {
        feedCardSelected--
    }

    /**
     * Copies the user's current fields into the request, with a null ocupation or maritalStatus
     * sent as an empty string. Gender.valueOf throws IllegalArgumentException when genre does not
     * exactly match a Gender constant name.
     */
    fun updateUser() {
        val request = UpdateUserRequest(
            user.id,
            user.firstName,
            user.lastName,
            user.desc,
            user.email,
            user.birthDate,
            Gender.valueOf(user.genre),
            user.address,
            user.latitude,
            user.longitude,
            user.ocupation ?: "",
            user.maritalStatus ?: "",
            user.searching,
            user.wantToKnow,
            user.firebaseToken,
            user.os,user.radius,
            user.minAge,
            user.maxAge,
            user.profession,
            user.studies,
            user.height,

            user.userPreferences

        )
        updateUserInteractor.execute(updateUserLiveData, request)
    }
    /**
     * The stored latitude is compared as text with the user's latitude. For example, a user at
     * 40.4 with "40.4" stored matches, so the user's own coordinates are sent; with "41.0" stored,
     * both stored coordinates are parsed and sent instead. An empty stored latitude always falls
     * back to the user's coordinates, and only latitude is compared, so a change in longitude
     * alone is not picked up.
     */
    fun getFeed() {

        if(!getFeedRunning){
            getFeedRunning = true
            if(preferencesHelper.userLatitude != "${user.latitude}" && preferencesHelper.userLatitude != ""){

                val request = GetFeedRequest(user.id, preferencesHelper.userLatitude.toDouble(), preferencesHelper.userLongitude.toDouble(),"2.3.3","Android")
                getFeedInteractor.execute(getFeedLiveData, request)
            } else {
                val request = GetFeedRequest(user.id, user.latitude, user.longitude,"2.3.3","Android")
                getFeedInteractor.execute(getFeedLiveData, request)
            }

        }

    }

    lateinit var homeActivity : BaseActivity

    /**
     * Must run before showLoading, which plays these animations. Hiding the loader takes two
     * steps: showLoading(false) starts fadeOut, and this listener sets the view to GONE only when
     * that fade ends.
     */
    fun manageAnimations() {

        fadeIn = AnimationUtils.loadAnimation(homeActivity, R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(homeActivity, R.anim.fade_out)

        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(arg0: Animation) {

            }

            override fun onAnimationRepeat(arg0: Animation) {

            }

            override fun onAnimationEnd(arg0: Animation) {
                layout.findViewById<LottieAnimationView>(R.id.feedLoadingAnimaion).visibility = View.GONE


            }
        })
    }

    /**
     * likesCount is read from preferences straight away, whatever the config request later
     * returns.
     */
    fun getLikesConfig(){
        likesConfigInteractor.execute(likesConfigLiveData,GetLikeMeConfigRequest(user.id))
        likesCount = preferencesHelper.likesCount
    }



    fun setViews(root: View) {
        layout = root

    }

    /**
     * Showing makes the view visible, fades it in and plays the Lottie animation; hiding only
     * starts the fade-out, and the listener in manageAnimations does the rest.
     */
    fun showLoading(loading : Boolean) {
        if(loading) {
            layout.findViewById<LottieAnimationView>(R.id.feedLoadingAnimaion).visibility = View.VISIBLE
            layout.findViewById<LottieAnimationView>(R.id.feedLoadingAnimaion).startAnimation(fadeIn)
            layout.findViewById<LottieAnimationView>(R.id.feedLoadingAnimaion).playAnimation()
        } else
            layout.findViewById<LottieAnimationView>(R.id.feedLoadingAnimaion).startAnimation(fadeOut)
    }


    fun getUserById(idUser: Long) {
        val request = GetUserByIdRequest(idUser)
        getUserByIdInteractor.execute(getUserByIdInteractorLiveData, request)
    }

    val isMatched = MutableLiveData<Boolean>()


    /**
     * Indexes feedCards directly, so it throws IndexOutOfBoundsException when the list is empty or
     * the index is past its end.
     */
    fun getFeedActionBundle(): Bundle {
        val userUserLiked = feedCards[feedCardSelected].id
        val bundle = Bundle()
        bundle.putLong("userId", user.id)
        bundle.putLong("userUserLiked", userUserLiked)
        return bundle
    }

    /**
     * Does nothing unless the stored boost owner is the current user. The progress bar's max is
     * the whole boost length and its progress is the time already elapsed. For example, a boost
     * from 10:00 to 10:30 checked at 10:10 gives a max of 1,800,000 ms and progress of 600,000 ms,
     * and the countdown runs the remaining 1,200,000 ms. Any exception along the way hides the
     * boost layout.
     */
    fun manageTimer(context: Context){

        if(user.id != preferencesHelper.userIdBoots){
            return
        }

        val dateFormatGmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dateFormatGmt.timeZone = TimeZone.getTimeZone("UTC")

        try {
            val boostStartDate = Date(preferencesHelper.turboStart)
            val boostEndDate = Date(preferencesHelper.turboEnd)

            // A boost that has already ended returns here without touching the layout or the
            // active flag.
            if(boostEndDate.before(Date()))
                return

            preferencesHelper.isBoostActive = true
            boostLayout.visibility = View.VISIBLE
            boostLayout.visibility = View.VISIBLE
            val totalMilis = boostEndDate.time -  boostStartDate.time
            var timeAlreadyFilled: Int = 0
            // When the start lies in the future, elapsed time stays 0 and the countdown covers the
            // full length.
            if(boostStartDate.before(Date()))
                timeAlreadyFilled = (Date().time -  boostStartDate.time).toInt()


            boostProgress.max = totalMilis.toInt()
            boostProgress.progress = timeAlreadyFilled as Int

            // Counts down the remaining boost time, advancing the progress bar every second. A
            // countdown started by an earlier call is cancelled first.
            boostTimer?.cancel()
            boostTimer = object : CountDownTimer(totalMilis-timeAlreadyFilled, 1000) {
                // Progress moves on by 1000 per tick rather than being recomputed. The time shown
                // reduces to millisUntilFinished, so 1,200,000 ms left displays as minutes "20"
                // and seconds "00".
                override fun onTick(millisUntilFinished: Long) {
                    timeAlreadyFilled += 1000
                    boostProgress.progress = timeAlreadyFilled
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMilis.toLong() - (totalMilis - millisUntilFinished))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMilis.toLong() - (totalMilis - millisUntilFinished)) % 60
                    turboTimeLeft.text = context.getString(R.string.turbo_time_left_string, String.format("%02d",minutes),String.format("%02d",seconds))
                }
                // Hides the boost layout, clears both active flags and expands the turbo-finished
                // sheet (3 is BottomSheetBehavior.STATE_EXPANDED).
                override fun onFinish() {
                    timeAlreadyFilled++
                    boostLayout.visibility = View.GONE
                    boostIsActive = false
                    preferencesHelper.isBoostActive = false
                    sheetBehaviorTurboFinished.state = 3
                }
            }.start()
        }
        catch (e : Exception){


            boostLayout.visibility = View.GONE
        }
    }

    /**
     * Replaces the whole user with the serialized extra, which must hold a User for the cast to
     * succeed.
     */
    inner class UpdateUserReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@HomeViewModel.user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }

    /**
     * Only marks the feed for a refresh; fetching is left to whoever reads updateFeed.
     */
    inner class UpdateFeedReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@HomeViewModel.updateFeed = true
        }
    }

    inner class UpdateEmptyFieldsReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@HomeViewModel.updateEmptyFields = true
        }
    }


    /**
     * subscribe sends a request only while subscriptionType is non-zero.
     */
    var subscriptionType = 4
    var subscriptionTypeProduct = "boost_consumable"

    /**
     * Only the upper bound of feedCardSelected is checked. The sender's photo is the URL of their
     * first image, or an empty string when they have none.
     */
    fun like(like : Boolean, isSuperLike : Boolean) {

        if(feedCardSelected < feedCards.size) {
            val likedUser = feedCards[feedCardSelected]
            val request = LikeRequest(
                user.id,
                likedUser.id,
                like,
                isSuperLike,
                user.getName(),
                likedUser.getName(),
                user.images.firstOrNull()?.url ?: "",
                user.firebaseToken,
                likedUser.firebaseToken,
                0
            )
            likeInteractor.execute(likeLiveData, request)
        }
    }

    /**
     * Builds the same request as like(true, true) but sends it through sendRoseInteractor, with
     * the result going to roseLiveData.
     */
    fun sendRose() {

        if(feedCardSelected < feedCards.size) {
            val likedUser = feedCards[feedCardSelected]
            val request = LikeRequest(
                    user.id,
                    likedUser.id,
                    true,
                true,
                    user.getName(),
                    likedUser.getName(),
                    user.images.firstOrNull()?.url ?: "",
                    user.firebaseToken,
                    likedUser.firebaseToken,
                    0
            )

            sendRoseInteractor.execute(roseLiveData, request)
        }

    }

    /**
     * The target comes from lastUserLiked in preferences, not from the selected card.
     */
    fun reverseLike() {
        val request = ReverseLikeRequest(
            user.id,
            preferencesHelper.lastUserLiked
        )
        reverseLikeInteractor.execute(reverseLikeLiveData,request)
    }



    /**
     * When no purchase has been recorded, the order id and token are sent as empty strings and the
     * purchase time as 0.
     */
    fun subscribe(){
        if(subscriptionType != 0)
        {
            val request = SubscribeRequest(
                user.email,
                subscriptionType,
                if (::purchaseOK.isInitialized) purchaseOK.orderId else "",
                subscriptionTypeProduct,
                if (::purchaseOK.isInitialized) purchaseOK.purchaseTime else 0L,
                if (::purchaseOK.isInitialized) purchaseOK.purchaseToken else "",
                true
            )
            subscribeInteractor.execute(subscribeLiveData, request)
        }
    }

    /**
     * Both boost and likes checks reuse GetUserByIdRequest with the current user's id.
     */
    fun checkBoostUser(){

        checkBootsInteractor.execute(checkBootsInteractorLiveData,GetUserByIdRequest(user.id))
    }

    fun checkMyLikes(){

        checkMyLikesInteractor.execute(checkMyLikesInteractorLiveData,GetUserByIdRequest(user.id))
    }

    /**
     * Cancelling here stops the countdown from updating views after the ViewModel is gone.
     */
    override fun onCleared() {
        boostTimer?.cancel()
        super.onCleared()
    }
}
