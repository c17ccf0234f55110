/*
 * Runs the main signed-in screen: a bottom bar switches among a profile, a home feed and a chat
 * fragment, and two bottom sheets react to roses and boost events. HomeScreenViewModel holds the
 * shared state: the user, the fragment instances, the menu items, the sheet behaviours and the
 * PreferencesHelper flags. The activity wires LiveData results back into the UI through one
 * observer method per request. onCreate registers every observer before it starts the matching
 * request, so no result is missed. A status check either sends the user to registration or starts
 * the location flow. That flow writes coordinates into the user and pushes them with updateUser.
 * Subscription results set showPlusFeatures and the like-counter animation, and Play in-app
 * updates are forced in IMMEDIATE mode.
 */
package com.quatalio.tenlove.presentation.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.Purchase
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.FebruaryCampaignResponse
import com.quatalio.tenlove.data.entity.response.GetStatusResponse
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.PromotionResponse
import com.quatalio.tenlove.data.entity.response.SetUserStatusResponse
import com.quatalio.tenlove.data.entity.response.SubscribeResponse
import com.quatalio.tenlove.data.entity.response.TranslationResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.NotificationType
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.Promotion.PromotionActivity
import com.quatalio.tenlove.presentation.ui.home.ui.chatUi.ChatFragment
import com.quatalio.tenlove.presentation.ui.home.ui.home.HomeFragment
import com.quatalio.tenlove.presentation.ui.home.ui.myProfileUi.MyProfileFragment
import com.quatalio.tenlove.presentation.ui.main.GpsFragment
import com.quatalio.tenlove.presentation.ui.main.GpsFragmentInterface
import com.quatalio.tenlove.presentation.ui.main.GPS_FRAGMENT_TAG
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingsFragment
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingsFragmentInterface
import com.quatalio.tenlove.presentation.ui.settingsNew.SETTINGS_FRAGMENT_TAG
import com.quatalio.tenlove.presentation.utility.Constants
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener


import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also serves as the callback target for the settings and GPS dialogs, and for HomeScreenInterface
 * calls made by the hosted fragments.
 */
class HomeScreen : StyleUtility(), SettingsFragmentInterface, GpsFragmentInterface, HomeScreenInterface {

    /**
     * Injected by Koin and kept across configuration changes, so fragment references and flags
     * stored there outlive a recreate() of this activity.
     */
    private val viewModel: HomeScreenViewModel by viewModel()
    /**
     * Becomes true only when the user picks the home tab from the bottom bar. It is never reset.
     * It gates the fade in onResume and the rose refresh in subscriptionObserver.
     */
    private var isSelected = false
    private var appUpdate: AppUpdateManager? = null

    /**
     * Builds an explicit intent for this activity; it needs an instance to be called on, because
     * it is not in a companion object.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, HomeScreen::class.java)
    }

    /**
     * Used only for in-app update flows. onActivityResult handles only codes 1, 5 and 6, so a
     * result with this code goes straight to super.
     */
    private val REQUEST_CODE = 100

    /**
     * Relies on viewModel.homeFragment being assigned. It skips the count refresh while that
     * fragment is not added.
     */
    private val updateNotificationObserver = Observer<Int?> {
        if (viewModel.homeFragment.isAdded)
            viewModel.homeFragment.updateCount()
    }

    /**
     * Ignores the emitted Boolean, so it navigates on every emission, false included. It reads the
     * matched chat id, name and image that the view model must already hold.
     */
    private val matchObserver = Observer<Boolean> {
        viewModel.navigator.navigateToMatchScreen(
            this,
            viewModel.user
            , viewModel.matchedChatId
            , viewModel.matchedUserName
            , viewModel.matchedUserImage
        )
    }

    /**
     * Also ignores the emitted value. It needs sheetBehaviorGotRose, which only setBottomSheet
     * assigns.
     */
    private val gotRoseObserver = Observer<Boolean> {
        findViewById<TextView>(R.id.gotRoseNameV1).text = getString(R.string.text_got_rose_head, viewModel.gotRoseFromName)
        findViewById<TextView>(R.id.gotRoseDescV1).text = getString(R.string.send_rose_desc, viewModel.user.firstName, viewModel.gotRoseFromName)
        viewModel.sheetBehaviorGotRose.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below, and before setView and
        // setBottomSheet look up their views.
        setContentView(R.layout.activity_home_screen)

        // Loads the user and the notification data from the launching intent, so later steps that
        // read viewModel.user see it.
        viewModel.setData(intent, this)

        observe(viewModel.getStatusInteractorLiveData, ::getStatusObserver)
        observe(viewModel.februaryCampaignLiveData, ::februaryCampaignObserver)
        observe(viewModel.translationLiveData, ::translationObserver)
        // Both requests start only after their observers are registered above.
        viewModel.getStatus()
        viewModel.februaryCampaign()

        appUpdate = AppUpdateManagerFactory.create(this)
        checkUpdate()

        // Assigned here, before the branch below reads welcomePlus and showPlusFeatures.
        // getLocation and getData also depend on it and on the location client that follows.
        viewModel.preferencesHelper = PreferencesHelper(this)

        viewModel.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        observe(viewModel.getNewLikesLiveData, ::getNewLikesObserver)
        observe(viewModel.subscriptionLiveData, ::subscriptionObserver)
        observe(viewModel.updateUserLiveData, ::updateUserObserver)
        observe(viewModel.setFirebaseTokenLiveData, ::setFirebaseTokenObserver)
        observe(viewModel.likeLiveData, ::likeObserver)
        observe(viewModel.setUserStatusInteractorLiveData, ::setUserStatusObserver)
        observe(viewModel.subscribeLiveData, ::subscribeObserver)

        // These LiveData objects use plain Observer instances bound to this lifecycle, so they
        // stop delivering after onDestroy.
        viewModel.likesCount.observe(this, updateNotificationObserver)
        viewModel.isMatched.observe(this, matchObserver)
        viewModel.gotRose.observe(this, gotRoseObserver)
        viewModel.registerReceivers(this)

        // Clears finishBuyPlus and rebuilds the activity. welcomePlus was already cleared when the
        // welcome layout was shown, so the next onCreate takes the normal branch. Example:
        // welcomePlus=false and finishBuyPlus=false make the first condition false.
        findViewById<Button>(R.id.buttonContinueBuyPlus).setOnClickListener {
            setBuyPlus()
            recreate()
        }

        // Shows the premium welcome layout instead of the normal UI. Then the bottom bar, sheets
        // and fragments are not set up, and anything that assumes them, such as gotRoseObserver,
        // has nothing to act on.
        if ((viewModel.preferencesHelper.welcomePlus && !viewModel.preferencesHelper.showPlusFeatures) || Constants.finishBuyPlus) {
            Constants.finishBuyPlus = true
            findViewById<RelativeLayout>(R.id.welcomeToPremiumLayout).visibility = View.VISIBLE
            viewModel.preferencesHelper.welcomePlus = false
            viewModel.getSubscription()
        }else if(!Constants.finishBuyPlus){
            handleBottomBar()
            setBottomSheet()
            openDefaultFragment(viewModel.selectedFragment)
            getData()
        }

        // Passes the boost progress, timer text and layout to the view model so manageTimer can
        // drive them.
        viewModel.setView(findViewById(R.id.boostProgress),findViewById(R.id.turboTimeLeft),findViewById(R.id.boostLayout))
        viewModel.manageTimer(this)
        observe(viewModel.promotionLiveData,::promotionObserver)
        viewModel.promotion()


        viewModel.translation()
    }

    /**
     * Only toggles the loading overlay; the translation payload itself is not read here.
     */
    fun translationObserver(result: Result<TranslationResponse>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(findViewById(R.id.loadingLinearLayout))

            }

            is Result.OnSuccess -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))

            }
            is Result.OnError -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
            }
            else -> {}
        }
    }


    /**
     * Reads the update info asynchronously. When an update is available and IMMEDIATE is allowed,
     * it starts the blocking full-screen update flow with REQUEST_CODE.
     */
    private fun checkUpdate() {
        appUpdate?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE)) {
                appUpdate?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                    this,REQUEST_CODE)
            }
        }
    }

    private fun setBuyPlus() {
        Constants.finishBuyPlus = false
    }

    private fun go14February() {
        viewModel.navigator.navigateToFebruaryFourteenPrincipal(this,viewModel.user)
    }

    /**
     * A status of 0 opens the campaign screen for the current user. Any other value, a loading
     * state or an error does nothing.
     */
    fun februaryCampaignObserver(result: Result<FebruaryCampaignResponse>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                if (result.value.status.toInt() == 0){
                    go14February()
                }

            }
            is Result.OnError -> {

            }
            else -> {}
        }
    }

    /**
     * userStatus 1 marks the user as still unfinished: it records the status, sets statusUser and
     * opens the registration step. Any other value continues with location. Errors are ignored, so
     * neither path runs.
     */
    fun getStatusObserver(result: Result<GetStatusResponse>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                if (result.value.userStatus == 1) {
                    viewModel.setUserStatus()
                    viewModel.statusUser = true
                    viewModel.navigator.navigateToRegister9Act(this,viewModel.user)
                }else{
                    getLocation()
                }


            }
            is Result.OnError -> {

            }
            else -> {}
        }
    }

    /**
     * Has no visible effect beyond a console print when userStatus is 1.
     */
    fun setUserStatusObserver(result: Result<SetUserStatusResponse>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                if (result.value.userStatus == 1) {
                    println("Fix")
                }

            }
            is Result.OnError -> {

            }
            else -> {}
        }
    }

    /**
     * Opens the promotion screen only when isPlus is exactly false and promo is exactly 1; null
     * values skip it. setData is reapplied from the activity's intent so the user passed under
     * "USER_EXTRA" is current.
     */
    fun promotionObserver(result: Result<PromotionResponse>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                viewModel.promo = result.value.promo
                viewModel.isPlus = result.value.isPlus
                if(viewModel.isPlus != null && viewModel.isPlus == false && viewModel.promo != null && viewModel.promo == 1){
                    viewModel.setData(intent,baseContext)
                    val intentPromo = Intent(this@HomeScreen, PromotionActivity::class.java)
                    intentPromo.putExtra("USER_EXTRA", viewModel.user)
                    startActivity(intentPromo)
                }

            }
            is Result.OnError -> {
                // On error, plus features are hidden unless the global checkSubscription2 flag
                // forces them on.
                viewModel.preferencesHelper.showPlusFeatures = false
                if(Constants.checkSubscription2)
                    viewModel.preferencesHelper.showPlusFeatures = true
            }
            else -> {}
        }
    }


    /**
     * Handles the subscription check started by onCreate or getData and chooses which like-counter
     * animation is shown.
     */
    fun subscriptionObserver(result: Result<Boolean>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                // Written before the branches, so any showPlusFeatures check later in this method
                // reads result.value rather than the earlier stored value.
                viewModel.preferencesHelper.showPlusFeatures = result.value


                if(!result.value){

                    // A pending welcome for a new purchase leaves the animation untouched.
                    if(viewModel.preferencesHelper.welcomePlus){
                      // Do nothing
                    }else if(Constants.checkSubscription2){
                        viewModel.preferencesHelper.showPlusFeatures = true
                        val counterAnimation = findViewById<LottieAnimationView>(R.id.counterAnimation)
                        counterAnimation.setAnimation(R.raw.contador_likes_premium)
                    }else {
                        if(viewModel.preferencesHelper.welcomePlus == false && viewModel.preferencesHelper.showPlusFeatures == true){
                            val counterAnimation = findViewById<LottieAnimationView>(R.id.counterAnimation)
                            counterAnimation.setAnimation(R.raw.contador_likes)
                        }
                    }
                }else{
                    // A true result while a welcome is pending consumes the welcome flag.
                    if(viewModel.preferencesHelper.welcomePlus){
                        viewModel.preferencesHelper.welcomePlus = false
                    }else if(viewModel.preferencesHelper.welcomePlus == false && viewModel.preferencesHelper.showPlusFeatures == false){
                        val counterAnimation = findViewById<LottieAnimationView>(R.id.counterAnimation)
                        counterAnimation.setAnimation(R.raw.contador_likes_premium)
                    }
                    viewModel.preferencesHelper.showPlusFeatures = result.value
                }
                // Runs after every success branch, so the stored flag always ends equal to
                // result.value. Example: result false with checkSubscription2 set first writes
                // true at the branch, then false here.
                viewModel.preferencesHelper.showPlusFeatures = result.value
            }
            is Result.OnError -> {

                viewModel.preferencesHelper.showPlusFeatures = false
                if(Constants.checkSubscription2)
                    viewModel.preferencesHelper.showPlusFeatures = true
            }
            else -> {}
        }
        // Runs for every result kind, but only after the user has opened the home tab and while
        // that fragment is visible.
        if (isSelected && viewModel.homeFragment.isVisible())
            viewModel.homeFragment.updateRoseVisibility()

    }
    fun getNewLikesObserver(result: Result<List<FeedCard>>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                // Stores the size of viewModel.feedCards, not of result.value, so it relies on the
                // view model having filled that list before posting success.
                viewModel.preferencesHelper.likesCount = viewModel.feedCards.size
                if (viewModel.homeFragment.isVisible) {
                    viewModel.homeFragment.setLikeCount()
                }

            }
            is Result.OnError -> {

            }
            else -> {}
        }
    }

    /**
     * Shows the overlay while a like is sent. A match opens the match screen with the chat id,
     * using 0 when the response has none, and the name and image of the rose sender.
     */
    fun likeObserver(result: Result<LikeEntityResponse>) {
        when (result) {
            is Result.OnLoading -> {

                showLoading(findViewById(R.id.loadingLinearLayout))

            }

            is Result.OnSuccess -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
                if (result.value.matched) {
                    viewModel.elementId = result.value.chatId ?: 0
                    viewModel.navigator.navigateToMatchScreen(this, viewModel.user, viewModel.elementId, viewModel.gotRoseFromName, viewModel.gotRoseFromImage)
                }

            }
            is Result.OnError -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
                catchError(findViewById(R.id.coordinatorLayout), result.throwable)

            }
            else -> {}
        }
    }

    /**
     * Must run before gotRose fires or the turbo sheet is used, because it assigns both
     * BottomSheetBehavior instances in the view model.
     */
    fun setBottomSheet() {
        viewModel.sheetBehaviorGotRose = BottomSheetBehavior.from(findViewById(R.id.gotRoseBottomSheet))
        viewModel.sheetBehaviorturboOver = BottomSheetBehavior.from(findViewById(R.id.turboOverBottomSheet))


        findViewById<ImageView>(R.id.closeSheetGotRose).setOnClickListener {
            viewModel.sheetBehaviorGotRose.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Closing the turbo sheet also resets the home fragment's turbo button colour.
        findViewById<ImageView>(R.id.closeSheetturboOver).setOnClickListener {
            viewModel.sheetBehaviorturboOver.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.homeFragment.setColorButtonTurbo(false)
        }

        findViewById<TextView>(R.id.boostComplete).setOnClickListener {
            viewModel.sheetBehaviorturboOver.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Hides the sheet and then has the home fragment set up and open the boost purchase.
        findViewById<Button>(R.id.newTurboButton).setOnClickListener {
            viewModel.sheetBehaviorturboOver.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.homeFragment.setBuyBoots()
            viewModel.homeFragment.openBuyBoost()
        }

        findViewById<TextView>(R.id.gotRoseCancel).setOnClickListener {
            viewModel.sheetBehaviorGotRose.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Sending a rose back is a like call with flags (true, false); its result arrives in
        // likeObserver.
        findViewById<Button>(R.id.sendRoseButton).setOnClickListener {
            viewModel.sheetBehaviorGotRose.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.like(true, false)
        }
    }

    /**
     * Index convention shared with selectedFragment: 0 is profile, 1 is home, 2 is chat. Any other
     * value opens nothing. setFragments runs first so the fragment fields read here are set.
     */
    private fun openDefaultFragment(selectedFragment: Int) {
        viewModel.setFragments()
        when (selectedFragment) {
            0 -> {
                openFragment(viewModel.profileFragment)
                setProfile(viewModel.profile, viewModel.home, viewModel.chat)
            }
            1 -> {
                openFragment(viewModel.homeFragment)
                setHome(viewModel.home, viewModel.chat, viewModel.profile)
            }
            2 -> {
                openFragment(viewModel.chatFragment)
                setChat(viewModel.chat, viewModel.home, viewModel.profile)
            }
        }
    }

    /**
     * Ignores the message argument and always shows the no-connection text.
     */
    override fun showErrorHomeFrag(coordinatorLayout: CoordinatorLayout, message: String) {
        showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
    }

    fun setFirebaseTokenObserver(result: Result<Boolean>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                // Once the token is stored, the current user is broadcast to other components.
                broadcastUser()

            }
            is Result.OnError -> {
                catchError(findViewById(R.id.coordinatorLayout), result.throwable)

            }
            else -> {}
        }
    }

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    /**
     * The notification is acted on only for users without plus features. The subscription check
     * always runs.
     */
    private fun getData() {
        viewModel.updateFirebaseToken()
        if (!viewModel.preferencesHelper.showPlusFeatures) {
            handleNotification()
        }
        viewModel.getSubscription()
    }

    fun updateUserObserver(result: Result<User>) {
        when (result) {
            is Result.OnLoading -> {

            }

            is Result.OnSuccess -> {
                viewModel.user = result.value
                broadcastUser()

            }
            is Result.OnError -> {
                catchError(findViewById(R.id.coordinatorLayout), result.throwable)

            }
            else -> {}
        }
    }

    /**
     * MATCH and MESSAGE notifications switch to the chat tab unless chat is already visible. The
     * notification and elementId are cleared in every case, so each notification is handled at
     * most once; a null notification matches neither type.
     */
    private fun handleNotification() {
        val type = viewModel.notification?.type
        if (type == NotificationType.MATCH.toString() || type == NotificationType.MESSAGE.toString()) {
            if (!viewModel.chatFragment.isVisible) {
                openFragment(viewModel.chatFragment)
                viewModel.selectedFragment = 2
                setChat(viewModel.chat, viewModel.home, viewModel.profile)
            }
        }
        viewModel.notification = null
        viewModel.elementId = 0
    }

    /**
     * Each set* helper swaps the three menu icons and checks one item. The separate homeIcon view
     * mirrors only the home state, so it is unselected here and in setChat.
     */
    private fun setProfile(profile: MenuItem, home: MenuItem, chat: MenuItem) {
        home.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_home_unselected)
        chat.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_chat_unselected)
        profile.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_pofile_selected)
        profile.isChecked = true
        findViewById<ImageView>(R.id.homeIcon).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_home_unselected))
    }

    private fun setChat(chat: MenuItem, home: MenuItem, profile: MenuItem) {
        home.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_home_unselected)
        chat.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_chat_selected)
        chat.isChecked = true
        profile.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_profile_unselected)
        findViewById<ImageView>(R.id.homeIcon).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_home_unselected))
    }

    private fun setHome(home: MenuItem, chat: MenuItem, profile: MenuItem) {
        home.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_home_selected)
        home.isChecked = true
        chat.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_chat_unselected)
        profile.icon = ContextCompat.getDrawable(baseContext, R.drawable.ic_profile_unselected)
        findViewById<ImageView>(R.id.homeIcon).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.ic_home_selected))
    }

    /**
     * Only intents that carry "USER_EXTRA" are processed. The parameter, not getIntent(), is
     * passed to setData, and setIntent is not called, so the activity's own intent stays the one
     * it started with.
     */
    override fun onNewIntent(intent: Intent) {
        if (intent.hasExtra("USER_EXTRA")) {
            viewModel.setData(intent,baseContext)
            handleNotification()
        }
        super.onNewIntent(intent)
    }

    fun handleBottomBar() {

        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // A null tint list makes the bar draw the selected and unselected drawables with their own
        // colours instead of tinting them.
        navView.itemIconTintList = null

        val menu: Menu = navView.menu
        // The menu items are kept in the view model and compared by identity in the listener
        // below, so they must come from this same menu.
        viewModel.home = menu.findItem(R.id.navigation_home)
        viewModel.chat = menu.findItem(R.id.navigation_chat)
        viewModel.profile = menu.findItem(R.id.navigation_profile)


        navView.setOnNavigationItemSelectedListener {
            when (it) {
                viewModel.home -> {
                    // Reselecting the current tab does nothing, because each branch checks
                    // selectedFragment first.
                    if (viewModel.selectedFragment != 1) {
                        // openFragment tags each fragment with its toString(), so this lookup
                        // finds the existing home fragment only while it is still held by the
                        // fragment manager. Otherwise a new instance is created.
                        if (supportFragmentManager.findFragmentByTag(viewModel.homeFragment.toString()) == null) {
                            viewModel.homeFragment = HomeFragment.newInstance(viewModel.user)
                        }
                        isSelected = true
                        viewModel.selectedFragment = 1
                        setHome(it, viewModel.chat, viewModel.profile)
                        openFragment(viewModel.homeFragment)
                    }

                }
                viewModel.chat -> {
                    if (viewModel.selectedFragment != 2) {
                        // Unlike home and profile, chat always gets a new instance, so its state
                        // is rebuilt on every switch to it.
                        viewModel.chatFragment = ChatFragment.newInstance(viewModel.user)
                        viewModel.selectedFragment = 2
                        setChat(it, viewModel.home, viewModel.profile)
                        openFragment(viewModel.chatFragment)
                    }
                }
                viewModel.profile -> {
                    if (viewModel.selectedFragment != 0) {
                        if (supportFragmentManager.findFragmentByTag(viewModel.profileFragment.toString()) == null) {
                            viewModel.profileFragment = MyProfileFragment.newInstance(viewModel.user)
                        }
                        viewModel.selectedFragment = 0
                        setProfile(it, viewModel.home, viewModel.chat)
                        openFragment(viewModel.profileFragment)
                    }
                }
            }
            // Returning true lets the bar show the tapped item as selected.
            true
        }
    }

    /**
     * Asks for coarse and fine location together. Only when both are granted and location services
     * are on does it read the last known location. If that is null, it requests fresh updates.
     * Either way it stores latitude, longitude and a geocoded address on the user, pushes them
     * with updateUser when online, and reloads the feed if home is the active tab.
     */
    private fun getLocation() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            val activity = this@HomeScreen
                            if (isLocationEnabled()) {
                                viewModel.mFusedLocationClient.lastLocation.addOnCompleteListener { task ->
                                    var location: Location? = task.result
                                    if (location == null) {
                                        // No cached location exists, so a fresh request is made.
                                        // The callback writes into the same captured variable and
                                        // repeats the update steps for each result it receives.
                                        viewModel.requestNewLocationData(activity, object : LocationCallback() {
                                            override fun onLocationResult(locationResult: LocationResult) {
                                                location = locationResult.lastLocation
                                                location?.let {
                                                    viewModel.user.latitude = it.latitude
                                                    viewModel.user.longitude = it.longitude
                                                    viewModel.user.address = viewModel.getAddress(activity, viewModel.user.latitude, viewModel.user.longitude)
                                                    if (activity.isNetworkAvailable()) {
                                                        viewModel.updateUser()
                                                        if (viewModel.selectedFragment == 1)
                                                            viewModel.homeFragment.getFeeds()
                                                    } else showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))
                                                }
                                            }
                                        })
                                    } else {
                                        location?.let { it1 ->
                                            viewModel.user.latitude = it1.latitude
                                            viewModel.user.longitude = it1.longitude
                                            viewModel.user.address = viewModel.getAddress(activity, viewModel.user.latitude, viewModel.user.longitude)
                                            if (activity.isNetworkAvailable()) {
                                                viewModel.updateUser()
                                                if (viewModel.selectedFragment == 1)
                                                    viewModel.homeFragment.getFeeds()
                                            } else showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))
                                        }
                                    }
                                }
                            } else showGpsDialog()


                        } else showSettingsDialog()

                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        // Continues to the system prompt without a custom explanation.
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    override fun onDestroy() {
        // Pairs with registerReceivers in onCreate.
        viewModel.unregisterReceivers(this)
        super.onDestroy()
    }

    /**
     * A dialog that cannot be cancelled, with the location-permission text. Its dismiss and open
     * actions come back through SettingsFragmentInterface. commitAllowingStateLoss lets the add go
     * through even after state is saved, and the dialog may be dropped if that state is later
     * restored.
     */
    private fun showSettingsDialog() {
        val ft = supportFragmentManager.beginTransaction()
        val fragment = SettingsFragment()
        fragment.setData(this, getString(R.string.profile_alert_location_permission_title), getString(R.string.profile_alert_location_permission_message))
        fragment.isCancelable = false
        ft.add(fragment, SETTINGS_FRAGMENT_TAG)
        ft.commitAllowingStateLoss()
    }

    /**
     * The GPS counterpart of showSettingsDialog; GpsFragment reports back through dismissGps and
     * openGps.
     */
    private fun showGpsDialog() {
        val ft = supportFragmentManager.beginTransaction()
        val gpsFragment = GpsFragment(this)
        gpsFragment.isCancelable = false
        ft.add(gpsFragment, GPS_FRAGMENT_TAG)
        ft.commitAllowingStateLoss()
    }

    /**
     * Once the dialog is dismissed, the feed is reloaded if home is the active tab and the network
     * is up. The GPS dialog does the same.
     */
    override fun dismissSettings() {
        if (isNetworkAvailable()) {
            if (viewModel.selectedFragment == 1)
                viewModel.homeFragment.getFeeds()
        } else showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))
    }

    override fun dismissGps() {
        if (isNetworkAvailable()) {
            if (viewModel.selectedFragment == 1)
                viewModel.homeFragment.getFeeds()
        } else showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))
    }

    override fun openSettings() {
        viewModel.navigator.openSettings(this)
    }

    override fun openGps() {
        viewModel.navigator.openGps(this)
    }

    /**
     * Replaces whatever fills nav_host_fragment and uses the fragment's toString() as its tag,
     * which the bottom-bar lookups rely on. Plain commit() throws IllegalStateException if it runs
     * after the activity has saved its state.
     */
    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.nav_host_fragment, fragment, fragment.toString())
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are passed to super only.
        if (resultCode == RESULT_OK) {
            when(requestCode){
                // Codes 1 and 5 retry the location flow, skipped when plus features are on.
                1->{
                    if(!viewModel.preferencesHelper.showPlusFeatures){
                        getLocation()
                    }
                }
                5->{
                    if(!viewModel.preferencesHelper.showPlusFeatures){
                        getLocation()
                    }
                }
                // Code 6 carries a picked image. Either a ready URL under IMAGE_EXTRA goes to the
                // profile fragment, or a Uri under "path" is uploaded when online. The !!
                // operators throw if the chosen extra is absent.
                6->{
                    if (data!=null) {
                        if (data.hasExtra(Constants.IMAGE_EXTRA)) {
                            viewModel.profileFragment.setPhotoUrl(data.getStringExtra(Constants.IMAGE_EXTRA)!!)
                        } else {
                            val uri: Uri = data.getParcelableExtra("path")!!
                            if (isNetworkAvailable())
                                viewModel.profileFragment.uploadImage(uri)
                            else showError(findViewById(R.id.coordinatorLayout), getString(R.string.exception_message_no_connection))
                        }
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        // updateFeed is a one-shot request: it is cleared before the home feed is refreshed.
        if (viewModel.updateFeed) {
            viewModel.updateFeed = false
            if (viewModel.homeFragment.isVisible)
                viewModel.homeFragment.updateFeeds()
            viewModel.homeFragment.updateFeeds()
        }
        if (isSelected) {
            val homeFragment = viewModel.homeFragment
            homeFragment.fade(true)
            // After the home tab has been chosen, the fragment fades in and fades out 3500 ms
            // later, which also clears its new-like notification flag. The no-argument Handler
            // posts to this thread's looper.
            Handler().postDelayed({
                homeFragment.fade(false)
                viewModel.homeFragment.isNewLikeNotification = false
            }, 3500)
        }
        if (viewModel.reverseFeed) {
            viewModel.homeFragment.reverseFeed()
        }
        super.onResume()
        // Called on each resume so an immediate update that is already under way is shown again.
        inProgressUpdate()
    }

    /**
     * Resumes an IMMEDIATE update already in progress (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS),
     * using the same request code as checkUpdate.
     */
    fun inProgressUpdate() {
        appUpdate?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE)) {
                appUpdate?.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,
                    this, REQUEST_CODE)
            }
        }
    }

    /**
     * Forwards a billing Purchase to the view model. The server reply arrives in
     * subscribeObserver.
     */
    fun updatesubscription(purchase :Purchase){
        viewModel.updateSubscription(purchase)
    }

    /**
     * An active subscription sets welcomePlus. With showPlusFeatures false, the next onCreate then
     * shows the premium welcome layout. Errors go to coordinatorLayoutPlus with a fixed message.
     */
    fun subscribeObserver(result: Result<SubscribeResponse>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(findViewById(R.id.loadingLinearLayout))

            }

            is Result.OnSuccess -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
                if(result.value.activedSubscription){
                    viewModel.preferencesHelper.welcomePlus = true
                }


            }
            is Result.OnError -> {
                hideLoading(findViewById(R.id.loadingLinearLayout))
                showError(findViewById(R.id.coordinatorLayoutPlus),"Ha ocurrido un problema, intente nuevamente")
            }
            else -> {}
        }
    }

}
