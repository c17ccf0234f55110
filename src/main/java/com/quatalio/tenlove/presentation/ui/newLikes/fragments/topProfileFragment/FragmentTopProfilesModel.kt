/*
 * Holds the state and data requests behind the top profiles list. setData takes the user and an
 * optional notification from the launching Intent. getTopProfiles, getSubscription and getUserById
 * build requests from that user or an id and pass them, with a LiveData, to interactors that post
 * Result values the screen observes. Loaded profiles sit in feedCards and are copied into a
 * TopProfilesAdapter, which setTopProfilesAdapter must create first and which needs
 * preferencesHelper assigned beforehand. user must be set before any user-based request, or the
 * lateinit access throws.
 */
package com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetSubscriptionRequest
import com.quatalio.tenlove.data.entity.request.GetTopProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetSubscriptionInteractor
import com.quatalio.tenlove.domain.interactor.GetTopProfilesInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.TopProfiles
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.newLikes.NewLikesActivity

class FragmentTopProfilesModel(private val getTopProfilesInteractor: GetTopProfilesInteractor,
                               private val getUserByIdInteractor: GetUserByIdInteractor,
                               private val getSubscriptionInteractor: GetSubscriptionInteractor,
                               val navigator: Navigator) : ViewModel() {
    lateinit var layout: View
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var newLikesActivity: BaseActivity
    val getTopProfilesLiveData: MutableLiveData<Result<List<TopProfiles>>> = MutableLiveData()
    val getUserByIdInteractorLiveData: MutableLiveData<Result<User>> = MutableLiveData()
    val subscriptionLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    lateinit var newLikesAdapter: TopProfilesAdapter
    /**
     * Source list for the adapter; addItemsTopProfilesAdapter copies it in, so changes here appear
     * only after that call.
     */
    var feedCards: MutableList<TopProfiles> = mutableListOf()
    lateinit var user: User
    var elementId: Long = 0
    var matchedChatId: Long = 0
    var notification: Notification? = null
    val isMatched: MutableLiveData<Boolean> = MutableLiveData()
    var matchedUserName: String = ""
    var matchedUserImage: String = ""
    var os = "Android"
    lateinit var sheetBehavior: BottomSheetBehavior<*>
    lateinit var topProfilesheetBehavior: BottomSheetBehavior<*>
    var mPagerAdapter: PagerAdapter? = null
    /**
     * Set to true by UpdateFeedReceiver when a BROADCAST_UPDATE_FEED broadcast arrives; nothing in
     * this class sets it back to false.
     */
    var updateFeed: Boolean = false
    var feedCardSelected: TopProfiles? = null
    private lateinit var updateFeedReceiver: UpdateFeedReceiver

    fun setView(v: View) {
        layout = v
    }

    /**
     * A missing or non-User USER_EXTRA leaves any earlier user in place, and elementId changes
     * only when the notification carries a non-null chatId.
     */
    fun setData(data: Intent) {
        (data.getSerializableExtra("USER_EXTRA") as? User)?.apply {
            user = this
        }
        notification = data.getSerializableExtra("body") as? Notification
        notification?.chatId?.let { elementId = it }
        // Removing body means a second setData with the same Intent finds no notification, so
        // notification becomes null and elementId keeps its value.
        data.removeExtra("body")
    }

    /**
     * Must run before unregisterReceivers, which reads the lateinit receiver and throws if none
     * was ever created.
     */
    fun registerReceivers(context: Context) {
        updateFeedReceiver = UpdateFeedReceiver()
        context.registerReceiver(updateFeedReceiver, IntentFilter("BROADCAST_UPDATE_FEED"))
    }

    fun unregisterReceivers(context: Context) {
        context.unregisterReceiver(updateFeedReceiver)
    }

    fun setTopProfilesAdapter(topProfilesInterface: TopProfilesInterface) {
        // showPlusFeatures is read only here, so the adapter keeps that value until it is created
        // again.
        newLikesAdapter = TopProfilesAdapter(topProfilesInterface, preferencesHelper.showPlusFeatures)
    }

    fun addItemsTopProfilesAdapter() {
        // Clearing first makes the adapter an exact copy of feedCards, so repeated calls don't
        // duplicate entries.
        newLikesAdapter.clearItems()
        newLikesAdapter.addItems(feedCards)
    }

    fun getCallingIntent(context: Context) = Intent(context, NewLikesActivity::class.java)

    fun getTopProfiles() {
        // Reads the lateinit user, so setData must have found a User first.
        val request = GetTopProfilesRequest(user.id, user.latitude, user.longitude)
        getTopProfilesInteractor.execute(getTopProfilesLiveData, request)
    }

    fun getUserById(idUser: Long) {
        val request = GetUserByIdRequest(idUser)
        getUserByIdInteractor.execute(getUserByIdInteractorLiveData, request)
    }

    /**
     * The offsets are fixed, so the string resource needs at least 28 characters or setSpan
     * throws; because end is exclusive, characters 11 to 14 and 18 to 27 are the ones styled.
     */
    fun getBottomSheetText(context: Context, text1: Int): SpannableString {
        val ss1 = SpannableString(context.getString(text1))
        // colour and bold-italic the character ranges 11..15 and 18..28
        ss1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorCyan)), 11, 15,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss1.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorCyan)), 18, 28,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss1.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss1.setSpan(StyleSpan(Typeface.BOLD_ITALIC), 18, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return ss1
    }

    fun getSubscription() {
        getSubscriptionInteractor.execute(subscriptionLiveData, GetSubscriptionRequest(user.id))
    }

    /**
     * Declared inner so it can write the enclosing model's updateFeed flag.
     */
    inner class UpdateFeedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateFeed = true
        }
    }
}
