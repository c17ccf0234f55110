/*
 * Lets the user edit their profile: gender, height, marital status, text fields, profile photos
 * and a list of history entries, and link Facebook and Instagram. All state lives in
 * EditProfileViewModel. The form writes into its user object and calls updated(), and isUpdated
 * then decides whether a save is needed. Saving runs in a fixed order: the user is sent first, its
 * success handler then sends history entries past historySaved, and only then does the screen
 * finish (after back) or open the profile preview. Images arrive in onActivityResult as a ready
 * URL or as a local file that is uploaded first, and the addProfile and addHistory flags route
 * them into the gallery or a history entry. Server results come back through live values bound in
 * onCreate, and each handler toggles the loading layout and reports errors.
 */
package com.quatalio.tenlove.presentation.ui.editProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.Gender
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.profileSetup.step1.ProfileImageInterface
import com.quatalio.tenlove.presentation.ui.profileSetup.step2.PROFILE_MARITAL_STATUS
import com.quatalio.tenlove.presentation.ui.profileSetup.step2.ProfileCivilStatusInterface
import com.quatalio.tenlove.presentation.ui.profileSetup.step2.ProfileSetup2Fragment
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.SetDataInterface
import com.quatalio.tenlove.presentation.utility.ImageUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.quatalio.tenlove.presentation.utility.UserUtility
import com.yalantis.ucrop.util.FileUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.UUID

/**
 * Implements the callbacks of the marital status picker, the photo grid, the history list and the
 * Instagram authentication dialog, so those components report back through the override methods
 * below.
 */
class EditProfile : StyleUtility(), ProfileCivilStatusInterface,
    ProfileImageInterface, SetDataInterface, AuthenticationListener {

    private val viewModel: EditProfileViewModel by viewModel()

    /**
     * Each view is looked up with findViewById on every access instead of being cached, so these
     * getters only work after setContentView has run in onCreate.
     */
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val editProfileMaritalStatus: TextView get() = findViewById(R.id.editProfileMaritalStatus)
    private val instagramConnect: TextView get() = findViewById(R.id.instagramConnect)
    private val facebookConnect: LinearLayout get() = findViewById(R.id.facebookConnect)
    private val buttonViewMyProfile: Button get() = findViewById(R.id.buttonViewMyProfile)
    private val addHistoryItem: ImageView get() = findViewById(R.id.addHistoryItem)
    private val historyRecyclerView: RecyclerView get() = findViewById(R.id.historyRecyclerView)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val toolbarMyProfileEdit: Toolbar get() = findViewById(R.id.toolbarMyProfileEdit)
    private val settingsAddPhoto: ImageView get() = findViewById(R.id.settingsAddPhoto)
    private val editProfileMale: ImageView get() = findViewById(R.id.editProfileMale)
    private val editProfileFemale: ImageView get() = findViewById(R.id.editProfileFemale)
    private val textMale: TextView get() = findViewById(R.id.textMale)
    private val textFemale: TextView get() = findViewById(R.id.textFemale)
    private val editProfileMeter: EditText get() = findViewById(R.id.editProfileMeter)
    private val editProfileCentimeter: EditText get() = findViewById(R.id.editProfileCentimeter)
    private val editProfileOccupation: EditText get() = findViewById(R.id.editProfileOccupation)
    private val textOccupationMax: TextView get() = findViewById(R.id.textOccupationMax)
    private val editProfileOtherStudies: EditText get() = findViewById(R.id.editProfileOtherStudies)
    private val textStudiesMax: TextView get() = findViewById(R.id.textStudiesMax)
    private val editProfileProfession: EditText get() = findViewById(R.id.editProfileProfession)
    private val editProfileProfessionMax: TextView get() = findViewById(R.id.editProfileProfessionMax)
    private val editProfileUserDesc: EditText get() = findViewById(R.id.editProfileUserDesc)
    private val editProfileDescMax: TextView get() = findViewById(R.id.editProfileDescMax)
    private val profileImageRecyclerView: RecyclerView get() = findViewById(R.id.profileImageRecyclerView)
    private val editProfileAboutText: TextView get() = findViewById(R.id.editProfileAboutText)
    private val connectToInstaText: TextView get() = findViewById(R.id.connectToInstaText)

    /**
     * Builds an explicit intent that starts this activity; it is a member function, so callers
     * need an instance to reach it.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, EditProfile::class.java)
    }

    /**
     * Receives the authorization code from the dialog opened by instagramConnect. The view model
     * exchanges it for a token, the loading layout stays up until an observer hides it, and the
     * preferences helper is rebuilt with this context.
     */
    override fun onTokenReceived(code: String) {
        //get Authorization code and get the token
        viewModel.getToken(code, this)
        showLoading(loadingLinearLayout)
        viewModel.preferencesHelper = PreferencesHelper(this)
    }

    /**
     * Created in onCreate before setListeners registers the Facebook callback on it, and given
     * every RESULT_OK activity result in onActivityResult.
     */
    private var mCallbackManager: CallbackManager? = null

    @SuppressLint("PrivateResource", "MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The user and related data come from the launching intent first, because setView below
        // reads viewModel.user to fill the form.
        viewModel.setData(intent)
        // setView reads isLoginWithFacebook from this helper, so it must be assigned before
        // setView runs.
        viewModel.preferencesHelper = PreferencesHelper(this)
        // Each live value is bound to its handler for this activity's lifecycle; the handlers
        // branch on the OnLoading, OnSuccess and OnError cases of Result.
        observe(this, viewModel.updateUserLiveData, ::updateUserObserver)
        observe(this, viewModel.setImagesLiveData, ::setImagesObserver)
        observe(this, viewModel.historyLiveData, ::getHistoryObserver)
        observe(this, viewModel.status, ::setHistoryObserver)
        observe(this, viewModel.statusEdit, ::editHistoryObserver)
        observe(this, viewModel.deleteHistoryLiveData, ::deleteHistoryObserver)
        observe(this, viewModel.updatefacebookId, ::updateFacebookIdObserver)
        observe(this, viewModel.instagramLiveData, ::instagramObserver)
        viewModel.mediaObtained.observe(this, mediaObserver)
        viewModel.isMatched.observe(this, matchObserver)

        mCallbackManager = CallbackManager.Factory.create()
        viewModel.registerReceiver(this)
        // Loading histories starts a chain: getHistoryObserver records how many entries are saved
        // and then requests Instagram images, on both success and error.
        viewModel.getHistories()
        // Both adapters are built in the view model with this activity as their callback, before
        // setView attaches them to the recycler views.
        viewModel.setHistoryAdapter(setDataInterface = this)
        viewModel.setPhotosAdapter(profileInterface = this)
        // setView runs before setListeners, so the setText calls that fill the form fire no
        // TextWatcher and do not mark the user as changed.
        setView()
        setListeners()
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in onCreate and runs before super so the receiver is removed
        // while the activity is still valid.
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }

    /**
     * Called by the history adapter to pick an image for entry position. Setting addHistory and
     * clearing addProfile makes onActivityResult and uploadImage route the chosen image into that
     * entry instead of the profile gallery.
     */
    @SuppressLint("PrivateResource")
    override fun setImage(position: Int) {
        viewModel.navigator.navigateToImageUploadSelectionAct(this, position, viewModel.user)
        viewModel.addHistory = true
        viewModel.addProfile = false
        // Indices at or beyond historySaved are entries not yet stored on the server; for example,
        // with 3 saved entries, position 3 or 4 marks the new entries as changed.
        if (position >= viewModel.historySaved) {
            viewModel.isHistoryUpdated = true
        }
    }

    /**
     * The title is written into the entry object in place; the reassignment stores the same object
     * back into the list.
     */
    override fun setTitle(position: Int, title: String) {
        var history = viewModel.historyItems[position]
        history.title = title
        viewModel.historyItems[position] = history
        if (position >= viewModel.historySaved) {
            viewModel.isHistoryUpdated = true
        }
    }

    /**
     * Receives the label chosen in the marital status fragment, stores its converted value on the
     * user, shows the label and marks the user as changed.
     */
    override fun setMaritalStatus(status: String) {
        viewModel.user.maritalStatus = UserUtility.getMaritalStatusValue(this, status)
        editProfileMaritalStatus.text = status
        viewModel.updated()
    }

    /**
     * Same flow as setTitle, applied to the entry's description.
     */
    override fun setDesc(position: Int, desc: String) {
        var history = viewModel.historyItems[position]
        history.description = desc
        viewModel.historyItems[position] = history
        if (position >= viewModel.historySaved) {
            viewModel.isHistoryUpdated = true
        }
    }

    /**
     * A saved entry (position below historySaved) is also deleted on the server, and historySaved
     * drops by one so it still counts the saved prefix; the adapter is refreshed later in
     * deleteHistoryObserver. An unsaved entry exists only locally, so the adapter is refreshed at
     * once. Example: with 4 saved, deleting position 1 leaves 3 saved, while deleting position 5
     * leaves 4.
     */
    private fun deleteHistory(historyId: Long, position: Int) {
        if (position < viewModel.historySaved) {
            viewModel.deleteHistory(historyId)
            viewModel.historyItems.removeAt(position)
            viewModel.historySaved--
        } else {
            viewModel.historyItems.removeAt(position)
            viewModel.addItemsHistoryAdapter(viewModel.historyItems)

        }
    }


    /**
     * Wires every click and text listener; it runs once from onCreate, after setView.
     */
    private fun setListeners() {
        //fb
        val fbInstance = LoginManager.getInstance()
        // Opens the authentication dialog with this activity as its listener, so a successful
        // login ends in onTokenReceived.
        instagramConnect.setOnClickListener {
            val dialog = AuthenticationDialog(this, this)
            dialog.setCancelable(true)
            dialog.show()
        }
        // Starts the Facebook login for the public profile and email; the outcome reaches the
        // callback below through mCallbackManager in onActivityResult.
        facebookConnect.setOnClickListener {
            fbInstance.logInWithReadPermissions(this,
                listOf("public_profile", "email"))
        }

        fbInstance.registerCallback(mCallbackManager,
            object : FacebookCallback<LoginResult> {
                // Requests the logged-in user's id and email from the Graph API and hands the JSON
                // to the view model; the save result arrives in updateFacebookIdObserver.
                override fun onSuccess(loginResult: LoginResult) {
                    // Handle success
                    val accessToken = AccessToken.getCurrentAccessToken()
                    val request =
                        GraphRequest.newMeRequest(accessToken) { jsonObject: JSONObject, response: GraphResponse ->
                            viewModel.updateFacebookId(jsonObject)
                        }
                    val parameters = Bundle()
                    parameters.putString("fields", "id,email")
                    request.parameters = parameters
                    request.executeAsync()


                }

                // A cancelled or failed login leaves the screen unchanged.
                override fun onCancel() {}
                override fun onError(exception: FacebookException) {}
            })

        // Changed user fields are sent first, and updateUserObserver then sends any new history
        // entries; only when nothing is pending does the button open the preview directly.
        buttonViewMyProfile.setOnClickListener {
            if (viewModel.isUpdated) {
                runUpdate()
            } else if (viewModel.historyItems.size > viewModel.historySaved)
                runHistoryUpdate()
            else {
                viewModel.navigator.navigateToProfilePreview(this, viewModel.user, viewModel.user, false, false)

            }
        }
        // A new blank entry is added only when areHistoriesValid accepts the existing ones; the
        // list then scrolls to the new last row.
        addHistoryItem.setOnClickListener {
            viewModel.addHistory = true
            if (viewModel.areHistoriesValid()) {
                viewModel.increaseItem()
                historyRecyclerView.scrollToPosition(viewModel.historyAdapter.itemCount - 1)
            } else {
                showError(coordinatorLayout, getString(R.string.exception_fill_all_fields))

            }

        }
        // Tapping the toolbar goes through onBackPressed, so pending changes are saved before
        // leaving.
        toolbarMyProfileEdit.setOnClickListener {
            onBackPressed()
        }
        // Adds one empty slot to the photo grid and flags the next chosen image as a profile photo
        // rather than a history image.
        settingsAddPhoto.setOnClickListener {
            viewModel.addProfile = true

            viewModel.photosAdapter.itemsCount = viewModel.photosAdapter.itemsCount + 1
            viewModel.photosAdapter.notifyDataSetChanged()
        }
        // Shows the marital status picker as a fragment preset to the current value; it reports
        // the choice through setMaritalStatus. commitAllowingStateLoss lets the add go through
        // even after the activity state has been saved.
        editProfileMaritalStatus.setOnClickListener {
            val view = layoutInflater.inflate(R.layout.layout_marital_status, null)
            supportFragmentManager.beginTransaction()
                .add(ProfileSetup2Fragment(this, view, viewModel.user.maritalStatus), PROFILE_MARITAL_STATUS).commitAllowingStateLoss()
        }

        // Tapping the already selected gender does nothing. Otherwise the two icons swap
        // selection, textChange receives the selected label first, and the stored gender is
        // derived from that label's text.
        editProfileMale.setOnClickListener {
            if (!editProfileMale.isSelected) {
                editProfileFemale.isSelected = false
                editProfileMale.isSelected = true
                viewModel.textChange(this, textMale, textFemale)
                viewModel.user.genre = UserUtility.getGenderValue(this, textMale.text.toString())
                viewModel.updated()
            }
        }

        editProfileFemale.setOnClickListener {
            if (!editProfileFemale.isSelected) {
                editProfileMale.isSelected = false
                editProfileFemale.isSelected = true

                viewModel.textChange(this, textFemale, textMale)
                viewModel.user.genre = UserUtility.getGenderValue(this, textFemale.text.toString())
                viewModel.updated()
            }
        }

        // Height is one Double built from both fields, meters before the point and the second
        // field after it; for example, 1 and 75 give 1.75. It is only set while both fields hold
        // text.
        editProfileMeter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if (p0.toString().isNotEmpty() && editProfileCentimeter.text.isNotEmpty()) {
                    viewModel.user.height =
                        ("${p0}." + editProfileCentimeter.text).toDouble()
                    viewModel.updated()
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })

        // Mirrors the meter watcher and rebuilds the same value when the second field changes.
        editProfileCentimeter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if (p0.toString().isNotEmpty() && editProfileMeter.text.isNotEmpty()) {
                    viewModel.user.height =
                        (editProfileMeter.text.toString() + ".${p0}").toDouble()
                    viewModel.updated()
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }
        })

        // Each of the following watchers refreshes its character counter while typing, then copies
        // the text into the user and marks it as changed.
        editProfileOccupation.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                textOccupationMax.text = getString(R.string.edit_profile__max_100, p0.length.toString())

            }

            override fun afterTextChanged(p0: Editable) {
                viewModel.user.ocupation = p0.toString()
                viewModel.updated()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })

        editProfileOtherStudies.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                textStudiesMax.text = getString(R.string.edit_profile_max_60, p0.length.toString())

            }

            override fun afterTextChanged(p0: Editable) {
                viewModel.user.studies = p0.toString()
                viewModel.updated()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })
        editProfileProfession.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                editProfileProfessionMax.text = getString(R.string.edit_profile_max_60, p0.length.toString())

            }

            override fun afterTextChanged(p0: Editable) {
                viewModel.user.profession = p0.toString()
                viewModel.updated()
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })
        editProfileUserDesc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.user.desc = s.toString()
                viewModel.updated()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The description counter uses the 1000-character format string, unlike the 60 and
                // 100 limits used by the other fields.
                editProfileDescMax.text = getString(R.string.edit_profile_max_1000, s.length.toString())
            }

        })

        editProfileOtherStudies.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.updated()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textStudiesMax.text = getString(R.string.edit_profile_max_60, s.length.toString())

            }

        })
    }


    /**
     * Fills the form from viewModel.user and attaches the adapters. The counters are set by hand
     * here because the watchers that normally update them are not registered yet.
     */
    private fun setView() {
        // Profile photos are laid out three per row.
        profileImageRecyclerView.layoutManager = GridLayoutManager(this, 3)
        profileImageRecyclerView.adapter = viewModel.photosAdapter
        editProfileAboutText.text = getString(R.string.edit_profile_head2, viewModel.user.getName())
        historyRecyclerView.adapter = viewModel.historyAdapter

        editProfileProfession.setText(viewModel.user.profession)
        editProfileUserDesc.setText(viewModel.user.desc)
        editProfileOccupation.setText(viewModel.user.ocupation)
        editProfileOtherStudies.setText(viewModel.user.studies)
        editProfileDescMax.text = getString(R.string.edit_profile_max_1000, editProfileUserDesc.text.length.toString())
        textStudiesMax.text = getString(R.string.edit_profile_max_60, viewModel.user.studies.length.toString())
        editProfileProfessionMax.text = getString(R.string.edit_profile_max_60, editProfileProfession.text.length.toString())
        textOccupationMax.text = getString(R.string.edit_profile__max_100, editProfileOccupation.text.length.toString())
        // The stored height is split at its decimal point back into the two fields; for example,
        // 1.75 becomes 1 and 75, and 1.0 becomes 1 and 0.
        editProfileMeter.setText(viewModel.user.height.toString().split(".")[0])
        editProfileCentimeter.setText(viewModel.user.height.toString().split(".")[1])
        // Any value other than the male one shows female as selected.
        if (viewModel.user.genre == Gender.M.toString()) {
            editProfileMale.isSelected = true
            viewModel.textChange(this, textMale, textFemale)
        } else {
            editProfileFemale.isSelected = true
            viewModel.textChange(this, textFemale, textMale)
        }
        // A null marital status sets null text, which leaves the label empty.
        editProfileMaritalStatus.text = viewModel.user.maritalStatus?.let { UserUtility.getMaritalStatusString(this, it) }
        // The Facebook button is hidden while isLoginWithFacebook is set; updateFacebookIdObserver
        // also sets that flag after a successful link.
        facebookConnect.visibility = if (viewModel.preferencesHelper.isLoginWithFacebook) View.GONE else View.VISIBLE
    }


    /**
     * Sends the changed user only when a network is available; the result arrives in
     * updateUserObserver.
     */
    fun runUpdate() {
        if (isNetworkAvailable()) {
            viewModel.updateUser()
        } else {
            showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
        }
    }

    /**
     * Sends only the entries past historySaved, the ones not yet stored; for example, with 3 saved
     * and 5 items it sends indices 3 and 4. toList copies the subList view, so later edits to
     * historyItems do not alter what was passed. The result arrives in setHistoryObserver.
     */
    fun runHistoryUpdate() {
        if (viewModel.areHistoriesValid()) {
            if (isNetworkAvailable()) {
                val newItems = viewModel.historyItems.subList(viewModel.historySaved, viewModel.historyItems.size)
                viewModel.setHistory(newItems.toList())
            } else {
                showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
            }
        } else {
            showError(coordinatorLayout, getString(R.string.exception_fill_all_fields))

        }
    }

    override fun onBackPressed() {
        // isBackPressed tells the save handlers to finish the activity instead of opening the
        // preview. The activity closes directly only when nothing is pending.
        viewModel.isBackPressed = true
        if (viewModel.isUpdated) {
            runUpdate()
        } else if (viewModel.historyItems.size > viewModel.historySaved) {
            runHistoryUpdate()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Uploads a local image through TransferUtility under a random key in the Images folder,
     * keeping the file extension. It also marks an upload as in progress, which makes setPhoto
     * refuse another one.
     */
    private fun uploadImage(uri: Uri) {
        val file = File(FileUtils.getPath(this, uri))
        val s3Key = "Images/" + UUID.randomUUID() + "." + file.extension
        showLoading(loadingLinearLayout)
        viewModel.isPhotoUploadInProgress = true
        ImageUtility.uploadWithTransferUtility(this, s3Key, file, object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only the completed state is acted on; other state changes pass through without
                // effect.
                if (state == TransferState.COMPLETED) {
                    hideLoading(loadingLinearLayout)
                    // A profile photo is saved through setImages, whose handler clears the busy
                    // flag. A history photo is stored in the entry at photoSelected and sent at
                    // once only when that entry is already saved; otherwise it goes out later with
                    // runHistoryUpdate.
                    if (viewModel.addProfile) {
                        viewModel.photoUrl = "https://cdn-images.example/" + s3Key
                        viewModel.setImages()
                    } else {
                        viewModel.isPhotoUploadInProgress = false
                        if (viewModel.addHistory) {
                            viewModel.addPhotoUrl("https://cdn-images.example/" + s3Key, viewModel.photoSelected)
                            if (viewModel.photoSelected < viewModel.historySaved) {
                                viewModel.editHistory(viewModel.historyItems[viewModel.photoSelected])
                            }
                        }

                    }

                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {

            }

            // A failure resets the pending URL and the busy flag, so another photo can be chosen,
            // then shows a generic error and logs an event under registerError.
            override fun onError(id: Int, ex: Exception) {
                hideLoading(loadingLinearLayout)
                viewModel.photoUrl = ""
                viewModel.isPhotoUploadInProgress = false
                showError(coordinatorLayout, getString(R.string.exception_message_generic))
                logEvent("registerError",
                    viewModel.getErrorBundle("uploadWithTransferUtility"))
            }
        })
    }

    /**
     * Called after each successful user or photo update, so the navigator receives the latest user
     * object.
     */
    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    /**
     * The adapter's delete callback, with its arguments reordered for deleteHistory.
     */
    override fun deleteItem(position: Int, historyId: Long) {
        deleteHistory(historyId, position)
    }

    /**
     * Sends a saved entry's current fields to the server; the result arrives in
     * editHistoryObserver.
     */
    override fun saveEditedHistory(position: Int) {
        viewModel.editHistory(viewModel.historyItems[position])
    }

    /**
     * Hides the loading layout whenever the media live value emits, whatever the value is.
     */
    private val mediaObserver = Observer<Boolean> {
        // Hide loading layout
        hideLoading(loadingLinearLayout)
    }
    /**
     * Opens the match screen with the matched chat id, name and image that the view model holds
     * when isMatched emits.
     */
    private val matchObserver = Observer<Boolean> {
        viewModel.navigator.navigateToMatchScreen(this, viewModel.user, viewModel.matchedChatId, viewModel.matchedUserName, viewModel.matchedUserImage)
    }

    /**
     * After the user is saved, any new history entries are sent next. If there are none, the
     * activity finishes after a back press or opens the preview. isUpdated is cleared first so a
     * later back press does not resend the user.
     */
    private fun updateUserObserver(result: Result<User>?) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.user = result.value
                broadcastUser()
                viewModel.isUpdated = false
                if (viewModel.historyItems.size > viewModel.historySaved) {
                    runHistoryUpdate()
                } else if (viewModel.isBackPressed) {
                    finish()
                } else {
                    viewModel.navigator.navigateToProfilePreview(this, viewModel.user, viewModel.user, false, false)
                }
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Every loaded entry is a saved one, so historySaved becomes their count. Instagram images are
     * requested only after this result arrives, on both success and error.
     */
    private fun getHistoryObserver(result: Result<List<History>>?) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                viewModel.historyItems = result.value as ArrayList<History>
                viewModel.historySaved = viewModel.historyItems.size
                viewModel.addItemsHistoryAdapter(result.value)
                viewModel.getInstagramImages()

            }
            is Result.OnError -> {
                catchError(coordinatorLayout, result.throwable)
                viewModel.getInstagramImages()
            }
            else -> {}
        }
    }

    private fun setHistoryObserver(result: Result<Boolean>?) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                // Hide loading layout
                hideLoading(loadingLinearLayout)
                // The saved state is reset and the screen navigates only when the server reports
                // success (true): a screen that stays loads the histories again, so the stored rows
                // count as saved and carry the server's ids. A false result just hides loading.
                if (result.value) {
                    viewModel.isHistoryUpdated = false
                    if (viewModel.isBackPressed) {
                        finish()
                    } else {
                        viewModel.getHistories()
                        viewModel.navigator.navigateToProfilePreview(this, viewModel.user, viewModel.user, false, false)
                    }
                }
            }
            is Result.OnError -> {
                // Hide loading layout
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Editing a saved entry only toggles loading and reports errors; the local list already holds
     * the edited values.
     */
    private fun editHistoryObserver(result: Result<Boolean>?) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)

            }
            is Result.OnError -> {
                // Hide loading layout
                hideLoading(loadingLinearLayout)

                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * On success the link is recorded in preferences and the button is hidden, which matches the
     * check in setView. showError displays the confirmation message.
     */
    private fun updateFacebookIdObserver(result: Result<Boolean>?) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                showError(coordinatorLayout, getString(R.string.facebook_id_updated))
                viewModel.preferencesHelper.isLoginWithFacebook = true
                facebookConnect.visibility = View.GONE
            }
            is Result.OnError -> {
                // Hide loading layout
                hideLoading(loadingLinearLayout)

                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * The entry was already removed from the local list in deleteHistory; the adapter shows the
     * change only when the server reports true.
     */
    private fun deleteHistoryObserver(result: Result<Boolean>?) {
        when (result) {
            is Result.OnLoading -> showLoading(loadingLinearLayout)
            is Result.OnSuccess -> {
                // Hide loading layout
                hideLoading(loadingLinearLayout)
                if (result.value) {
                    viewModel.addItemsHistoryAdapter(viewModel.historyItems)
                }
            }
            is Result.OnError -> {
                // Hide loading layout
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * OnLoading shows nothing here; uploadImage and deletePhoto show the loading layout
     * themselves. On success the images are handed to the grid sorted by their order field.
     */
    private fun setImagesObserver(result: Result<Boolean>?) {
        when (result) {
            is Result.OnLoading -> {

            }
            is Result.OnSuccess -> {
                viewModel.isPhotoUploadInProgress = false
                // Hide loading layout
                hideLoading(loadingLinearLayout)
                if (viewModel.photoSelected == 0) {
                    broadcastUser()
                }

                if (viewModel.user.images.size > 0) {
                    viewModel.addItemPhotosAdapter(viewModel.user.images.sortedBy { it.order })
                }
                if (viewModel.photoDeleted) {
                    viewModel.photoDeleted = false
                }
                broadcastUser()
            }
            is Result.OnError -> {
                viewModel.isPhotoUploadInProgress = false
                // Hide loading layout
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * A non-empty image list switches the Instagram prompt to the add text; an empty list keeps
     * the connect text.
     */
    private fun instagramObserver(result: Result<List<Datum>>?) {
        when (result) {
            is Result.OnLoading -> {

            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                if(result.value.isNotEmpty()) connectToInstaText.text = getString(R.string.edit_profile_add_insta)

            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
            }
            else -> {}
        }
    }


    /**
     * Called by the photo grid for a slot; addProfile routes the chosen image into the profile
     * gallery rather than a history entry.
     */
    override fun setPhoto(position: Int) {
        viewModel.addProfile = true
        // Only one profile photo upload runs at a time. The flag is set in uploadImage and cleared
        // when setImagesObserver succeeds, a history photo is uploaded or an upload fails.
        if (viewModel.isPhotoUploadInProgress) {
            showError(coordinatorLayout, getString(R.string.profile_setup2_please_wait))
        } else {
            viewModel.navigator.navigateToImageUploadSelectionAct(this, position, viewModel.user)
        }
    }

    /**
     * At least one photo must remain: with a single image the delete is refused with a message,
     * and with two or more it is sent.
     */
    override fun deletePhoto(position: Int) {
        if (viewModel.user.images.size > 1) {
            showLoading(loadingLinearLayout)
            viewModel.deletePhoto(position)
        } else {
            showError(coordinatorLayout, getString(R.string.profile_min_images))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Facebook login results are passed to the callback manager only when the result is
        // RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            // Pass on the activity result to the helper for handling
            mCallbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        // Results with request code 6 carry the chosen slot index (0 if absent) and either a ready
        // image URL under IMAGE_EXTRA or a local file under path. A URL goes through the same
        // profile or history routing as uploadImage. A local file is uploaded first, and only when
        // a network is available.
        if (requestCode == 6 && data != null) {
            viewModel.photoSelected = data.getIntExtra("IMAGE_INDEX_EXTRA", 0)
            if (data.hasExtra("IMAGE_EXTRA")) {
                if (viewModel.addProfile) {
                    viewModel.photoUrl = data.getStringExtra("IMAGE_EXTRA")!!
                    viewModel.setImages()
                } else {
                    if (viewModel.addHistory) {
                        viewModel.addPhotoUrl(data.getStringExtra("IMAGE_EXTRA")!!,  viewModel.photoSelected)
                        if (viewModel.photoSelected < viewModel.historySaved) {
                            viewModel.editHistory(viewModel.historyItems[viewModel.photoSelected])
                        }
                    }
                }
            } else {
                val uri = data.getParcelableExtra<Uri>("path")!!

                if (isNetworkAvailable()) {
                    uploadImage(uri)
                } else {
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
