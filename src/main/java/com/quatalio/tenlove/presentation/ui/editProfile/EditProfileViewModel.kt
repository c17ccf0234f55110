/*
 * Backs the profile-editing screen by holding the user being edited, the photo and history lists
 * and their adapters, and turning each edit into an interactor call whose Result is posted to a
 * LiveData the screen observes. setData must run with a User extra before any method that reads
 * user, and setPhotosAdapter and setHistoryAdapter must run before the methods that use those
 * adapters. Instagram import chains three steps: exchange the auth code for a token, request media
 * with that token, then open the Instagram screen with the media. A local match broadcast,
 * received between registerReceiver and unregisterReceiver, fills the matched fields and then
 * raises isMatched.
 */
package com.quatalio.tenlove.presentation.ui.editProfile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.DeleteHistoryRequest
import com.quatalio.tenlove.data.entity.request.EditHistoryRequest
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserFacebookIdRequest
import com.quatalio.tenlove.data.entity.request.UpdateUserRequest
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.InstagramAccessTokenResponse
import com.quatalio.tenlove.data.entity.response.InstagramMediaResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.data.remote.network.InstagramApi
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.DeleteHistoryInteractor
import com.quatalio.tenlove.domain.interactor.EditHistoryInteractor
import com.quatalio.tenlove.domain.interactor.GetHistoriesInteractor
import com.quatalio.tenlove.domain.interactor.GetInstagramImagesInteractor
import com.quatalio.tenlove.domain.interactor.SetHistoryInteractor
import com.quatalio.tenlove.domain.interactor.SetImagesInteractor
import com.quatalio.tenlove.domain.interactor.UpdateFacebookIdInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ProfileImageInterface
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6HistoryAdapter
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.SetDataInterface
import com.quatalio.tenlove.presentation.utility.Constants
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each interactor's execute call takes the LiveData that will receive that call's Result, so every
 * backend operation reports on its own field below.
 */
class EditProfileViewModel(
    val navigator: Navigator,
    private val updateUserInteractor: UpdateUserInteractor,
    private val setImagesInteractor: SetImagesInteractor,
    private val setHistoryInteractor: SetHistoryInteractor,
    private val editHistoryInteractor: EditHistoryInteractor,
    private val deleteHistoryInteractor: DeleteHistoryInteractor,
    val getHistoryInteractor: GetHistoriesInteractor,
    val updateFacebookIdInteractor: UpdateFacebookIdInteractor,
    val getInstagramInteractor: GetInstagramImagesInteractor
) :
    ViewModel() {


    /**
     * Reading this before setData has stored a User throws UninitializedPropertyAccessException.
     */
    lateinit var user: User

    /**
     * Set to true only by the match receiver, after it has filled the three matched fields below.
     */
    val isMatched = MutableLiveData<Boolean>()
    var matchedUserName = ""
    var matchedUserImage = ""
    var matchedChatId = 0L
    /**
     * photoUrl and photoSelected are read by setImages: the URL to store and the slot index it
     * goes into.
     */
    var photoUrl = ""
    var photoSelected = 0

    val setImagesLiveData = MutableLiveData<Result<Boolean>>()
    val updateUserLiveData = MutableLiveData<Result<User>>()
    val historyLiveData = MutableLiveData<Result<List<History>>>()
    val updatefacebookId = MutableLiveData<Result<Boolean>>()
    val deleteHistoryLiveData = MutableLiveData<Result<Boolean>>()
    val instagramLiveData = MutableLiveData<Result<List<Datum>>>()


    /**
     * Working list that increaseItem and addPhotoUrl change in place; the history adapter is
     * rebuilt from it after each change.
     */
    var historyItems = ArrayList<History>()

    /**
     * Only updated() sets this in the shown code; the other flags here are left for the screen to
     * set and read.
     */
    var isUpdated = false
    var isPhotoUploadInProgress = false
    var isHistoryUpdated = false
    /**
     * Copied into the history adapter each time addItemsHistoryAdapter runs.
     */
    var historySaved = 0
    /**
     * Used as both the id and the ordering of the next row that increaseItem adds.
     */
    var lastPosition = 4
    var isBackPressed = false
    var addHistory = false
    var addProfile = false
    /**
     * deletePhoto sets this before it sends the request.
     */
    var photoDeleted = false
    lateinit var historyAdapter: ProfileSetup6HistoryAdapter
    lateinit var photosAdapter: EditProfileScreenAdapter
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * status receives results from setHistory, and statusEdit receives results from editHistory.
     */
    val status = MutableLiveData<Result<Boolean>>()
    val statusEdit = MutableLiveData<Result<Boolean>>()

    /**
     * Set to false once the media response arrives with a non-null body.
     */
    var mediaObtained = MutableLiveData<Boolean>()

    // Same instance for register and unregister, so the receiver can actually be removed
    private val matchReceiver = UpdateMatchScreenReceiver()

    /**
     * If the extra is missing or is not a User, nothing is assigned and user keeps its earlier
     * value, or stays uninitialized.
     */
    fun setData(data: Intent) {
        val user = data.getSerializableExtra("USER_EXTRA")
        if (user is User) this.user = user
    }

    fun updated() {
        isUpdated = true
    }

    /**
     * Listens for "BROADCAST_MATCH" through the local broadcast manager, using the same receiver
     * instance that unregisterReceiver removes.
     */
    fun registerReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(matchReceiver, IntentFilter("BROADCAST_MATCH"))
    }

    // Exchanges the Instagram auth code for an access token, then loads the user's media
    fun getToken(code: String, context: Context) {
        // A new Retrofit client is built on each call, pointed at the Instagram host, with Gson
        // parsing the token response.
        val apiService = Retrofit.Builder()
            .baseUrl("https://api.instagram.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InstagramApi::class.java)
        // The grant type, client credentials and callback URL come from Constants; only the auth
        // code varies between calls.
        val apiRequest =
            apiService.getToken(
                Constants.AUTH_CODE,
                code,
                Constants.client_id,
                Constants.client_secret,
                Constants.CALLBACKURL
            )
        enqueueGetToken(apiRequest, context)
    }

    /**
     * Sends the token request asynchronously; a network failure or an exception while starting the
     * media load ends in onInstagramFailed.
     */
    fun enqueueGetToken(apiRequest: Call<InstagramAccessTokenResponse>, context: Context) {
        apiRequest.enqueue(object : Callback<InstagramAccessTokenResponse> {
            override fun onFailure(call: Call<InstagramAccessTokenResponse>, t: Throwable) {
                onInstagramFailed(context)
            }

            override fun onResponse(
                call: Call<InstagramAccessTokenResponse>,
                response: Response<InstagramAccessTokenResponse>
            ) {
                // A null body makes getMedia throw at its !!, and this catch reports it, so a
                // failed token exchange loads no media and shows an error.
                try {
                    getMedia(response.body(), context)
                } catch (e: Exception) {
                    onInstagramFailed(context)
                }
            }
        })
    }

    /**
     * The cast requires the context to be a BaseActivity; any other Context throws
     * ClassCastException here. Hides the loading view and shows the generic error message.
     */
    private fun onInstagramFailed(context: Context) {
        (context as BaseActivity).run {
            hideLoading(findViewById(R.id.loadingLinearLayout))
            showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_generic))
        }
    }

    /**
     * The media call uses the user_id and access_token from the token response, sent to
     * Constants.MEDIA_URL.
     */
    private fun getMedia(instagramAccessTokenResponse: InstagramAccessTokenResponse?, context: Context) {
        val apiService = Retrofit.Builder()
            .baseUrl(Constants.MEDIA_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(InstagramApi::class.java)

        val apiRequest = apiService.getMedia(
            instagramAccessTokenResponse!!.user_id,
            instagramAccessTokenResponse.access_token
        )
        callMediaApi(apiRequest, context)
    }

    /**
     * On a non-null body, navigates with the media and the current user. A response without a body
     * does nothing: no error is shown and the loading view stays as it was.
     */
    private fun callMediaApi(request: Call<InstagramMediaResponse>, context: Context) {
        request.enqueue(object : Callback<InstagramMediaResponse?> {
            override fun onFailure(call: Call<InstagramMediaResponse?>, t: Throwable) {
                onInstagramFailed(context)
            }

            override fun onResponse(
                call: Call<InstagramMediaResponse?>,
                response: Response<InstagramMediaResponse?>
            ) {
                val mediaResponse = response.body()
                if (mediaResponse != null) {
                    mediaObtained.value = false
                    navigator.navigateToInstagramAct(
                        context,
                        mediaResponse,
                        user,
                        false
                    )
                }
            }
        })
    }

    /**
     * Marks one tab label as selected (cyan) and the other as unselected (gray).
     */
    fun textChange(context: Context, selected: TextView, unselected1: TextView) {
        selected.setTextColor(context.resources.getColor(R.color.colorCyan))
        unselected1.setTextColor(context.resources.getColor(R.color.colorGray))

    }

    /**
     * Clears the adapter before adding, so the photos shown are exactly the given list.
     */
    fun addItemPhotosAdapter(photos: List<UserImage>) {
        photosAdapter.clearItems()
        photosAdapter.addItems(photos)
    }

    /**
     * Position must be a valid index into historyItems, or this throws IndexOutOfBoundsException.
     * The refresh afterwards re-sorts the rows by ordering.
     */
    fun addPhotoUrl(url: String, position: Int) {
        val history = historyItems[position]
        history.urlImage = url
        historyItems[position] = history
        addItemsHistoryAdapter(historyItems)
    }

    /**
     * Copies only the "id" and "email" keys, when present. For example, {"id":"7"} gives a map
     * holding id alone. A JSON error while reading returns an empty map.
     */
    fun didLogWithFacebook(result: JSONObject): HashMap<String, String> {
        val info = HashMap<String, String>()
        try {
            if (result.has("id")) {
                val id = result.getString("id")
                info["id"] = id
            }
            if (result.has("email")) {
                val email = result.getString("email")
                info["email"] = email
            }
            return info
        } catch (ex: Exception) {
            ex.printStackTrace()
            return HashMap()
        }
    }

    /**
     * The adapter shows at least six slots. With 2 images it has 6 slots and 2 filled; with 8
     * images it has 8 slots. Images are added sorted by order.
     */
    fun setPhotosAdapter(profileInterface: ProfileImageInterface) {
        photosAdapter = EditProfileScreenAdapter(profileInterface)
        if (user.images.size < 6) {
            photosAdapter.itemsCount = 6
        } else {
            photosAdapter.itemsCount = user.images.size
        }

        if (user.images.size > 0) {
            photosAdapter.addItems(user.images.sortedBy { it.order })
        } else {
            photosAdapter.addItems(listOf())
        }
    }

    /**
     * Position indexes the list sorted by order. After removal the orders are renumbered from
     * zero: orders 0, 1, 2 with position 1 removed leave the two remaining images at orders 0 and
     * 1. An out-of-range position leaves the images unchanged, but the request is still sent.
     */
    fun deletePhoto(position: Int) {
        photoDeleted = true
        if (position < user.images.size) {
            user.images = user.images.sortedBy { it.order }.toMutableList().apply { removeAt(position) }
            user.images.forEachIndexed { index, image ->
                image.order = index
            }
        }
        setImagesInteractor.execute(setImagesLiveData, SetImagesRequest(user.id, user.images))
    }

    fun setImages() {
        // Example with 3 images: slots 0 to 2 get their URL replaced, and any higher slot appends
        // a fourth image whose id and order are both 3.
        if (photoSelected < user.images.size) {
            // sortedBy returns a new list that holds the same image objects, so setting url here
            // changes the image inside user.images.
            user.images.sortedBy { it.order }[photoSelected].url = photoUrl
        } else {
            user.images = user.images + UserImage(user.images.size.toLong(), user.id, photoUrl, user.images.size)
        }
        setImagesInteractor.execute(setImagesLiveData, SetImagesRequest(user.id, user.images))
    }

    /**
     * Wraps the cause under the key "function".
     */
    fun getErrorBundle(cause: String): Bundle {
        val errorBundle = Bundle()
        errorBundle.putString("function", cause)
        return errorBundle
    }

    /**
     * Copies every user field into the update request; null occupation and marital status become
     * empty strings. Gender.valueOf throws IllegalArgumentException if genre is not the exact name
     * of a Gender constant.
     */
    fun updateUser() {
        val id = user.id
        val firstName = user.firstName
        val lastName = user.lastName
        val desc = user.desc
        val email = user.email
        val birthDate = user.birthDate
        val genre = Gender.valueOf(user.genre)
        val address = user.address
        val latitude = user.latitude
        val longitude = user.longitude
        val ocupation = user.ocupation ?: ""
        val maritalStatus = user.maritalStatus ?: ""
        val searching = user.searching
        val wantToKnow = user.wantToKnow
        val firebaseToken = user.firebaseToken
        val os = user.os
        val radius = user.radius
        val minAge = user.minAge
        val maxAge = user.maxAge
        val profession = user.profession
        val studies = user.studies
        val height = user.height
        val userPreferences = user.userPreferences
        val request = UpdateUserRequest(
            id,
            firstName,
            lastName,
            desc,
            email,
            birthDate,
            genre,
            address,
            latitude,
            longitude,
            ocupation,
            maritalStatus,
            searching,
            wantToKnow,
            firebaseToken,
            os,
            radius,
            minAge,
            maxAge,
            profession,
            studies,
            height,
            userPreferences
        )
        updateUserInteractor.execute(updateUserLiveData, request)
    }

    /**
     * Loads the user's histories into historyLiveData.
     */
    fun getHistories() {
        val request = GetHistoriesRequest(user.id)
        getHistoryInteractor.execute(historyLiveData, request)
    }

    /**
     * Sends the update only when the Facebook result has both an email and an id; otherwise it
     * does nothing.
     */
    fun updateFacebookId(result: JSONObject) {
        val userInfo = didLogWithFacebook(result)
        if (!userInfo.isNullOrEmpty()) {
            val email = userInfo["email"]
            if (email != null) {
                val id = userInfo["id"]
                if (id != null) {
                    val request = UpdateUserFacebookIdRequest(email, id)
                    updateFacebookIdInteractor.execute(updatefacebookId, request)
                }
            }
        }
    }

    /**
     * Replaces the adapter's rows with a copy of the list sorted by ordering, and passes the
     * current historySaved count along.
     */
    fun addItemsHistoryAdapter(histories: List<History>) {
        historyAdapter.clearItems()
        historyAdapter.addItems(histories.sortedBy { it.ordering })
        historyAdapter.historySaved = historySaved
        // lastPosition becomes one past the ordering of the last item after sorting, unless it is
        // already higher. It starts at 4, after the fixed rows' orderings 1 to 3.
        historyAdapter.items.lastOrNull()?.let { lastPosition = maxOf(lastPosition, it.ordering + 1) }
    }

    /**
     * Starts the history adapter empty; rows arrive later through addItemsHistoryAdapter.
     */
    fun setHistoryAdapter(setDataInterface: SetDataInterface) {
        historyAdapter = ProfileSetup6HistoryAdapter(setDataInterface)
        historyAdapter.addItems(listOf())
    }

    /**
     * Adds a blank row with id and ordering equal to lastPosition. For example, with lastPosition
     * 4 the new row gets ordering 4, and the refresh that follows raises lastPosition to 5.
     */
    fun increaseItem() {
        val history = History(lastPosition.toLong(), "", "", "", "", user.id, "", lastPosition)
        historyItems.add(history)
        addItemsHistoryAdapter(historyItems)
    }

    /**
     * Checks the adapter's rows, not historyItems. Every row needs a non-empty title, description
     * and image URL; an empty list counts as valid.
     */
    fun areHistoriesValid(): Boolean {
        for (history in historyAdapter.items) {
            if (history.title.isEmpty() || history.description.isEmpty()) {
                return false
            }
            if (history.urlImage.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Sends the whole list in one request and reports the result to status.
     */
    fun setHistory(histories: List<History>) {
        val request = SetHistoryRequest(histories)
        setHistoryInteractor.execute(status, request)
    }

    fun editHistory(history: History) {
        // active is always sent as true for edits made here.
        val request = EditHistoryRequest(
            id = history.id,
            title = history.title,
            description = history.description,
            urlImage = history.urlImage,
            ordering = history.ordering,
            active = true
        )
        editHistoryInteractor.execute(statusEdit, request)
    }

    /**
     * Reports the result to deleteHistoryLiveData.
     */
    fun deleteHistory(historyId: Long) {
        val request = DeleteHistoryRequest(historyId)
        deleteHistoryInteractor.execute(deleteHistoryLiveData, request)
    }

    /**
     * Asks the backend for the user's Instagram images and reports them to instagramLiveData,
     * separately from the direct Instagram API flow above.
     */
    fun getInstagramImages() {
        val request = GetInstagramImagesRequest(user.id)
        getInstagramInteractor.execute(instagramLiveData, request)
    }

    /**
     * Removes the receiver that registerReceiver added.
     */
    fun unregisterReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(matchReceiver)
    }

    /**
     * Missing name or image extras become empty strings, and a missing chat id becomes 0. The
     * LiveData is set with value, which relies on the local broadcast manager delivering on the
     * main thread.
     */
    inner class UpdateMatchScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            matchedUserName = intent.getStringExtra("NAME_EXTRA") ?: ""
            matchedUserImage = intent.getStringExtra("IMAGE_EXTRA") ?: ""
            matchedChatId = intent.getLongExtra("CHAT_ID_EXTRA", 0L)
            isMatched.value = true
        }

    }
}
