/*
 * Backs a profile settings screen: it holds the signed-in User, sends profile updates, account
 * deletion and last-user-id removal through interactors that post their results into LiveData, and
 * keeps the User current from broadcasts. The user must be filled by setData or a broadcast before
 * updateUser, deleteAccount, getLogoutBundle or updateLocation run, because it is lateinit and
 * reading it earlier throws. locationTextView_ must be assigned before a location broadcast
 * arrives. registerReceivers and unregisterReceivers are meant to be paired on the same Context,
 * and the match broadcast fills the matched fields before flipping isMatched so observers see
 * them.
 */
package com.quatalio.tenlove.presentation.ui.settingsNew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.DeleteAccountRequest
import com.quatalio.tenlove.data.entity.request.DeleteLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.DeleteAccountInteractor
import com.quatalio.tenlove.domain.interactor.DeleteLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * The navigator is public, so the screen can reach it through this ViewModel; the interactors are
 * only used inside it.
 */
class SettingProfileViewModel(val navigator: Navigator,
                              private val updateUserInteractor: UpdateUserInteractor,
                              private val deleteLastUserIdInteractor: DeleteLastUserIdInteractor,
                              private val deleteAccountInteractor: DeleteAccountInteractor) : ViewModel(){

    /**
     * Replaced wholesale by setData and by both user broadcasts; every request built here reads
     * its fields at call time.
     */
    lateinit var user: User
    /**
     * Only updateLocation writes to it, with a "city, country" label.
     */
    lateinit var locationTextView_: TextView
    /**
     * Set to true by the location broadcast; nothing in this class reads it back or resets it.
     */
    var updateLocation: Boolean = false

    val updateUserLiveData = MutableLiveData<Result<User>>()
    val updateUserPreferencesLiveData = MutableLiveData<Result<Boolean>>()
    val deleteLastUserIdLiveData = MutableLiveData<Completable>()
    val deleteAccountLiveData = MutableLiveData<Result<Boolean>>()
    lateinit var logoutSheetBehaviour: BottomSheetBehavior<*>
    lateinit var deleteAccountSheetBehavior: BottomSheetBehavior<*>
    var isUpdated: Boolean = false
    /**
     * Posted true only by the match broadcast, after the three matched fields below are set.
     */
    val isMatched = MutableLiveData<Boolean>()
    var matchedUserName: String = ""
    var matchedUserImage: String = ""
    var matchedChatId: Long = 0

    var filterMaxRadius: Int = 160
    var maxRadius: Int = 10500
    var deleteReason: String = ""
    /**
     * Captured once when the ViewModel is built and not refreshed afterwards.
     */
    val today = Calendar.getInstance()

    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var updateUserReceiver: UpdateUserReceiver
    private lateinit var updateLocationReceiver: UpdateLocationReceiver
    /**
     * Created eagerly because the same instance must reach both the LocalBroadcastManager register
     * and unregister calls.
     */
    private val updateMatchScreenReceiver = UpdateMatchScreenReceiver()

    var deleteAccountClicked: Boolean = false

    /**
     * The safe cast leaves the current user untouched when the extra is missing or not a User.
     */
    fun setData(data: Intent) {
        val user = data.getSerializableExtra("USER_EXTRA") as? User
        user?.let { this.user = it }
    }

    /**
     * Reverse-geocodes the user's coordinates to at most one result; an IOException or an empty
     * result returns without touching the label.
     */
    fun updateLocation(context: Context){
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address> = try {
            geocoder.getFromLocation(user.latitude, user.longitude, 1)
        } catch (e: IOException) {
            return
        }
        if (addresses.isEmpty()) return
        // City falls back from locality to adminArea to an empty string; with locality null,
        // adminArea Madrid and countryName Spain the label reads "Madrid, Spain".
        val city: String = if (addresses[0].locality != null) {
            addresses[0].locality
        } else if (addresses[0].adminArea != null) {
            addresses[0].adminArea
        } else {""}

        val country: String = if (addresses[0].countryName != null) {
            addresses[0].countryName
        } else {""}

        locationTextView_.text = "$city, $country"
    }

    /**
     * RECEIVER_NOT_EXPORTED limits both receivers to broadcasts sent from inside this app.
     */
    fun registerReceiver(context: Context){
        updateUserReceiver = UpdateUserReceiver()
        updateLocationReceiver = UpdateLocationReceiver()
        ContextCompat.registerReceiver(context, updateUserReceiver, IntentFilter("BROADCAST_UPDATE_USER"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(context, updateLocationReceiver, IntentFilter("BROADCAST_UPDATE_LOCATION"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * A null context does nothing; otherwise the page opens in a Custom Tab with a cyan toolbar.
     */
    fun setCustomTabView(context: Context?) {
        context?.let {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(it, R.color.colorCyan))
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(it, Uri.parse("https://www.datingapp.example/terminos-y-condiciones/"))
        }
    }

    fun setPrivacyPolicy(context: Context?) {
        context?.let {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(it, R.color.colorCyan))
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(it, Uri.parse("https://www.datingapp.example/politica-de-privacidad/"))
        }
    }

    /**
     * Marks one of three labels as chosen by painting it cyan and the other two gray.
     */
    fun textChange(context: Context, selected: TextView, unselected1: TextView, unselected2: TextView){
        selected.setTextColor(context.resources.getColor(R.color.colorCyan))
        unselected1.setTextColor(context.resources.getColor(R.color.colorGray))
        unselected2.setTextColor(context.resources.getColor(R.color.colorGray))
    }

    fun textChangeAll(context: Context, first: TextView, second: TextView, third: TextView){
        first.setTextColor(context.resources.getColor(R.color.colorCyan))
        second.setTextColor(context.resources.getColor(R.color.colorCyan))
        third.setTextColor(context.resources.getColor(R.color.colorCyan))
    }

    /**
     * The request carries no fields; completion arrives in deleteLastUserIdLiveData.
     */
    fun deleteLastUserId(){
        val deleteLastUserIdRequest = DeleteLastUserIdRequest()
        deleteLastUserIdInteractor.execute(deleteLastUserIdLiveData, deleteLastUserIdRequest)
    }

    fun updated(){
        isUpdated = true
    }

    /**
     * Each call builds fresh user and location receivers, so a later unregisterReceivers only
     * removes the instances from the most recent call.
     */
    fun registerReceivers(context: Context){
        updateUserReceiver = UpdateUserReceiver()
        updateLocationReceiver = UpdateLocationReceiver()
        ContextCompat.registerReceiver(context, updateUserReceiver, IntentFilter("BROADCAST_UPDATE_USER"), ContextCompat.RECEIVER_NOT_EXPORTED)
        ContextCompat.registerReceiver(context, updateLocationReceiver, IntentFilter("BROADCAST_UPDATE_LOCATION"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // The match receiver goes through LocalBroadcastManager, which delivers on the main
        // thread, so setting isMatched.value in it is allowed.
        LocalBroadcastManager.getInstance(context).registerReceiver(updateMatchScreenReceiver, IntentFilter("BROADCAST_MATCH"))
    }

    /**
     * Needs a prior registerReceiver or registerReceivers call, since the lateinit receiver fields
     * throw if read before assignment.
     */
    fun unregisterReceivers(context: Context){
        context.unregisterReceiver(updateUserReceiver)
        context.unregisterReceiver(updateLocationReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateMatchScreenReceiver)
    }

    /**
     * Builds the request from a snapshot of the current user; Gender.valueOf throws
     * IllegalArgumentException unless user.genre equals a Gender constant name exactly.
     */
    fun updateUser(){

        val gender = Gender.valueOf(user.genre)
        // Null occupation and marital status are sent as empty strings.
        val occupation = user.ocupation ?: ""
        val maritalStatus = user.maritalStatus ?: ""

        val updateUserRequest = UpdateUserRequest(user.id, user.firstName, user.lastName, user.desc,
                                                  user.email, user.birthDate, gender, user.address,
                                                  user.latitude, user.longitude, occupation, maritalStatus,
                                                  user.searching, user.wantToKnow, user.firebaseToken,
                                                  user.os, user.radius, user.minAge, user.maxAge,
                                                  user.profession, user.studies, user.height, user.userPreferences)

        updateUserInteractor.execute(updateUserLiveData, updateUserRequest)
    }

    /**
     * The bundle carries only the user id under the key "userId".
     */
    fun getLogoutBundle(): Bundle{
        val bundle = Bundle()
        bundle.putLong("userId", user.id)
        return bundle
    }

    /**
     * Works as a toggle: tapping the view that holds the current reason clears it and drops the
     * check mark, while any other view becomes the reason and gets cyan text with a check icon.
     */
    fun setDeleteReason(view: TextView, context: Context){
        if (deleteReason == view.text){
            deleteReason = ""
            view.setTextColor(ContextCompat.getColor(context, R.color.evergreen))
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }else{
            deleteReason = view.text.toString()
            view.setTextColor(ContextCompat.getColor(context, R.color.colorCyan))
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_check), null)
        }
    }

    /**
     * Sends whatever reason is selected at call time, which is an empty string when none is
     * chosen.
     */
    fun deleteAccount(){
        val deleteAccountRequest = DeleteAccountRequest(user.id, deleteReason)
        deleteAccountInteractor.execute(deleteAccountLiveData, deleteAccountRequest)
    }

    /**
     * The extra must hold a User; if it is missing, the non-null cast throws inside onReceive.
     */
    inner class UpdateUserReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent ) {
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }

    /**
     * Replaces the user, raises the updateLocation flag, then redraws the label, which requires
     * locationTextView_ to be set already.
     */
    inner class UpdateLocationReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent ) {
            user = intent.getSerializableExtra("USER_EXTRA") as User
            updateLocation = true
            updateLocation(context)
        }
    }

    inner class UpdateMatchScreenReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent ) {
            // Missing name or image extras become empty strings and a missing chat id becomes 0,
            // so observers never read null.
            matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0)
            isMatched.value = true
        }
    }
}
