/*
 * ViewModel behind a likes screen that keeps the signed-in user, the local lists of feed cards and
 * roses, their adapters and the billing state for boosts and subscriptions. Each fetch method
 * builds a request from the user's id (and often their location) and hands it to an interactor
 * together with the MutableLiveData that interactor fills with a Result. setData must supply the
 * user before any fetch, like or subscribe call, and preferencesHelper must be assigned before
 * either adapter is created. The adapters are always rebuilt from feedCards and myRoses, so those
 * lists are what the screen shows. Broadcast receivers set updateFeed or the match fields that the
 * screen observes through isMatched.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.FebruaryCampaignRequest
import com.quatalio.tenlove.data.entity.request.Get14FebreroProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetMyCrushesRequest
import com.quatalio.tenlove.data.entity.request.GetMyRosesRequest
import com.quatalio.tenlove.data.entity.request.GetNewLikesRequest
import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.SubscribeRequest
import com.quatalio.tenlove.data.entity.response.CheckBootsResponse
import com.quatalio.tenlove.data.entity.response.CheckGameCardsResponse
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.entity.response.GetMyCrushesResponse
import com.quatalio.tenlove.data.entity.response.Like
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.data.mapper.FeedCardEntityMapper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.CheckBootsIntegrator
import com.quatalio.tenlove.domain.interactor.CheckGameCardsInteractor
import com.quatalio.tenlove.domain.interactor.FebruaryCampaignInteractor
import com.quatalio.tenlove.domain.interactor.Get14FebreroProfilesInteractor
import com.quatalio.tenlove.domain.interactor.GetMyCrushesInteractor
import com.quatalio.tenlove.domain.interactor.GetMyRosesInteractor
import com.quatalio.tenlove.domain.interactor.GetNewLikesInteractor
import com.quatalio.tenlove.domain.interactor.GetSubscriptionInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesActivity
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesInterface
import java.util.Timer

/**
 * The interactors are injected through the constructor, while the context-dependent pieces (user,
 * adapters, layout, preferencesHelper, activity, bottom sheets, billing objects) are lateinit and
 * must be assigned before they are read.
 */
class FragmentLikesModel(
  private val getNewLikesInteractor: GetNewLikesInteractor,
  private val getMyRosesInteractor: GetMyRosesInteractor,
  private val getMyCrushesInteractor: GetMyCrushesInteractor,
  private val likeInteractor: LikeInteractor,
  private val getUserByIdInteractor: GetUserByIdInteractor,
  val feedMapper: FeedCardEntityMapper,
  val navigator: Navigator,
  val checkBootsInteractor: CheckBootsIntegrator,
  private val getSubscriptionInteractor: GetSubscriptionInteractor,
  val subscribeInteractor: SubscribeInteractor,
  private val getCheckGameCardsInteractor: CheckGameCardsInteractor,
  private val februaryCampaignInteractor: FebruaryCampaignInteractor,
  private val get14FebreroProfilesInteractor: Get14FebreroProfilesInteractor
) : ViewModel() {

  val getNewLikesLiveData: MutableLiveData<Result<List<FeedCard>>> = MutableLiveData()
  val getMyRoseLiveData: MutableLiveData<Result<List<Like>>> = MutableLiveData()
  val getMyCrushesLiveData = MutableLiveData<Result<GetMyCrushesResponse>>()
  val likeLiveData: MutableLiveData<Result<LikeEntityResponse>> = MutableLiveData()
  val getUserByIdInteractorLiveData: MutableLiveData<Result<User>> = MutableLiveData()
  val checkBootsInteractorLiveData = MutableLiveData<Result<CheckBootsResponse>>()
  val subscriptionLiveData = MutableLiveData<Result<Boolean>>()
  val subscribeLiveData = MutableLiveData<Result<SubscribeResponse>>()
  val getCheckGameCardsLiveData = MutableLiveData<Result<CheckGameCardsResponse>>()
  val februaryCampaignLiveData = MutableLiveData<Result<FebruaryCampaignResponse>>()
  val get14FebreroProfilesLiveData = MutableLiveData<Result<Get14FebreroProfilesResponse>>()

  /**
   * subscribe sends nothing while this is 0; with the default of 4 a request is sent.
   */
  var subscriptionType = 4
  /**
   * Sent as the product field of the SubscribeRequest.
   */
  var subscriptionTypeProduct = "boost_consumable"
  /**
   * May never be set; subscribe checks isInitialized and falls back to empty strings and a
   * purchase time of 0.
   */
  lateinit var purchaseOK: Purchase
  lateinit var billingClient: BillingClient
  lateinit var subscriptionsList: Collection<SkuDetails>

  var feedCardSelected: FeedCard? = null

  lateinit var user: User
  /**
   * Local copy of the new-likes cards; removals happen here first, and then the adapter is
   * reloaded from this list.
   */
  var feedCards: MutableList<FeedCard> = ArrayList()
  var myRoses: MutableList<Like> = ArrayList()
  /**
   * Set to true only by UpdateMatchScreenReceiver, after the three fields below are written, so an
   * observer that reacts to it reads the new name, image and chat id.
   */
  val isMatched = MutableLiveData<Boolean>()
  var matchedUserName: String = ""
  var matchedUserImage: String = ""
  var matchedChatId: Long = 0

  var os: String = "Android"
  /**
   * Takes the notification's chatId in setData; otherwise it keeps its previous value, starting at
   * 0.
   */
  var elementId: Long = 0

  var usuarioSeleccionado: Int = -1
  var auxUsuarioSeleccionado: Int = -1

  lateinit var newLikesAdapter: NewLikesAdapter
  lateinit var myRosesAdapter: MyRosesAdapter
  lateinit var layout: View

  var notification: Notification? = null
  lateinit var preferencesHelper: PreferencesHelper

  var currentPage: Int = 0
  val DELAY_MS: Long = 1000
  val PERIOD_MS: Long = 8000
  lateinit var newLikesActivity: BaseActivity
  var timer: Timer? = null
  var mPagerAdapter: PagerAdapter? = null

  lateinit var sheetBehaviorTurboPurchaseOk: BottomSheetBehavior<*>
  lateinit var sheetBehaviorPlusOneBoost: BottomSheetBehavior<*>
  lateinit var sheetBehavior: BottomSheetBehavior<*>

  var isNewLikesEmpty = false
  var isRoseEmptyEmpty = false

  /**
   * Reading preferencesHelper here throws UninitializedPropertyAccessException if it has not been
   * assigned yet.
   */
  fun setNewLikesAdapter(newLikeInterface: NewLikesInterface) {
    newLikesAdapter = NewLikesAdapter(newLikeInterface, preferencesHelper.showPlusFeatures)
  }

  fun setMyRoseAdapter(newLikeInterface: NewLikesInterface) {
    myRosesAdapter = MyRosesAdapter(newLikeInterface, preferencesHelper.showPlusFeatures)
  }

  fun setView(v: View) {
    layout = v
  }

  /**
   * user is replaced only when USER_EXTRA holds a User; otherwise it keeps any earlier value or
   * stays uninitialized.
   */
  fun setData(data: Intent) {
    val userExtra = data.getSerializableExtra("USER_EXTRA")
    if (userExtra is User) user = userExtra

    val body = data.getSerializableExtra("body")
    // The safe cast yields null when the extra is missing or is not a Notification, so chatId is
    // then skipped.
    notification = body as? Notification

    notification?.chatId?.let {
      elementId = it
    }

    // Removing the extra means a second setData call with the same Intent sets notification to
    // null, while elementId keeps the chatId from the first call.
    data.removeExtra("body")
  }

  // Agregamos los datos al adapter
  fun addItemsNewLikesAdapter() {
    // Clearing before adding rebuilds the adapter from scratch, so repeated calls do not duplicate
    // items.
    newLikesAdapter.clearItems()
    newLikesAdapter.addItems(feedCards)
  }

  fun addItemsMyRoseAdapter() {
    myRosesAdapter.clearItems()
    myRosesAdapter.addItems(myRoses)
  }

  // Borramos el feedCard seleccionado
  fun updateAdapterItems(feedCard: FeedCard) {
    // remove relies on FeedCard equality; if no element matches, the list is unchanged but the
    // adapter is still rebuilt.
    feedCards.remove(feedCard)
    addItemsNewLikesAdapter()
  }

  fun updateMyRosesAdapterItems(like: Like) {
    myRoses.remove(like)
    addItemsMyRoseAdapter()
  }

  var updateFeed = false

  private lateinit var updateFeedReceiver: UpdateFeedReceiver

  private var userPremiumReceiver: UpdatePremium? = null

  fun registerReceivers(context: Context) {
    updateFeedReceiver = UpdateFeedReceiver()
    userPremiumReceiver = UpdatePremium()
    // Only updateFeedReceiver is registered, listening for the BROADCAST_UPDATE_FEED action.
    context.registerReceiver(updateFeedReceiver, IntentFilter("BROADCAST_UPDATE_FEED"))
  }

  fun unregisterReceivers(context: Context) {
    // Throws if registerReceivers never ran, because updateFeedReceiver is lateinit, and Android
    // throws IllegalArgumentException when the receiver is not registered on this context.
    context.unregisterReceiver(updateFeedReceiver)
  }

  fun getCallingIntent(context: Context): Intent {
    return Intent(context, NewLikesActivity::class.java)
  }

  fun getNewLikes() {
    // Every fetch reads the lateinit user, so it fails if setData never supplied one.
    val request = GetNewLikesRequest(user.id, user.latitude, user.longitude)
    getNewLikesInteractor.execute(getNewLikesLiveData, request)
  }

  fun getMyRoses() {
    val request = GetMyRosesRequest(user.id, user.latitude, user.longitude)
    getMyRosesInteractor.execute(getMyRoseLiveData, request)
  }

  fun getMyCrushes() {
    val request = GetMyCrushesRequest(user.id, user.latitude, user.longitude)
    getMyCrushesInteractor.execute(getMyCrushesLiveData, request)
  }

  fun getGameCards() {
    getCheckGameCardsInteractor.execute(getCheckGameCardsLiveData, GetUserByIdRequest(user.id))
  }

  fun februaryCampaign() {
    val request = FebruaryCampaignRequest(user.id)
    februaryCampaignInteractor.execute(februaryCampaignLiveData, request)
  }

  fun get14FebreroProfiles() {
    val request = Get14FebreroProfilesRequest(user.id, true)
    get14FebreroProfilesInteractor.execute(get14FebreroProfilesLiveData, request)
  }

  /**
   * The sender image is the user's first image URL, or an empty string when they have none.
   */
  fun like(like: Boolean, isSuperLike: Boolean, feedCard: FeedCard) {
    likeInteractor.execute(
      likeLiveData, LikeRequest(
        user.id, feedCard.id, like, isSuperLike,
        user.getName(), feedCard.getName(), user.images.firstOrNull()?.url ?: "", user.firebaseToken,
        feedCard.firebaseToken, 2
      )
    )
    // The card leaves the local list straight after the request is handed off, without waiting for
    // likeLiveData, so it disappears even if the like later fails.
    updateAdapterItems(feedCard)
  }

  fun getUserById(idUser: Long) {
    val request = GetUserByIdRequest(idUser)
    getUserByIdInteractor.execute(getUserByIdInteractorLiveData, request)
  }

  /**
   * text1 is a string resource formatted with text2, and the dark red span starts at index 7 and
   * covers 6 characters plus the digits of text2. For example, text2 = 25 gives lastCharacter = 8
   * and a span from 7 to 15, so the formatted string needs at least 15 characters or setSpan
   * throws.
   */
  fun getLikesText(context: Context, text1: Int, text2: Int): SpannableString {
    val text: SpannableString = SpannableString(context.getString(text1, text2))
    val lastCharacter = 6 + text2.toString().length
    text.setSpan(
      ForegroundColorSpan(ContextCompat.getColor(context, R.color.darkRed)),
      7,
      7 + lastCharacter,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return text
  }

  fun checkBoostUser() {
    checkBootsInteractor.execute(checkBootsInteractorLiveData, GetUserByIdRequest(user.id))
  }

  fun getSubscription() {
    getSubscriptionInteractor.execute(subscriptionLiveData, GetSubscriptionRequest(user.id))
  }

  fun subscribe() {
    // A type of 0 skips the request entirely, and nothing is posted to subscribeLiveData.
    if (subscriptionType != 0) {
      val orderId = if (this::purchaseOK.isInitialized) purchaseOK.orderId else ""
      val purchaseTime = if (this::purchaseOK.isInitialized) purchaseOK.purchaseTime else 0L
      val purchaseToken = if (this::purchaseOK.isInitialized) purchaseOK.purchaseToken else ""
      subscribeInteractor.execute(
        subscribeLiveData,
        SubscribeRequest(
          user.email,
          subscriptionType,
          orderId,
          subscriptionTypeProduct,
          purchaseTime,
          purchaseToken,
          true
        )
      )
    }
  }

  /**
   * Inner classes reach this ViewModel's fields directly; the update flag is only recorded here
   * and is read elsewhere.
   */
  inner class UpdateFeedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      updateFeed = true
    }
  }

  /**
   * Has the same effect as UpdateFeedReceiver and sets updateFeed.
   */
  inner class UpdatePremium : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      updateFeed = true
    }
  }

  inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Missing extras fall back to empty strings and a chat id of 0, so the match flag is raised
      // even when the data is empty.
      matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
      matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
      matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0)
      // setValue must run on the main thread; onReceive of a receiver registered without a handler
      // runs there.
      isMatched.value = true
    }
  }
}
