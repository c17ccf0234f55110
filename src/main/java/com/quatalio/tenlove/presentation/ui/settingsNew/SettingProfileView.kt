/*
 * Shows the signed-in user's profile settings screen and lets the user edit search type, wanted
 * gender, age range and radius, and open logout and delete-account sheets. The user being edited
 * lives in SettingProfileViewModel: each control writes straight into viewModel.user and calls
 * updated(), and leaving the screen either saves through updateUser or goes home unchanged. Save,
 * delete and logout results come back through LiveData observers registered in onCreate, which
 * toggle the loading overlay, broadcast the user and then finish or navigate. Logout and deletion
 * share one ending, deleteLastUserId, and deleteAccountClicked decides which walkover screen
 * follows.
 */
package com.quatalio.tenlove.presentation.ui.settingsNew

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.facebook.login.LoginManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Completable
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.Search
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.WantToKnow
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.util.Locale

class SettingProfileView : StyleUtility(),
    View.OnClickListener {

    private val viewModel by viewModel<SettingProfileViewModel>()
    /**
     * Each view property is a custom getter, so every access runs findViewById again rather than
     * caching the view; none may be read before setContentView in onCreate.
     */
    private val textVersion: TextView get() = findViewById(R.id.textVersion)
    private val changeLocationSection: LinearLayout get() = findViewById(R.id.changeLocationSection)
    private val changeLocationTitleTextView: TextView get() = findViewById(R.id.changeLocationTitleTextView)
    private val locationTextView: TextView get() = findViewById(R.id.locationTextView)
    private val changeLocation: LinearLayout get() = findViewById(R.id.changeLocation)
    private val deleteAccountBottomSheet: LinearLayout get() = findViewById(R.id.deleteAccountBottomSheet)
    private val settingsDeleteAccountButton: MaterialButton get() = findViewById(R.id.settingsDeleteAccountButton)
    private val logoutBottomSheet: LinearLayout get() = findViewById(R.id.logoutBottomSheet)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val textCouple: TextView get() = findViewById(R.id.textCouple)
    private val textFriendShip: TextView get() = findViewById(R.id.textFriendShip)
    private val textCoupleFriendShipBoth: TextView get() = findViewById(R.id.textCoupleFriendShipBoth)
    private val settingsSearchForCouple: ImageView get() = findViewById(R.id.settingsSearchForCouple)
    private val searchingForText: TextView get() = findViewById(R.id.searchingForText)
    private val settingsSearchForFriendShip: ImageView get() = findViewById(R.id.settingsSearchForFriendShip)
    private val settingsSearchForBoth: ImageView get() = findViewById(R.id.settingsSearchForBoth)
    private val textMale: TextView get() = findViewById(R.id.textMale)
    private val textFemale: TextView get() = findViewById(R.id.textFemale)
    private val textMaleFemaleBoth: TextView get() = findViewById(R.id.textMaleFemaleBoth)
    private val settingsWantToKnowMale: ImageView get() = findViewById(R.id.settingsWantToKnowMale)
    private val wantToKnowText: TextView get() = findViewById(R.id.wantToKnowText)
    private val settingsWantToKnowFemale: ImageView get() = findViewById(R.id.settingsWantToKnowFemale)
    private val settingsWantToKnowBoth: ImageView get() = findViewById(R.id.settingsWantToKnowBoth)
    private val closeSheet: ImageView get() = findViewById(R.id.closeSheet)
    private val closeSheetDeleteAccount: ImageView get() = findViewById(R.id.closeSheetDeleteAccount)
    private val settingsLogoutCancel: TextView get() = findViewById(R.id.settingsLogoutCancel)
    private val settingsDeleteAccountCancel: TextView get() = findViewById(R.id.settingsDeleteAccountCancel)
    private val settingsLogoutButton: MaterialButton get() = findViewById(R.id.settingsLogoutButton)
    private val settingsNewChangePassword: TextView get() = findViewById(R.id.settingsNewChangePassword)
    private val profilePreviewTerms: TextView get() = findViewById(R.id.profilePreviewTerms)
    private val profilePreviewPrivacyPolicy: TextView get() = findViewById(R.id.profilePreviewPrivacyPolicy)
    private val settingsProfileLogout: TextView get() = findViewById(R.id.settingsProfileLogout)
    private val toolbarMyProfileSetting: Toolbar get() = findViewById(R.id.toolbarMyProfileSetting)
    private val settingProfileDeleteAccount: TextView get() = findViewById(R.id.settingProfileDeleteAccount)
    private val settingsMailNotification: TextView get() = findViewById(R.id.settingsMailNotification)
    private val settingsPushNotification: TextView get() = findViewById(R.id.settingsPushNotification)
    private val settingsTenloveTeamNotification: TextView get() = findViewById(R.id.settingsTenloveTeamNotification)
    private val settingsLocations: TextView get() = findViewById(R.id.settingsLocations)
    private val deleteAccountReason1: TextView get() = findViewById(R.id.deleteAccountReason1)
    private val deleteAccountReason2: TextView get() = findViewById(R.id.deleteAccountReason2)
    private val deleteAccountReason3: TextView get() = findViewById(R.id.deleteAccountReason3)
    private val deleteAccountReason4: TextView get() = findViewById(R.id.deleteAccountReason4)
    private val deleteAccountReason5: TextView get() = findViewById(R.id.deleteAccountReason5)
    private val deleteAccountReason6: TextView get() = findViewById(R.id.deleteAccountReason6)
    private val ageFilterMyProfile: RangeSeekBar get() = findViewById(R.id.ageFilterMyProfile)
    private val radiusFilterMyProfile: RangeSeekBar get() = findViewById(R.id.radiusFilterMyProfile)
    /**
     * Runs on every emission of isMatched, whatever its Boolean value, and opens the match screen
     * with the current user and the match details the view model holds.
     */
    private val matchObserver: Observer<Boolean> =
        Observer {
            with(viewModel) {
                navigator.navigateToMatchScreen(
                    this@SettingProfileView,
                    user,
                    matchedChatId,
                    matchedUserName,
                    matchedUserImage
                )
            }
        }

    /**
     * Builds an explicit Intent that targets this screen from the given context.
     */
    fun getCallingIntent(context: Context): Intent = Intent(
        context,
        SettingProfileView::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_profile)

        // Runs first so the view model's user is filled from the launching intent before setView
        // and the seekbars read its fields.
        viewModel.setData(intent)

        with(viewModel) {

            // Each observe call routes a view-model stream to the handler below that shows
            // loading, success or error for that operation.
            observe(updateUserLiveData, ::updateUserObserver)
            observe(updateUserPreferencesLiveData, ::updateUserPreferencesObserver)
            observe(deleteLastUserIdLiveData, ::deleteLastUserIdObserver)
            observe(deleteAccountLiveData, ::deleteAccountObserver)

            isMatched.observe(this@SettingProfileView, matchObserver)

            // Must be assigned before setView, which reads preferencesHelper.showPlusFeatures to
            // decide whether the change-location section shows.
            preferencesHelper = PreferencesHelper(this@SettingProfileView)
            // Paired with unregisterReceivers in onDestroy, so registration lasts exactly as long
            // as this activity.
            registerReceivers(this@SettingProfileView)
        }

        setView()
        setListeners()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the same activity instance passed at registration
        // is still valid.
        viewModel.unregisterReceivers(this)
        super.onDestroy()
    }

    /**
     * Fills every control from the current user, builds the two bottom sheets and resolves the
     * user's coordinates to a readable place name.
     */
    private fun setView() {

        var locationName: String
        var localityName: String
        val address: List<Address>

        // Both selectors only switch icons on here; they rely on the layout starting with nothing
        // selected.
        setSearchFor()
        setWantToKnow()

        // Sets up the range seekbars while initializing
        try {
            setSeekbars()
        } catch (e: Exception) {
        }

        setBottomSheetDeleteAccount()
        setBottomSheetLogout()

        textVersion.text = getString(R.string.version, "2.3.3")

        changeLocationSection.visibility = View.GONE
        changeLocationTitleTextView.paint.measureText(changeLocationTitleTextView.text.toString())
        // Both names start empty so that any geocoding failure below still leaves valid strings
        // for the location label.
        localityName = ""
        locationName = ""

        try {
            // Geocoder works with the device's default locale, so place names come back in the
            // user's language; only one result is requested.
            val geocoder = Geocoder(this, Locale.getDefault())
            viewModel.run {
                user.latitude
                user.longitude
                address = geocoder.getFromLocation(user.latitude, user.longitude, 1)
            }
            // With no address found, both names stay empty.
            if (address.isNotEmpty()) {
                // The city comes from locality, falling back to adminArea and then to an empty
                // name.
                localityName = if (address[0].locality != null) address[0].locality
                else if (address[0].adminArea != null) address[0].adminArea else ""

                // The country name replaces locationName only when present; otherwise the empty
                // starting value is kept.
                locationName = with(address[0]) { if (countryName != null) countryName else locationName }
            }
        } catch (IoE: IOException) {
            // An IOException from the geocoder is logged and the screen continues with whatever
            // names were already set.
            Log.e("Error", "grpc failed: ${IoE.message}", IoE)
        }
        with(viewModel) {
            // With no address found, the label still shows the comma separator between two empty
            // names.
            locationTextView.text = "$localityName, $locationName"
            val layoutParams = changeLocationSection.layoutParams
            // The location section is shown at wrap-content height only when showPlusFeatures is
            // on; otherwise its height is forced to 0 and both views are GONE so it takes no
            // space.
            if (preferencesHelper.showPlusFeatures) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                changeLocationSection.visibility = View.VISIBLE
                changeLocation.visibility = View.VISIBLE

            } else {
                layoutParams.height = 0
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                changeLocationSection.visibility = View.GONE
                changeLocation.visibility = View.GONE
            }
        }
        // Hands the label to the view model, so code there can rewrite the location text later.
        viewModel.locationTextView_ = locationTextView
    }

    /**
     * Sets up the delete-account sheet that is part of this layout and keeps its behavior on the
     * view model, where onClick expands and hides it.
     */
    private fun setBottomSheetDeleteAccount() {
        val bottomSheetDeleteAccount = BottomSheetDialog(this)
        val viewDeleteAccount = layoutInflater
            .inflate(R.layout.layout_bottom_sheet_delete_account, null)

        bottomSheetDeleteAccount.setContentView(viewDeleteAccount)

        viewModel.deleteAccountSheetBehavior =
            BottomSheetBehavior.from(deleteAccountBottomSheet)
        // The sheet starts hidden and only appears when the delete-account entry is tapped.
        viewModel.deleteAccountSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)

        // The delete button starts in its in-progress style, and onClick switches it to the
        // success style only once a reason is chosen.
        buttonStyleChangesInProgress(
            settingsDeleteAccountButton,
            this
        )
    }

    /**
     * Same setup as the delete sheet: the logout sheet's behavior is kept on the view model and
     * starts hidden.
     */
    private fun setBottomSheetLogout() {
        val bottomSheetLogout = BottomSheetDialog(this)
        val viewLogout = layoutInflater
            .inflate(R.layout.layout_bottom_sheet_logout, null)

        bottomSheetLogout.setContentView(viewLogout)

        viewModel.logoutSheetBehaviour = BottomSheetBehavior.from(logoutBottomSheet)
        viewModel.logoutSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Handle the visibility of UI elements in the view depending on the interact with the view model
     *
     * @param result
     */

    internal fun updateUserPreferencesObserver(result: Result<Boolean>) {

        // Loading shows the overlay; success hides it and broadcasts the user without leaving the
        // screen; an error hides it and passes the throwable to catchError.
        if (result is Result.OnLoading) {
            showLoading(loadingLinearLayout)

        } else if (result is Result.OnSuccess) {
            hideLoading(loadingLinearLayout)
            broadcastUser()

        } else if (result is Result.OnError) {
            hideLoading(loadingLinearLayout)
            catchError(coordinatorLayout, result.throwable)
        }
    }

    /**
     * Handles the final step of both logout and account deletion.
     */
    internal fun deleteLastUserIdObserver(result: Completable) {

        // Loading has no visible effect for this operation.
        if (result is Completable.OnLoading) {

        } else if (result is Completable.OnComplete) {
            with(viewModel) {
                // Logs a closeSession event before the session is cleared.
                logEvent("closeSession", getLogoutBundle())
                try {
                    // Any exception from the Facebook login SDK logout is swallowed so that the
                    // broadcast and navigation below still run.
                    LoginManager.getInstance().logOut()
                } catch (e: Exception) {
                }

                broadcastUser()
                // deleteAccountClicked is true only after a confirmed deletion and is reset to
                // false when the logout sheet is opened, so it picks the walkover variant.
                if (deleteAccountClicked) {
                    navigator.navigateToWalkOverAfterDelete(this@SettingProfileView)
                } else {
                    navigator.navigateToWalkOver(this@SettingProfileView)
                }
            }
        } else if (result is Completable.OnError) {
            // Errors show a generic message instead of the throwable's own text.
            showError(
                coordinatorLayout,
                getString(R.string.exception_message_generic)
            )
        }
    }

    /**
     * Handle the visibility of UI elements in the view depending on the interact with the view model
     *
     * @param result
     */

    internal fun deleteAccountObserver(result: Result<Boolean>) {

        // Deletion is a two-step chain: on success this starts deleteLastUserId, whose completion
        // in deleteLastUserIdObserver logs out and navigates.
        if (result is Result.OnLoading) {
            showLoading(loadingLinearLayout)

        } else if (result is Result.OnSuccess) {
            hideLoading(loadingLinearLayout)
            viewModel.deleteLastUserId()

        } else if (result is Result.OnError) {
            hideLoading(loadingLinearLayout)
            catchError(coordinatorLayout, result.throwable)
        }
    }

    /**
     * Sets the searching attributes (couple/friendship/both)
     */

    private fun setSearchFor() {

        // Picks the icons and summary text from user.searching; the label matching the chosen
        // option is always passed first to textChange or textChangeAll.
        with(viewModel) {

            when (user.searching) {

                Search.C.toString() -> {
                    textChange(
                        this@SettingProfileView,
                        textCouple,
                        textFriendShip,
                        textCoupleFriendShipBoth
                    )
                    settingsSearchForCouple.isSelected = true
                    searchingForText.text =
                        getString(R.string.settings_only_love)
                }

                Search.F.toString() -> {
                    textChange(
                        this@SettingProfileView,
                        textFriendShip,
                        textCoupleFriendShipBoth,
                        textCouple
                    )
                    settingsSearchForFriendShip.isSelected = true
                    searchingForText.text =
                        getString(R.string.settings_only_friendship)
                }

                "${Search.F}${Search.C}" -> {
                    textChangeAll(
                        this@SettingProfileView,
                        textCoupleFriendShipBoth,
                        textFriendShip,
                        textCouple
                    )
                    settingsSearchForFriendShip.isSelected = true
                    settingsSearchForCouple.isSelected = true
                    settingsSearchForBoth.isSelected = true
                    searchingForText.text =
                        getString(R.string.settings_search_both)
                }
            }
        }
    }

    /**
     * Sets the WantToKnow attributes (M/F/Both)
     */

    private fun setWantToKnow() {

        // Mirrors setSearchFor for user.wantToKnow, with the chosen option's label passed first.
        with(viewModel) {

            when (user.wantToKnow) {

                WantToKnow.M.toString() -> {
                    textChange(
                        this@SettingProfileView,
                        textMale,
                        textFemale,
                        textMaleFemaleBoth
                    )
                    settingsWantToKnowMale.isSelected = true
                    wantToKnowText.text =
                        getString(R.string.settings_only_men)
                }

                WantToKnow.F.toString() -> {
                    textChange(
                        this@SettingProfileView,
                        textFemale,
                        textMale,
                        textMaleFemaleBoth
                    )
                    settingsWantToKnowFemale.isSelected = true
                    wantToKnowText.text =
                        getString(R.string.settings_only_women)
                }

                "${WantToKnow.M}${WantToKnow.F}" -> {
                    textChangeAll(
                        this@SettingProfileView,
                        textMaleFemaleBoth,
                        textMale,
                        textFemale
                    )
                    settingsWantToKnowBoth.isSelected = true
                    settingsWantToKnowMale.isSelected = true
                    settingsWantToKnowFemale.isSelected = true
                    wantToKnowText.text =
                        getString(R.string.settings_want_to_know_both)
                }
            }
        }
    }


    /**
     * Sets specific listeners to UI elements
     */

    private fun setListeners() {

        // All these views share onClick below, which tells them apart by identity; the six
        // selector icons get their own lambdas instead.
        closeSheet.setOnClickListener(this)
        closeSheetDeleteAccount.setOnClickListener(this)
        settingsLogoutCancel.setOnClickListener(this)
        settingsDeleteAccountCancel.setOnClickListener(this)
        settingsLogoutButton.setOnClickListener(this)
        settingsNewChangePassword.setOnClickListener(this)
        profilePreviewTerms.setOnClickListener(this)
        profilePreviewPrivacyPolicy.setOnClickListener(this)
        settingsProfileLogout.setOnClickListener(this)
        toolbarMyProfileSetting.setOnClickListener(this)
        settingProfileDeleteAccount.setOnClickListener(this)
        settingsMailNotification.setOnClickListener(this)
        settingsPushNotification.setOnClickListener(this)
        settingsTenloveTeamNotification.setOnClickListener(this)
        settingsDeleteAccountButton.setOnClickListener(this)
        settingsLocations.setOnClickListener(this)
        deleteAccountReason1.setOnClickListener(this)
        deleteAccountReason2.setOnClickListener(this)
        deleteAccountReason3.setOnClickListener(this)
        deleteAccountReason4.setOnClickListener(this)
        deleteAccountReason5.setOnClickListener(this)
        deleteAccountReason6.setOnClickListener(this)

        // Friendship search listener
        settingsSearchForFriendShip.setOnClickListener {

            // Unlike the initial setup, each listener sets all three icons explicitly so the
            // previous choice is cleared.
            viewModel.textChange(
                this@SettingProfileView,
                textFriendShip,
                textCoupleFriendShipBoth,
                textCouple
            )
            settingsSearchForFriendShip.isSelected = true
            settingsSearchForCouple.isSelected = false
            settingsSearchForBoth.isSelected = false

            viewModel.updated()
            // Writes straight into the shared user object; nothing is saved until onBackPressed
            // runs updateUser.
            viewModel.user.searching =
                Search.F.toString()
            searchingForText.text =
                getString(R.string.settings_only_friendship)
        }
        // Couple search listener
        settingsSearchForCouple.setOnClickListener {
            viewModel.textChange(
                this@SettingProfileView,
                textCouple,
                textFriendShip,
                textCoupleFriendShipBoth
            )
            settingsSearchForFriendShip.isSelected = false
            settingsSearchForCouple.isSelected = true
            settingsSearchForBoth.isSelected = false

            viewModel.user.searching =
                Search.C.toString()
            viewModel.updated()
            searchingForText.text =
                getString(R.string.settings_only_love)
        }
        // Both search couple and friendship listener
        settingsSearchForBoth.setOnClickListener {
            viewModel.textChangeAll(
                this@SettingProfileView,
                textCoupleFriendShipBoth,
                textFriendShip,
                textCouple
            )
            settingsSearchForFriendShip.isSelected = true
            settingsSearchForCouple.isSelected = true
            settingsSearchForBoth.isSelected = true

            // Written in the same F-then-C order that setSearchFor checks, so the value is
            // recognised when the screen is opened again.
            viewModel.user.searching =
                "${Search.F}${Search.C}"
            viewModel.updated()
            searchingForText.text =
                getString(R.string.settings_search_both)
        }
        // Male listener
        settingsWantToKnowMale.setOnClickListener {
            viewModel.textChange(
                this@SettingProfileView,
                textMale,
                textFemale,
                textMaleFemaleBoth
            )
            settingsWantToKnowBoth.isSelected = false
            settingsWantToKnowMale.isSelected = true
            settingsWantToKnowFemale.isSelected = false

            viewModel.user.wantToKnow =
                WantToKnow.M.toString()
            viewModel.updated()
            wantToKnowText.text =
                getString(R.string.settings_only_men)
        }
        // Female listener
        settingsWantToKnowFemale.setOnClickListener {
            viewModel.textChange(
                this@SettingProfileView,
                textFemale,
                textMale,
                textMaleFemaleBoth
            )
            settingsWantToKnowBoth.isSelected = false
            settingsWantToKnowMale.isSelected = false
            settingsWantToKnowFemale.isSelected = true

            viewModel.user.wantToKnow =
                WantToKnow.F.toString()
            viewModel.updated()
            wantToKnowText.text =
                getString(R.string.settings_only_women)
        }
        // Male and Female listener
        settingsWantToKnowBoth.setOnClickListener {
            viewModel.textChangeAll(
                this@SettingProfileView,
                textMaleFemaleBoth,
                textMale,
                textFemale
            )
            settingsWantToKnowBoth.isSelected = true
            settingsWantToKnowMale.isSelected = true
            settingsWantToKnowFemale.isSelected = true

            // Written in the M-then-F order that setWantToKnow matches on.
            viewModel.user.wantToKnow = "${WantToKnow.M}${WantToKnow.F}"
            viewModel.updated()
            wantToKnowText.text =
                getString(R.string.settings_want_to_know_both)
        }
    }

    /**
     * Handle the visibility of UI elements in the view depending on the interact with the view model
     *
     * @param result
     */

    internal fun updateUserObserver(result: Result<User>) {

        // Success adopts the saved user returned by the server, broadcasts it and closes the
        // screen; this is the end of the save started from onBackPressed.
        if (result is Result.OnLoading) {
            showLoading(loadingLinearLayout)

        } else if (result is Result.OnSuccess) {
            hideLoading(loadingLinearLayout)
            viewModel.user = result.value
            broadcastUser()
            finish()

        } else if (result is Result.OnError) {
            hideLoading(loadingLinearLayout)
            catchError(coordinatorLayout, result.throwable)
        }
    }

    /**
     * Sends the view model's current user through the navigator, used after saves and before the
     * walkover screens.
     */
    private fun broadcastUser() = viewModel.run { navigator.broadcastUser(this@SettingProfileView, user) }

    /**
     * Does not call super, so leaving is handled entirely here: with edits pending it saves and
     * finish happens in updateUserObserver, otherwise it goes straight to the home screen.
     */
    override fun onBackPressed() {

        with(viewModel) {
            if (isUpdated) {
                // Offline, the edits stay in memory and the user stays on the screen with a
                // no-connection error.
                if (isNetworkAvailable()) {
                    updateUser()
                } else {
                    showError(
                        coordinatorLayout,
                        getString(R.string.exception_message_no_connection)
                    )
                }
            } else {
                // Passes the user and the index 1 to the home navigation.
                navigator.navigateToHome(this@SettingProfileView, user, 1)
            }
        }
    }

    /**
     * Sets the seekbars attributes and listeners
     */

    private fun setSeekbars() {

        // The initial progress is set before the listeners are attached, so filling the bars from
        // the user does not reach onRangeChanged or call updated().
        with(viewModel) {

            // The age bar has two thumbs holding the min and max age; the radius bar is set with a
            // single value.
            ageFilterMyProfile.setProgress(user.minAge.toFloat(), user.maxAge.toFloat())
            // The "0" pattern makes the thumb indicators show whole numbers.
            ageFilterMyProfile.setIndicatorTextDecimalFormat("0")
            radiusFilterMyProfile.setIndicatorTextDecimalFormat("0")
            radiusFilterMyProfile.setProgress(user.radius.toFloat())

            ageFilterMyProfile.setOnRangeChangedListener(object : OnRangeChangedListener {

                override fun onRangeChanged(
                    view: RangeSeekBar, leftValue: Float, rightValue: Float,
                    isFromUser: Boolean
                ) {

                    with(viewModel) {
                        // toInt truncates toward zero, so a thumb at 18.9 stores 18; this fires on
                        // every change, whether from the user or not.
                        user.maxAge = rightValue.toInt()
                        user.minAge = leftValue.toInt()

                        updated()
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }

                // Tracking start and stop are unused; only value changes matter.
                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

                }
            })

            radiusFilterMyProfile.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {

                    with(viewModel) {

                        // The radius bar reports its single thumb as leftValue; 49.8 becomes 49
                        // before the limit check below.
                        user.radius = leftValue.toInt()
                        // At or past the filter limit the radius is widened to the maximum
                        if (user.radius >= filterMaxRadius) {
                            // The slider's top value is therefore stored as maxRadius, which may
                            // differ from filterMaxRadius.
                            user.radius = maxRadius

                        }

                        updated()
                    }
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }

                override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                }
            })
        }
    }

    /**
     * Helper function to assign specific events to each click on any UI element
     *
     * @param v
     */

    override fun onClick(v: View?) {

        // Dispatches the shared clicks by comparing v against each view; a click matching none of
        // them does nothing.
        with(viewModel) {

            // Each close or cancel button hides the sheet it sits on.
            if (v == closeSheet || v == settingsLogoutCancel) {
                logoutSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN

            } else if (v == closeSheetDeleteAccount || v == settingsDeleteAccountCancel) {
                deleteAccountSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            } else if (v == settingsLogoutButton) {
                // Logout skips account deletion and goes straight to clearing the stored user id.
                deleteLastUserId()

            } else if (v == settingsNewChangePassword) {
                navigator.navigateToChangePassword(this@SettingProfileView, user)

            } else if (v == profilePreviewTerms) {
                setCustomTabView(this@SettingProfileView)

            } else if (v == profilePreviewPrivacyPolicy) {
                setPrivacyPolicy(this@SettingProfileView)

            } else if (v == settingsProfileLogout) {
                logoutSheetBehaviour.state =
                    BottomSheetBehavior.STATE_EXPANDED
                // Clears the flag so that a later logout completion leads to the normal walkover
                // screen.
                deleteAccountClicked = false

            } else if (v == toolbarMyProfileSetting) {
                // The toolbar click follows the same save-or-leave logic as the back button.
                onBackPressed()

            } else if (v == settingProfileDeleteAccount) {
                deleteAccountSheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED

            } else if (v == settingsMailNotification) {
                navigator.navigateToMailNotificationsSettings(this@SettingProfileView, user)

            } else if (v == settingsPushNotification) {
                navigator.navigateToPushNotificationsSettings(this@SettingProfileView, user)

            } else if (v == settingsTenloveTeamNotification) {
                navigator.navigateToTeamNotificationsSettings(this@SettingProfileView, user)

            } else if (v ==  settingsLocations) {
                navigator.navigateToLocationSettings(this@SettingProfileView, user)

            } else if (v == deleteAccountReason1 ||
                v == deleteAccountReason2 ||
                v == deleteAccountReason3 ||
                v == deleteAccountReason4 ||
                v == deleteAccountReason5 ||
                v == deleteAccountReason6
            ) {
                // Resets all six reasons before setDeleteReason handles the tapped one, so at most
                // one reason appears chosen.
                uncheckOther()
                setDeleteReason(v as TextView, this@SettingProfileView)

                // The button style reflects whether setDeleteReason left a non-empty reason.
                if (deleteReason.length > 0) {

                    buttonStyleChangesSuccess(
                        settingsDeleteAccountButton,
                        this@SettingProfileView
                    )
                } else {
                    buttonStyleChangesInProgress(
                        settingsDeleteAccountButton,
                        this@SettingProfileView
                    )
                }
            } else if (v == settingsDeleteAccountButton) {
                // Without a reason, tapping delete does nothing; the flag is set together with the
                // request so deleteLastUserIdObserver can choose the after-delete walkover.
                if (deleteReason.length > 0) {
                    deleteAccount()
                    deleteAccountClicked = true
                }
            }
        }
    }

    /**
     * Restores all six delete-reason labels to their unchosen look.
     */
    fun uncheckOther() {
        uncheck(deleteAccountReason1)
        uncheck(deleteAccountReason2)
        uncheck(deleteAccountReason3)
        uncheck(deleteAccountReason4)
        uncheck(deleteAccountReason5)
        uncheck(deleteAccountReason6)
    }

    /**
     * A label counts as unchosen when it has the evergreen text color and no compound drawables on
     * any side.
     */
    private fun uncheck(textView: TextView) {
        textView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.evergreen
            )
        )
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
    }
}
