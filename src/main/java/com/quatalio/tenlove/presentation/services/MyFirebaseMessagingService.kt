/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications, badge counts and
 * local broadcasts for the signed-in user. Each received message bumps a stored notification
 * counter, is queued, and starts a two-step lookup: the last user id, then that user, with results
 * delivered through two LiveData objects watched since onCreate. When the user arrives, the queue
 * is drained on the observer's thread and each message's JSON "body" is parsed into a
 * Notification. Only messages whose userId matches the loaded user produce type-specific
 * broadcasts and a posted notification. The shared remoteMessage, user and preferencesHelper
 * fields carry state between these steps.
 */
package com.quatalio.tenlove.presentation.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetLastUserIdRequest
import com.quatalio.tenlove.data.entity.request.GetUserRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetLastUserIdInteractor
import com.quatalio.tenlove.domain.interactor.GetUserInteractor
import com.quatalio.tenlove.domain.model.Notification
import com.quatalio.tenlove.domain.model.NotificationType
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.home.HomeScreen
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.ext.android.inject
import java.util.concurrent.ConcurrentLinkedQueue

class MyFirebaseMessagingService : FirebaseMessagingService() {


    /**
     * Read by handleNotification() after the user lookup finishes; it is set to each pending
     * message in turn.
     */
    var remoteMessage: RemoteMessage? = null

    /**
     * Filled from onMessageReceived, which FirebaseMessagingService calls on a worker thread, and
     * drained by getUserObserver on the LiveData observer thread, so a concurrent queue is used.
     */
    private val pendingMessages = ConcurrentLinkedQueue<RemoteMessage>()

    /**
     * Set only by getUserObserver before the queue is drained; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    val getLastUserIdInteractor: GetLastUserIdInteractor by inject()
    val getUserInteractor: GetUserInteractor by inject()
    val gson: Gson by inject()

    /**
     * Interactor results land here and reach the observers registered in onCreate; that is how
     * control gets from the lookup back to handleNotification.
     */
    val getLastUserIdLiveData = MutableLiveData<Result<Long>>()
    val getUserLiveData = MutableLiveData<Result<User>>()

    /**
     * Replaced with a new helper by handleCount and handleLikesCount; handleNotification reads it,
     * so handleCount must run before any queued message is handled.
     */
    private lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate() {
        super.onCreate()

        // Observe interactor results
        getLastUserIdLiveData.observeForever(::getLastUserIdObserver)
        // observeForever has no lifecycle owner, so these observers stay registered as long as the
        // LiveData objects are referenced.
        getUserLiveData.observeForever(::getUserObserver)

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            handleNow()
        }

        // Runs for every message, whatever its payload or recipient, so the stored count also
        // includes messages that are later filtered out.
        handleCount()

        this.sendNotification(remoteMessage)

    }

    /**
     * Called when the FCM registration token is updated or initially generated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        sendRegistrationToServer(token)
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Only records that a new registration token was received.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        Log.i(TAG, "Registration token received")
    }

    /**
     * Stores the received FCM message and loads the current user; the notification
     * is shown once the user is available.
     *
     * @param remoteMessage FCM message body received.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {

        // Queued rather than handled at once because the user must be loaded first; each message
        // starts its own lookup, and a lookup that finds the queue already empty does nothing.
        pendingMessages.add(remoteMessage)

        getLastUserId()

    }

    private fun handleLikesCount() {
        preferencesHelper = PreferencesHelper(applicationContext)
        // Read-modify-write of the stored value, e.g. 4 becomes 5; the broadcast carries no
        // extras, so listeners must read the new count from preferences.
        preferencesHelper.likesCount = preferencesHelper.likesCount + 1

        // Notify listeners that the likes count changed
        val passDataLikes = Intent("BROADCAST_LIKES_COUNT")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(passDataLikes)
    }

    private fun handleCount() {
        preferencesHelper = PreferencesHelper(applicationContext)
        preferencesHelper.notificationsCount = preferencesHelper.notificationsCount + 1

    }

    private  fun  handleNotification () {

        remoteMessage?.let {
            // The payload is expected to hold JSON under "body"; a message without it is dropped
            // silently, and malformed JSON makes Gson throw.
            val body = it.data["body"]

            body?.let {

                val notification = gson.fromJson(body, Notification::class.java)

                // Stays 0 when the notification has no userId, so such a message is shown only if
                // the loaded user's id is 0.
                var idUserNotificationLong: Long = 0

                notification?.let {  notificationK ->

                    notificationK.userId?.let { idUser ->
                        idUserNotificationLong = idUser.toLong()
                        Log.d(TAG, "Message Notification userId: $idUserNotificationLong")
                    }

                    // Only show notifications addressed to the current user
                    if (idUserNotificationLong == user.id) {

                        // Falls back to the app name unless the payload supplies a non-empty
                        // title.
                        var title = getString(R.string.app_name)

                        var type = ""

                        notificationK.title?.let { stringTitle ->
                            if (stringTitle.isNotEmpty()) {
                                Log.d(TAG, "Message Notification Title: $stringTitle")
                                title = stringTitle
                            }
                        }

                        notificationK.userId?.let { idUser ->
                            idUserNotificationLong = idUser.toLong()
                            Log.d(TAG, "Message Notification userId: $idUserNotificationLong")
                        }


                        notificationK.title?.let { stringTitle ->
                            if (stringTitle.isNotEmpty()) {
                                Log.d(TAG, "Message Notification Title: $stringTitle")
                                title = stringTitle
                            }
                        }

                        var messageBody = ""

                        notificationK.messageContent?.let { messageContent ->
                            if (messageContent.isNotEmpty()) {
                                Log.d(TAG, "Message Notification Body: $messageContent")
                                messageBody = messageContent
                            }
                        }


                        notificationK.type?.let { typeString ->
                            type = typeString
                            Log.d(TAG, "Message Notification type: $type")

                            // Matches the type string against the enum constant names; other types
                            // get the notification but no broadcast.
                            if (type == NotificationType.LIKE.toString()) {
                                handleLikesCount()

                            } else if (type == NotificationType.MATCH.toString()) {
                                // Match details are sent in-process so any open screen can react
                                // without the user tapping the notification.
                                val passData = Intent("BROADCAST_MATCH")
                                passData.putExtra("NAME_EXTRA", notificationK.name)
                                passData.putExtra("IMAGE_EXTRA", notificationK.image)
                                passData.putExtra("CHAT_ID_EXTRA", notificationK.chatId)
                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(passData)
                            } else if (type == NotificationType.ROSE.toString()) {

                                val passData = Intent("BROADCAST_GOT_ROSE")
                                passData.putExtra("ROSE_NAME_EXTRA", notificationK.userOwnerName)
                                passData.putExtra("ROSE_ID_EXTRA", notificationK.idUser)
                                passData.putExtra("ROSE_TOKEN_EXTRA", notificationK.userToken)
                                passData.putExtra("ROSE_IMAGE_EXTRA", notificationK.userOwnerImage)

                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(passData)

                            }

                        }

                        // CLEAR_TOP brings an existing HomeScreen to the front and removes
                        // activities above it; the user and parsed notification go along as
                        // extras.
                        val intent = Intent(this, HomeScreen::class.java)

                        with(intent) {

                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("USER_EXTRA", user)
                            putExtra("body", notification)

                        }


                        // Long.toInt keeps only the low 32 bits, e.g. 4294967297 becomes 1; the
                        // value is both the PendingIntent request code and the notification id, so
                        // later notifications differ instead of replacing earlier ones.
                        val id = System.currentTimeMillis().toInt()
                        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
                        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT)
                        val channelId = getString(R.string.default_notification_channel_id)
                        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                                .setColor(ContextCompat.getColor(baseContext, R.color.colorAccent))
                                .setLargeIcon((ContextCompat.getDrawable(baseContext, R.mipmap.ic_launcher) as BitmapDrawable).bitmap)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(title)
                                .setContentText(messageBody)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent)
                                .setWhen(System.currentTimeMillis())
                                .setStyle(NotificationCompat.BigTextStyle()
                                        .bigText(messageBody))
                                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                                .setAutoCancel(true)
                                .setNumber(preferencesHelper.notificationsCount)


                        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Since android Oreo notification channel is needed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel = NotificationChannel(channelId,
                                    "Channel human readable title",
                                    NotificationManager.IMPORTANCE_HIGH)

                            with(notificationChannel) {
                                setLightColor(Color.GRAY)
                                enableLights(true)
                                description = "Channel description"
                                setShowBadge(true)

                                val att = AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                        .build()

                                setSound(defaultSoundUri, att)

                            }

                            notificationManager.createNotificationChannel(notificationChannel)
                        }

                        // Both calls use the same stored total, so the launcher badge matches the
                        // number on the notification.
                        ShortcutBadger.applyCount(applicationContext, preferencesHelper.notificationsCount)
                        ShortcutBadger.applyNotification(applicationContext, notificationBuilder.build(), preferencesHelper.notificationsCount)

                        // Calls build() again here, separately from the instance passed to
                        // ShortcutBadger.
                        notificationManager.notify(id, notificationBuilder.build())
                        // Update chat count at the moment of notification to not have to open the app
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("update_chat_count"))
                    }

                }


            }



        }

    }

    /**
     * Step one of the lookup; the result arrives in getLastUserIdObserver, not as a return value.
     */
    fun getLastUserId() {

        val getLastUserIdRequest = GetLastUserIdRequest()
        getLastUserIdInteractor.execute(getLastUserIdLiveData, getLastUserIdRequest)

    }


    /**
     * Step two, started only from getLastUserIdObserver with the id it received.
     */
    fun getUser(userId: Long) {

        val getUserRequest = GetUserRequest(userId)
        getUserInteractor.execute(getUserLiveData, getUserRequest)

    }

    /**
     * Loading and unmatched states do nothing; on error the queued messages stay queued until a
     * later lookup succeeds.
     */
    private fun getLastUserIdObserver(result: Result<Long>) {
        when (result) {
            is Result.OnLoading -> {

            }
            is Result.OnSuccess -> {
                getUser(result.value)

            }
            is Result.OnError -> {

                Log.e(TAG, result.throwable.toString())

            }
            else -> {}

        }
    }

    private fun getUserObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {

            }
            is Result.OnSuccess -> {
                // The user is stored before draining so handleNotification can compare ids against
                // it.
                user = result.value
                while (true) {
                    // poll returns null once the queue is empty, and the elvis operator then
                    // breaks out; each message is passed through the shared field instead of as an
                    // argument.
                    remoteMessage = pendingMessages.poll() ?: break
                    handleNotification()
                }

            }
            is Result.OnError -> {

                Log.e(TAG, result.throwable.toString())

            }
            else -> {}

        }
    }


}

/**
 * Top-level so it is visible to the rest of the package; the fully qualified class name is used as
 * the log tag.
 */
val TAG = MyFirebaseMessagingService::class.java.name
