/*
 * Holds the state of the new-likes screen. setData reads the launching intent into the user and an
 * element id, then builds both fragments from them. The host registers and unregisters one
 * receiver instance; on a match broadcast it stores the matched user's details and then flips
 * isMatched for observers.
 */
package com.quatalio.tenlove.presentation.ui.newLikes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter

import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.newLikes.fragments.likesFragment.FragmentLikes
import com.quatalio.tenlove.presentation.ui.newLikes.fragments.topProfileFragment.FragmentTopProfiles

class NewLikesViewModel(val navigator: Navigator) : ViewModel() {

    /**
     * Set to true only by the match receiver, after the name, image and chat id are stored, so
     * observers can read those fields.
     */
    val isMatched = MutableLiveData<Boolean>()

    var matchedUserName: String = ""
    var matchedUserImage: String = ""
    var matchedChatId: Long = 0
    /**
     * Taken from the notification's chatId in setData and handed to both fragments; it stays 0, or
     * keeps its earlier value, when no chatId arrives.
     */
    var elementId: Long = 0
    var os: String = "Android"
    var notification : Notification? = null

    var mPagerAdapter: PagerAdapter? = null
    var mainPager: LikesPagerAdapter? = null

    lateinit var user: User
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var topProfilesFragment: FragmentTopProfiles
    lateinit var likesFragment: FragmentLikes

    // Same instance is registered and unregistered
    private val updateMatchScreenReceiver = UpdateMatchScreenReceiver()

    /**
     * The first call must carry a User under USER_EXTRA, since otherwise setFragments reads the
     * unset lateinit user and throws.
     */
    fun setData(data: Intent) {
        val mUser = data.getSerializableExtra("USER_EXTRA") as? User
        if (mUser != null) user = mUser
        notification = data.getSerializableExtra("body") as? Notification
        if (notification != null) {
            notification?.chatId?.let {
                elementId = it.toLong()
            }
        }
        // With the extra removed, a later setData on this same intent finds no notification and
        // keeps the current elementId.
        data.removeExtra("body")
        setFragments()
    }

    private fun setFragments() {
        likesFragment = FragmentLikes.newInstance(user, elementId)
        topProfilesFragment = FragmentTopProfiles.newInstance(user, elementId)
    }

    fun registerReceivers(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(updateMatchScreenReceiver, IntentFilter("BROADCAST_MATCH"))
    }

    fun unregisterReceivers(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(updateMatchScreenReceiver)
    }

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, NewLikesActivity::class.java)
    }

    inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing extras fall back to an empty string and 0; LocalBroadcastManager delivers on
            // the main thread, so setting isMatched.value here is allowed.
            matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0L)
            isMatched.value = true
        }
    }
}
