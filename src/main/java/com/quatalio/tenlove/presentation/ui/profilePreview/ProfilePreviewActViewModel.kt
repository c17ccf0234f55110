/*
 * Backs the profile preview screen: it holds the profile being viewed and the viewing user, both
 * read from the launching intent. Each action (like, rose, report, histories, Instagram images,
 * translation) builds a request and passes it with a LiveData to an interactor, which posts the
 * result for the screen to observe. Two local broadcast receivers update match and rose fields
 * while registered. `setData` must run before any request method or adapter setup, because `user`
 * and `ownerUser` are lateinit and `isMyProfile` depends on them. `preferencesHelper` must be
 * assigned before `isTopProfileconfig`.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.quatalio.tenlove.data.entity.request.DeleteInstagramImageRequest
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.request.LikeRequest
import com.quatalio.tenlove.data.entity.request.ReportUserRequest
import com.quatalio.tenlove.data.entity.request.TranslateRequest
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.TranslateResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.DeleteInstagramImageInteractor
import com.quatalio.tenlove.domain.interactor.GetHistoriesInteractor
import com.quatalio.tenlove.domain.interactor.GetInstagramImagesInteractor
import com.quatalio.tenlove.domain.interactor.GetTranslationInteractor
import com.quatalio.tenlove.domain.interactor.LikeInteractor
import com.quatalio.tenlove.domain.interactor.ReportUserInteractor
import com.quatalio.tenlove.domain.interactor.ReverseLikeInteractor
import com.quatalio.tenlove.domain.interactor.SendRoseInteractor
import com.quatalio.tenlove.domain.interactor.SubscribeInteractor
import com.quatalio.tenlove.domain.interactor.TranslateInteractor
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.InformationTopProfileLocal
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.utility.Constants
import java.util.Locale

/**
 * Each interactor is called as execute(liveData, request), so results come back only through the
 * matching LiveData field.
 */
class ProfilePreviewActViewModel(
    val navigator: Navigator,
    private val reportUserInteractor: ReportUserInteractor,
    val likeInteractor: LikeInteractor,
    val getHistoryInteractor: GetHistoriesInteractor,
    val sendRoseInteractor: SendRoseInteractor,
    val getInstagramInteractor: GetInstagramImagesInteractor,
    val deleteInstagramImageInteractor: DeleteInstagramImageInteractor,
    val reverseLikeInteractor: ReverseLikeInteractor,
    val subscribeInteractor: SubscribeInteractor,
    val getTranslationInteractor: GetTranslationInteractor,
    val translateInteractor: TranslateInteractor
) : ViewModel() {

    /**
     * `user` is the profile being previewed and `ownerUser` is the viewer. Like, rose and report
     * requests send `ownerUser.id` as the sender and `user.id` as the target.
     */
    lateinit var user: User
    lateinit var ownerUser : User
    val reportUserLiveData = MutableLiveData<Result<Boolean>>()
    var isChat: Boolean = false
    var elementId : Long = 0
    var distance: Double = 0.0
    var isTopProfile = false
    lateinit var sheetBehaviorLikeOptionOut : BottomSheetBehavior<*>
    lateinit var sheetBehaviorSuccess : BottomSheetBehavior<*>
    lateinit var sheetBehaviorFail : BottomSheetBehavior<*>
    lateinit var sheetBehaviorConfirmSend : BottomSheetBehavior<*>
    var mPagerAdapter: PagerAdapter? = null
    var mPagerAdapter_1: PagerAdapter? = null

    /**
     * Read once when the ViewModel is created, so a locale change later does not affect
     * translation requests.
     */
    var userLang = Locale.getDefault().language

    var messageList : List<String> = ArrayList()
    var messageListOriginal : String = ""
    /**
     * Chooses what `translate` sends: 1 sends `messageList`, 2 sends `listDesc`, and any other
     * value sends no request.
     */
    var traducirFlag: Int = 0

    var listDesc : MutableList<String> = ArrayList()
    var listDescTranslate : MutableList<String> = ArrayList()
    var translateDescriptionStatus: Int = 0
    var translateHistoryStatus: Int = 0

    val likeLiveData = MutableLiveData<Result<LikeEntityResponse>>()

    val historyLiveData = MutableLiveData<Result<List<History>>>()
    lateinit var historyAdapter: HistoryAdapter

    val instagramLiveData = MutableLiveData<Result<List<Datum>>>()
    lateinit var instagramAdapter : InstagramProfileAdapter
    val deleteInstagramImagedata = MutableLiveData<Result<Boolean>>()
    val getTranslationLiveData = MutableLiveData<Result<GetTranslationResponse>>()
    val translateLiveData = MutableLiveData<Result<TranslateResponse>>()

    var gotRoseFrom : Long = 0
    var gotRoseFromName = ""
    var gotRoseFromImage = ""
    var gotRoseFromToken = ""
    lateinit var preferencesHelper : PreferencesHelper

    var isMyProfile = false
    var selectedFragment = 1

    val roseLiveData = MutableLiveData<Result<Int>>()

    private val updateMatchScreenReceiver = UpdateMatchScreenReceiver()
    private val updateRoseReceiver = UpdateRoseReceiver()

    fun shareApp(context: Context){
        navigator.shareApp(context)
    }

    fun registerReceiver(context: Context){
        // The receivers are kept as fields so that `unregisterReceiver` can remove these same
        // instances.
        LocalBroadcastManager.getInstance(context).registerReceiver(updateMatchScreenReceiver, IntentFilter("BROADCAST_MATCH"))
        LocalBroadcastManager.getInstance(context).registerReceiver(updateRoseReceiver, IntentFilter("BROADCAST_GOT_ROSE"))
    }

    fun unregisterReceiver(context: Context){
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateMatchScreenReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateRoseReceiver)
    }

    var EventHit = ""

    fun setData(data : Intent){
        (data.getSerializableExtra("SELECTED_USER_EXTRA") as? User)?.let {
            user = it
        }
        (data.getSerializableExtra("USER_EXTRA") as? User)?.let {
            ownerUser = it
        }
        isChat = data.getBooleanExtra("CHAT_EXTRA", false)

        // If these extras are absent, `distance` and `isTopProfile` keep their previous values,
        // while `isChat` is always reset to the extra's value or false.
        if (data.hasExtra("DISTANCE_EXTRA"))
            distance = data.getDoubleExtra("DISTANCE_EXTRA", 0.0)

        if (data.hasExtra("IS_TOP_PROFILE"))
            isTopProfile = data.getBooleanExtra("IS_TOP_PROFILE", false)

        // Uses User's equals, so the result depends on how User defines equality.
        isMyProfile = (user == ownerUser)
    }

    fun getTranslation(){
        // Requests translation data for the viewer's id, not for the previewed profile's id.
        getTranslationInteractor.execute(getTranslationLiveData,  ownerUser.id)
    }

    fun translate(){
        if (traducirFlag == 1){
            val request = TranslateRequest(messageList, userLang)
            translateInteractor.execute(translateLiveData, request)
        }
        else if (traducirFlag == 2){
            val request = TranslateRequest(listDesc, userLang)
            translateInteractor.execute(translateLiveData, request)
        }
    }

    val isMatched = MutableLiveData<Boolean>()

    var matchedChatId : Long = 0
    var matchedUserName = ""
    var matchedUserImage = ""
    inner class UpdateMatchScreenReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // LocalBroadcastManager delivers to registered receivers on the main thread, so
            // setting `.value` directly is allowed here. Observers are notified before the name,
            // image and chat id below are filled in.
            isMatched.value = true
            matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0)
        }
    }

    inner class UpdateRoseReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Missing string extras become empty strings, and a missing id becomes 0.
            gotRoseFromName = intent.getStringExtra("ROSE_NAME_EXTRA") ?: ""
            gotRoseFrom = intent.getLongExtra("ROSE_ID_EXTRA", 0)
            gotRoseFromImage = intent.getStringExtra("ROSE_IMAGE_EXTRA") ?: ""
            gotRoseFromToken = intent.getStringExtra("ROSE_TOKEN_EXTRA") ?: ""
        }
    }

    /**
     * The last request argument is a source code: 1 for a top profile, otherwise 2 while
     * `Constants.isFlechazo` is set, otherwise 0. For example, with `isTopProfile` false and
     * `isFlechazo` true, the request carries 2.
     */
    fun like(like: Boolean, isSuperLike: Boolean){
        val request = LikeRequest(ownerUser.id,
            user.id,
            like,
            isSuperLike,
            ownerUser.getName(),
            user.getName(),
            (ownerUser.images.firstOrNull()?.url ?: ""),
            ownerUser.firebaseToken,
            user.firebaseToken, if (isTopProfile) 1 else if (Constants.isFlechazo) 2 else 0
        )
        // The flag is global and single-use: after one like it is cleared, so the next like from
        // any screen sends 0 unless the flag is set again.
        if (Constants.isFlechazo){
            Constants.isFlechazo = false
        }
        likeInteractor.execute(likeLiveData, request)
    }

    fun reportUser(text: String) {
        // The constant values 1 and 0 are passed unchanged on every report.
        val request = ReportUserRequest(ownerUser.id, user.id, text, 1, 0)
        reportUserInteractor.execute(reportUserLiveData, request)
    }

    fun addItemsToAdapter(instagramImages : List<Datum>){
        // Clearing first makes the new list replace the adapter's contents instead of adding to
        // them.
        instagramAdapter.clearItems()
        instagramAdapter.setItems(instagramImages)
    }

    fun setInstagramAdapter(deleteInstagramImage: DeleteInstagramImage){
        // The adapter receives `isMyProfile` once at creation, so `setData` must run first.
        // Calling this again replaces the adapter and drops its items.
        instagramAdapter = InstagramProfileAdapter(deleteInstagramImage, isMyProfile)
        instagramAdapter.setItems(emptyList())
    }

    fun getHistories(){
        val request = GetHistoriesRequest(user.id)
        getHistoryInteractor.execute(historyLiveData, request)
    }

    fun getInstagramImages(){
        val request = GetInstagramImagesRequest(user.id)
        getInstagramInteractor.execute(instagramLiveData, request)
    }

    fun deleteInstagramImage(instagramId: Long){
        val request = DeleteInstagramImageRequest(instagramId)
        deleteInstagramImageInteractor.execute(deleteInstagramImagedata, request)
    }

    /**
     * A rose is sent as a like with both flags true. The source code here is only 1 or 0, and
     * unlike `like`, this method neither reads nor clears `Constants.isFlechazo`.
     */
    fun sendRose(){
        val request = LikeRequest(ownerUser.id,
            user.id,
            true,
            true,
            ownerUser.getName(),
            user.getName(),
            (ownerUser.images.firstOrNull()?.url ?: ""),
            ownerUser.firebaseToken,
            user.firebaseToken, if (isTopProfile) 1 else 0
        )
        sendRoseInteractor.execute(roseLiveData, request)
    }

    // Marks the shown top profile as liked in the locally stored top profile list
    fun isTopProfileconfig(){
        // Runs only for a top profile when plus features are enabled, and returns without changes
        // if nothing is stored.
        if (isTopProfile && preferencesHelper.showPlusFeatures) {
            val userTopProfile = preferencesHelper.userTopProfile
            if (!userTopProfile.isNullOrEmpty()) {
                // The stored value is a JSON array of InformationTopProfileLocal, parsed into a
                // mutable list.
                val dataLocal = Gson().fromJson(
                    userTopProfile,
                    Array<InformationTopProfileLocal>::class.java
                ).toList().toMutableList()
                if (dataLocal.isNotEmpty()) {
                    val informationTopProfileLocalCopy =
                        mutableListOf<InformationTopProfileLocal>()
                    // Every entry is rebuilt with `ownerUser.id` as its first field. Only entries
                    // whose top profile id equals `user.id` are forced to liked. For example,
                    // stored [A liked=false, B liked=true] with `user` A becomes [A liked=true, B
                    // liked=true].
                    dataLocal.forEach {
                        if (it.topProfile.id == user.id) {
                            informationTopProfileLocalCopy.add(
                                InformationTopProfileLocal(
                                    ownerUser.id,
                                    isLiked = true,
                                    topProfile = it.topProfile
                                )
                            )
                        } else {
                            informationTopProfileLocalCopy.add(
                                InformationTopProfileLocal(
                                    ownerUser.id,
                                    isLiked = it.isLiked,
                                    topProfile = it.topProfile
                                )
                            )
                        }
                    }
                    // The copy has one entry per parsed entry, so it is never empty at this point.
                    // The whole list is written back, replacing the stored JSON.
                    if(informationTopProfileLocalCopy.isNotEmpty()) {
                        val jsonToSave = Gson().toJson(informationTopProfileLocalCopy)
                        preferencesHelper.userTopProfile = jsonToSave
                    }
                }
            }
        }
    }

}
