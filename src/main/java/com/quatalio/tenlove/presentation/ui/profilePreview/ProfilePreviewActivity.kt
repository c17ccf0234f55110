/*
 * Shows one user's profile in full: a photo pager, name, age, distance, height, occupation and
 * marital status, a description, a pager of "history" slides and an Instagram grid. It also offers
 * actions to like, like with animation, send a rose, report, share and translate text. onCreate
 * passes the launching intent to the view model, subscribes an observer to each view model result
 * stream, asks for histories and the user's translation language, then builds the sheets, fields
 * and click listeners in that order. Each observer maps a Result's loading, success and error
 * states onto the shared loading overlay and the views. The view model holds most state: chat and
 * own-profile flags, translation toggles, description lists and the four bottom sheet behaviours.
 */
package com.quatalio.tenlove.presentation.ui.profilePreview

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.blongho.country_data.World
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.GetTranslationResponse
import com.quatalio.tenlove.data.entity.response.LikeEntityResponse
import com.quatalio.tenlove.data.entity.response.TranslateResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.MaritalStatus
import com.quatalio.tenlove.domain.model.Search
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.ui.home.ui.home.ProfileImageAdapter
import com.quatalio.tenlove.presentation.ui.report.ReportFragment
import com.quatalio.tenlove.presentation.ui.report.ReportFragmentInterface
import com.quatalio.tenlove.presentation.ui.report.REPORT_FRAGMENT_TAG
import com.quatalio.tenlove.presentation.utility.Constants
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility

import java.io.IOException
import java.util.Locale

import de.hdodenhof.circleimageview.CircleImageView

import me.relex.circleindicator.CircleIndicator3

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the callback for Instagram image deletion (deleteImage) and for the report dialog
 * (reportUser, reportUserSkip).
 */
class ProfilePreviewActivity : StyleUtility(), DeleteInstagramImage, ReportFragmentInterface {

    /**
     * Assigned only in historyObserver, when a non-empty history list arrives; the history
     * translation paths reuse it.
     */
    private lateinit var vpSlider: ViewPager2
    private val viewModel: ProfilePreviewActViewModel by viewModel()
    private lateinit var sliderAdapter: HistoryAdapter
    /**
     * Image URLs of the histories, in response order; every HistoryAdapter built here gets this
     * same list, so the original and translated slides show the same pictures.
     */
    private var listImg = mutableListOf<String>()
    /**
     * Holds the "want to know" label chosen in setFeedView.
     */
    var status = ""
    /**
     * Each of these getters calls findViewById on every access rather than caching the view, so
     * they only work after setContentView in onCreate.
     */
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val mainUserDescTextView: TextView get() = findViewById(R.id.mainUserDescTextView)
    private val sendRoseBottomSheet: LinearLayout get() = findViewById(R.id.sendRoseBottomSheet)
    private val sendRoseFailBottomSheet: LinearLayout get() = findViewById(R.id.sendRoseFailBottomSheet)
    private val sendRoseSuccessBottomSheet: LinearLayout get() = findViewById(R.id.sendRoseSuccessBottomSheet)
    private val likeOptionOutBottomSheet: LinearLayout get() = findViewById(R.id.likeOptionOutBottomSheet)
    private val mainBackImageView: LinearLayout get() = findViewById(R.id.mainBackImageView)
    private val cardMainTurboImageView: CardView get() = findViewById(R.id.cardMainTurboImageView)
    private val view_pager: ViewPager get() = findViewById(R.id.view_pager)
    private val flagIcon: ImageView get() = findViewById(R.id.flagIcon)
    private val profileHeight: TextView get() = findViewById(R.id.profileHeight)
    private val mainScrollView: NestedScrollView get() = findViewById(R.id.mainScrollView)
    private val mainFeedCardLinearLayout: LinearLayout get() = findViewById(R.id.mainFeedCardLinearLayout)
    private val mainFeedCardFirstName: TextView get() = findViewById(R.id.mainFeedCardFirstName)
    private val mainFeedCardAge: TextView get() = findViewById(R.id.mainFeedCardAge)
    private val mainFeedCardDistanceTextView: TextView get() = findViewById(R.id.mainFeedCardDistanceTextView)
    private val mainFeedCardWantToKnowTextView: TextView get() = findViewById(R.id.mainFeedCardWantToKnowTextView)
    private val profileWork: TextView get() = findViewById(R.id.profileWork)
    private val mainMaritalStatusTextView: TextView get() = findViewById(R.id.mainMaritalStatusTextView)
    private val historyDescriptionProfile: LinearLayout get() = findViewById(R.id.historyDescriptionProfile)
    private val translate_description: TextView get() = findViewById(R.id.translate_description)
    private val translate_history: TextView get() = findViewById(R.id.translate_history)
    private val instagramRecyclerView: RecyclerView get() = findViewById(R.id.instagramRecyclerView)
    private val profileViewReportSpam: TextView get() = findViewById(R.id.profileViewReportSpam)
    private val pager_framelayout: FrameLayout get() = findViewById(R.id.pager_framelayout)
    private val profilePreviewShareProfile: TextView get() = findViewById(R.id.profilePreviewShareProfile)
    private val profileViewBack: ImageView get() = findViewById(R.id.profileViewBack)
    private val mainLikeSealImageView: ImageView get() = findViewById(R.id.mainLikeSealImageView)
    private val mainLikeImageView: ImageView get() = findViewById(R.id.mainLikeImageView)
    private val mainTurboImageView: ImageView get() = findViewById(R.id.mainTurboImageView)
    private val cardMainLikeImageView: CardView get() = findViewById(R.id.cardMainLikeImageView)
    private val likeAnimationView: LottieAnimationView get() = findViewById(R.id.likeAnimationView)
    private val sendRoseButton: Button get() = findViewById(R.id.sendRoseButton)
    private val sendRoseCancel: TextView get() = findViewById(R.id.sendRoseCancel)
    private val tenlovePlusButtonRose: Button get() = findViewById(R.id.tenlovePlusButtonRose)
    private val sendRose: LinearLayout get() = findViewById(R.id.sendRose)
    private val profileView: CircleImageView get() = findViewById(R.id.profileView)
    private val sendRoseHead: TextView get() = findViewById(R.id.sendRoseHead)
    private val sendRoseDesc: TextView get() = findViewById(R.id.sendRoseDesc)
    private val closeSheet: ImageView get() = findViewById(R.id.closeSheet)
    private val closeSheetFail: ImageView get() = findViewById(R.id.closeSheetFail)
    private val closeSheetSuccess: ImageView get() = findViewById(R.id.closeSheetSuccess)
    private val closeSheetLike: ImageView get() = findViewById(R.id.closeSheetLike)
    private val leftHoursTextView: TextView get() = findViewById(R.id.leftHoursTextView)
    private val sendRoseHeadSuccess: TextView get() = findViewById(R.id.sendRoseHeadSuccess)
    private val profileViewSuccess: CircleImageView get() = findViewById(R.id.profileViewSuccess)
    private val sendRoseNumber: TextView get() = findViewById(R.id.sendRoseNumber)
    private val historyUserSection: RelativeLayout get() = findViewById(R.id.historyUserSection)
    private val instagramTile: LinearLayout get() = findViewById(R.id.instagramTile)

    /**
     * Returns a bare explicit Intent for this activity, with no extras added.
     */
    fun getCallingIntent(context: Context): Intent =
        Intent(context, ProfilePreviewActivity::class.java)



    /**
     * The emitted Boolean is ignored, so any value posted to isMatched opens the match screen with
     * the chat id, name and image the view model holds for the match.
     */
    private val matchObserver = Observer<Boolean> {
        viewModel.navigator.navigateToMatchScreen(
            this, viewModel.user, viewModel.matchedChatId,
            viewModel.matchedUserName, viewModel.matchedUserImage
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_view)




        // Must run first: setView, setEmptyFielsView and setFeedView all read viewModel.user,
        // which this call is expected to fill from the intent.
        viewModel.setData(intent)
        viewModel.getHistories()
        viewModel.setInstagramAdapter(this)
        // Each observe call routes one view model stream to the matching observer below; isMatched
        // is observed directly with the plain LiveData API instead.
        observe(this, viewModel.reportUserLiveData, ::reportUserObserver)
        observe(this, viewModel.likeLiveData, ::likeObserver)
        observe(this, viewModel.historyLiveData, ::historyObserver)
        observe(this, viewModel.roseLiveData, ::sendRoseObserver)
        observe(this, viewModel.instagramLiveData, ::instagramObserver)
        observe(this, viewModel.deleteInstagramImagedata, ::deleteInstagramImageObserver)
        observe(this, viewModel.getTranslationLiveData, ::getTranslationObserver)
        observe(this, viewModel.translateLiveData, ::translateObserver)
        viewModel.isMatched.observe(this,matchObserver)

        // Assigned here because likeObserver and the back button read preferencesHelper later.
        viewModel.preferencesHelper = PreferencesHelper(this)
        viewModel.getTranslation()
        setView()

        // setFeedView reads viewModel.userLang at this moment; getTranslationObserver only stores
        // the language and does not refresh the translate labels afterwards.
        setEmptyFielsView()
        setFeedView()
        setListeners()
    }
    /**
     * Handles a translation reply; traducirFlag says which request it answers: 1 for the
     * description, 2 for the history texts. With flag 2 and two histories, listDescTranslate gains
     * two entries that pair by index with listImg, and a fresh adapter shows them.
     */
    fun translateObserver(result: Result<TranslateResponse>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                if (viewModel.traducirFlag == 1)
                {
                    // Only the first translation is used for the description; it is also stored in
                    // messageListOriginal, which the description toggle shows on later taps
                    // without a new request.
                    mainUserDescTextView.text=result.value.translations.get(0)
                    viewModel.messageListOriginal=result.value.translations.get(0) ?: ""
                }
                else if(viewModel.traducirFlag == 2)
                {
                    for (history in result.value.translations )
                    {viewModel.listDescTranslate.addAll(listOf(history ?: ""))}
                    sliderAdapter = HistoryAdapter(viewModel.listDescTranslate)
                    vpSlider.adapter = sliderAdapter
                    sliderAdapter.submitList(listImg)
                }
            }
            is Result.OnError -> {
                viewModel
                hideLoading(loadingLinearLayout)
            }
            else -> {}
        }
    }
    /**
     * Stores the language code of the user's translation setting; the rest of the screen compares
     * it with "es", "pt" and "en".
     */
    fun getTranslationObserver(result: Result<GetTranslationResponse>){
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.userLang=result.value.translation.lang

            }
            is Result.OnError -> {
                viewModel
                hideLoading(loadingLinearLayout)
            }
            else -> {}
        }
    }
    /**
     * Binds the four bottom sheets to BottomSheetBehavior objects kept in the view model, so
     * listeners and observers can expand or hide them by setting state.
     */
    private fun setView() {
        viewModel.sheetBehaviorConfirmSend =
            BottomSheetBehavior.from(sendRoseBottomSheet)
        viewModel.sheetBehaviorFail =
            BottomSheetBehavior.from(sendRoseFailBottomSheet)
        viewModel.sheetBehaviorSuccess =
            BottomSheetBehavior.from(sendRoseSuccessBottomSheet)
        viewModel.sheetBehaviorLikeOptionOut =
            BottomSheetBehavior.from(likeOptionOutBottomSheet)


        // The back and turbo buttons are made invisible on this screen.
        mainBackImageView.visibility = View.INVISIBLE
        cardMainTurboImageView.visibility = View.INVISIBLE

        if (viewModel.user.images.sortedBy { userImage -> userImage.order }.isNotEmpty()) {
            // Keeping as many offscreen pages as there are images keeps every photo page alive
            // once built.
            view_pager.offscreenPageLimit = viewModel.user.images.size
            // Images are shown in ascending order; orders 2, 0, 1 display as 0, 1, 2.
            viewModel.mPagerAdapter = ProfileImageAdapter(
                supportFragmentManager,
                viewModel.user.images.size,
                viewModel.user.images.sortedBy { it.order })
            view_pager.adapter = viewModel.mPagerAdapter

        }
    }

    override fun onDestroy() {
        // The view model unregisters its receiver before the activity's own teardown runs.
        viewModel.unregisterReceiver(this)
        super.onDestroy()

    }

    /**
     * Reverse-geocodes the user's latitude and longitude to at most one address and shows the flag
     * drawable World returns for its country code. With no address, or on IOException, the flag
     * view is left as it was.
     */
    private fun setFlag(feedCard: User) {
        val gcd = Geocoder(this, Locale.getDefault())
        var addresses: List<Address>
        try {
            addresses = gcd.getFromLocation(feedCard.latitude, feedCard.longitude, 1)
            if (addresses.isNotEmpty()) {
                val code = addresses[0].countryCode
                val name = addresses[0].countryName
                val flag = World.getFlagOf(code)
                flagIcon.setImageResource(flag)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun setEmptyFielsView(){
        val hasOccupation = !viewModel.user.ocupation.isNullOrEmpty()
        val hasProfession = viewModel.user.profession.isNotEmpty()
        // Only hasHeight is used, and it is true when height is not exactly 0.0. A zero height
        // shows "--".
        val hasHeight = !viewModel.user.height.equals(0.0)
        val hasStudies = viewModel.user.studies.isNotEmpty()

        if(!hasHeight){
            profileHeight.text = "--"
        }
    }

    /**
     * Sizes the feed card to the scroll view's measured width and height so the card fills the
     * first screen. Before layout both are 0, which is why it runs from the one-shot layout
     * listener in setListeners.
     */
    private fun setImageViewHeight() {
        val width = mainScrollView.width
        val height = mainScrollView.height
        val params = LinearLayout.LayoutParams(width, height)
        mainFeedCardLinearLayout.layoutParams = params
    }

    /**
     * Fills the card fields from viewModel.user; fields with no value show "--".
     */
    private fun setFeedView() {

        mainFeedCardFirstName.text = viewModel.user.getName()
        mainFeedCardAge.text = DateUtility.getAge(viewModel.user.birthDate).toString()
        setFlag(viewModel.user)
        val header = getString(
            R.string.main_name_with_age_format,
            viewModel.user.getName(),
            DateUtility.getAge(viewModel.user.birthDate)
        )
        val spannable1 = SpannableString(header)
        spannable1.setSpan(
            StyleSpan(Typeface.NORMAL),
            viewModel.user.firstName.length,
            spannable1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Distance comes from viewModel.distance, not from the user object.
        mainFeedCardDistanceTextView.text =
            getString(R.string.main_distance_with_format1, viewModel.distance)
        // Height is printed with an "m" suffix, e.g. 1.75 becomes "1.75m".
        profileHeight.text = viewModel.user.height.toString() + "m"
        // Searching both F and C gives the "multiple" label, F alone gives friendship, and
        // anything else, including C alone or neither, gives the couple label.
        status = if (viewModel.user.searching.contains(Search.F.toString()) && viewModel.user.searching.contains(
                Search.C.toString()
            )
        ) {
            getString(R.string.main_want_to_know_multiple)
        } else if (viewModel.user.searching.contains(Search.F.toString())) {
            getString(R.string.main_want_to_know_friendship)
        } else {
            getString(R.string.main_want_to_know_with_couple)
        }
        val spannable2 = SpannableString(status)
        // Bold runs from index 0 to length - 1 with exclusive ends, so the last character stays
        // regular; for a 10-character label, characters 0 to 8 are bold.
        spannable2.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            status.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mainFeedCardWantToKnowTextView.text = spannable2
        if ( viewModel.user.ocupation!!.isEmpty()) {
            profileWork.text = "--"
        } else {
            profileWork.text = viewModel.user.ocupation
        }
        // Marital status is compared with the enum names W, M, D and S; any other value shows
        // "--".
        if (viewModel.user.maritalStatus == MaritalStatus.W.toString()) {
            mainMaritalStatusTextView.setText(R.string.marital_status_widow)
        } else if (viewModel.user.maritalStatus == MaritalStatus.M.toString()) {
            mainMaritalStatusTextView.setText(R.string.marital_status_married)
        } else if (viewModel.user.maritalStatus == MaritalStatus.D.toString()) {
            mainMaritalStatusTextView.setText(R.string.marital_status_divorced)
        } else if (viewModel.user.maritalStatus == MaritalStatus.S.toString()) {
            mainMaritalStatusTextView.setText(R.string.marital_status_single)
        } else {
            mainMaritalStatusTextView.text = "--"
        }


        // An empty description hides the whole description block. Otherwise the text is shown, and
        // the translate label is named for userLang; a language other than es, pt or en leaves the
        // label's layout text.
        if (viewModel.user.desc.isEmpty()) {
            historyDescriptionProfile.visibility = View.GONE
        } else {
            mainUserDescTextView.text = viewModel.user.desc
            translate_description.visibility = View.VISIBLE
            if (viewModel.userLang=="es")
            {
                translate_description.text =resources.getString(R.string.show_in_spanish)
            }
            else if (viewModel.userLang=="pt")
            {
                translate_description.text =resources.getString(R.string.show_in_portuguese)
            }
            else if (viewModel.userLang=="en")
            {
                translate_description.text =resources.getString(R.string.show_in_english)
            }
        }


        // The Instagram grid has three columns; its adapter lives in the view model and is filled
        // by addItemsToAdapter in instagramObserver.
        instagramRecyclerView.layoutManager=GridLayoutManager(this, 3)
        instagramRecyclerView.adapter=viewModel.instagramAdapter
        // Reporting is hidden on the viewer's own profile.
        profileViewReportSpam.visibility = if (viewModel.isMyProfile) View.GONE else View.VISIBLE

    }

    /**
     * Inflates the report layout and gives it, with this activity as callback, to a ReportFragment
     * added by tag with no container. commitAllowingStateLoss lets the commit go ahead even after
     * state has been saved.
     */
    private fun showReportDialog() {
        var dialogView : View = layoutInflater.inflate(R.layout.fragment_report, null)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val frag = ReportFragment(this, dialogView)
        fragmentTransaction.add(frag, REPORT_FRAGMENT_TAG)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun setListeners() {
            // Tapping the photo frame moves to the next page and wraps to 0 once currentItem
            // reaches childCount - 1; with three child pages the order is 0, 1, 2, 0.
            pager_framelayout.setOnClickListener {
                if (view_pager.currentItem < view_pager.childCount - 1) {
                    view_pager.currentItem = view_pager.currentItem + 1

                } else {
                    view_pager.currentItem = 0

                }

            }

            profilePreviewShareProfile.setOnClickListener {
                viewModel.shareApp(this)
            }

            // The listener removes itself after its first call, so the card is sized once, after
            // the first layout pass.
            mainScrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setImageViewHeight()
                    mainScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

        view_pager.setOnClickListener { }

        mainScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollBounds = Rect()
            v?.getHitRect(scrollBounds)

            mainFeedCardFirstName.getLocalVisibleRect(scrollBounds)
        }

        profileViewBack.setOnClickListener {
            viewModel.preferencesHelper.showPlusFeatures
            finish()
        }

        profileViewReportSpam.setOnClickListener {
            showReportDialog()
        }

        // Likes without the animation via like(false, false), only outside chat and not on the
        // viewer's own profile. A like on a non-top profile first sets the global
        // Constants.isFlechazo flag. The action buttons are disabled after the tap whether or not
        // the network check passed; only the rose-failure branch of sendRoseObserver enables them
        // again.
        mainLikeSealImageView.setOnClickListener {
            if (!viewModel.isChat && !viewModel.isMyProfile) {
                if (isNetworkAvailable()) {
                    if (!viewModel.isTopProfile) {
                        Constants.isFlechazo = true
                    }
                    viewModel.like(false, false)
                } else {
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
                }
                setButtonsClickable(false)
            }
        }

        // This tap sends nothing itself: it swaps the like card for the animation, and the request
        // goes out when the animation ends. Offline, an error is shown and no animation plays.
        mainLikeImageView.setOnClickListener {
            if (!viewModel.isChat && !viewModel.isMyProfile) {
                if (isNetworkAvailable()) {
                    cardMainLikeImageView.visibility = View.INVISIBLE
                    likeAnimationView.visibility = View.VISIBLE
                    likeAnimationView.playAnimation()
                } else {
                    showError(coordinatorLayout, getString(R.string.exception_message_no_connection))
                }
            }
        }

        likeAnimationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
            }

            // Restores the like card, hides the animation and only then sends like(true, false);
            // the reply arrives in likeObserver.
            override fun onAnimationEnd(animation: Animator) {
                cardMainLikeImageView.visibility = View.VISIBLE
                likeAnimationView.visibility = View.INVISIBLE
                viewModel.like(true, false)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })

        // The confirm sheet is hidden before sendRose is called; the outcome arrives in
        // sendRoseObserver.
        sendRoseButton.setOnClickListener {
            viewModel.sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.sendRose()
        }
        sendRoseCancel.setOnClickListener {
            viewModel.sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // From the rose-failure sheet this opens the Plus subscription screen for the viewed user.
        tenlovePlusButtonRose.setOnClickListener {
            viewModel.sheetBehaviorFail.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.navigator.navigateToPlusSubscription(this, viewModel.user)
        }

        // Opens the rose confirmation sheet filled with the user's first image (an empty URL plus
        // the profile icon resource when there are no images) and first name; the description
        // string takes the first name twice.
        sendRose.setOnClickListener {
            if (!viewModel.isChat && !viewModel.isMyProfile) {
                viewModel.sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_EXPANDED
                ImageUtility.setImage(
                    this, profileView,
                    if (viewModel.user.images.isNotEmpty()) viewModel.user.images[0].url else "",
                    R.drawable.ic_profile_icon
                )
                sendRoseHead.text = getString(R.string.send_rose_to, viewModel.user.firstName)
                sendRoseDesc.text = getString(
                    R.string.send_rose_desc,
                    viewModel.user.firstName,
                    viewModel.user.firstName
                )
            }
        }

        closeSheet.setOnClickListener {
            viewModel.sheetBehaviorConfirmSend.state = BottomSheetBehavior.STATE_HIDDEN
        }
        closeSheetFail.setOnClickListener {
            viewModel.sheetBehaviorFail.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Closing the success sheet also runs isTopProfileconfig, broadcasts a feed update and
        // closes this screen.
        closeSheetSuccess.setOnClickListener {
            viewModel.sheetBehaviorSuccess.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.isTopProfileconfig()
            broadcastUpdateFeed()
            finish()
        }
        closeSheetLike.setOnClickListener {
            viewModel.sheetBehaviorLikeOptionOut.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Toggles the description between original and translated text; nothing happens when
        // userLang is "es". translateDescriptionStatus 0 means original shown, 1 means translated
        // shown. The first switch to translated with an empty messageList records the text and
        // sends a translate request with traducirFlag 1. Later switches reuse the stored
        // translation in messageListOriginal, since messageList is then non-empty.
        translate_description.setOnClickListener {
            viewModel.sheetBehaviorLikeOptionOut.state = BottomSheetBehavior.STATE_HIDDEN
            if (viewModel.userLang !="es"){
                if (viewModel.translateDescriptionStatus ==0 && viewModel.messageList.size > 0) {
                    mainUserDescTextView.text = viewModel.messageListOriginal
                    viewModel.translateDescriptionStatus = 1
                    // The label changes to "show original" at once, before the translation reply
                    // arrives.
                    translate_description.text =resources.getString(R.string.show_original)
                }
                else if (viewModel.translateDescriptionStatus ==0) {
                    viewModel.messageList += mainUserDescTextView.text.toString()
                    viewModel.traducirFlag=1
                    viewModel.translate()
                    viewModel.translateDescriptionStatus = 1
                    translate_description.text =resources.getString(R.string.show_original)
                }
                else if (viewModel.translateDescriptionStatus ==1) {
                    // Going back to the original always restores user.desc and the label for
                    // userLang.
                    mainUserDescTextView.text =viewModel.user.desc
                    viewModel.translateDescriptionStatus  = 0
                    if (viewModel.userLang=="es")
                    {
                        translate_description.text =resources.getString(R.string.show_in_spanish)
                    }
                    else if (viewModel.userLang=="pt")
                    {
                        translate_description.text =resources.getString(R.string.show_in_portuguese)
                    }
                    else if (viewModel.userLang=="en")
                    {
                        translate_description.text =resources.getString(R.string.show_in_english)
                    }
                }
            }
        }
        // Same three-way toggle for the history slides, using translateHistoryStatus. A cached
        // listDescTranslate is shown without a request; an empty one triggers translate() with
        // traducirFlag 2, and translateObserver builds the adapter. Every switch replaces the
        // pager adapter, while listImg stays the same.
        translate_history.setOnClickListener {
            viewModel.sheetBehaviorLikeOptionOut.state = BottomSheetBehavior.STATE_HIDDEN
            if (viewModel.userLang !="es"){
                if (viewModel.translateHistoryStatus==0 && viewModel.listDescTranslate.size > 0) {
                    viewModel.translateHistoryStatus=1
                    sliderAdapter = HistoryAdapter(viewModel.listDescTranslate)
                    vpSlider.adapter = sliderAdapter
                    sliderAdapter.submitList(listImg)
                    translate_history.text =resources.getString(R.string.show_original)
                }else if (viewModel.translateHistoryStatus==0) {

                    viewModel.translateHistoryStatus=1
                    viewModel.traducirFlag=2
                    viewModel.translate()
                    translate_history.text =resources.getString(R.string.show_original)
                }
                else if (viewModel.translateHistoryStatus==1)
                {
                    viewModel.translateHistoryStatus=0
                    sliderAdapter = HistoryAdapter(viewModel.listDesc)
                    vpSlider.adapter = sliderAdapter
                    sliderAdapter.submitList(listImg)
                    if (viewModel.userLang=="es")
                    {
                        translate_history.text =resources.getString(R.string.show_in_spanish)
                    }
                    else if (viewModel.userLang=="pt")
                    {
                        translate_history.text =resources.getString(R.string.show_in_portuguese)
                    }
                    else if (viewModel.userLang=="en")
                    {
                        translate_history.text =resources.getString(R.string.show_in_english)
                    }
                }
            }
        }
    }

    /**
     * Forwards the text entered in the report dialog to the view model; the outcome arrives in
     * reportUserObserver.
     */
    override fun reportUser(text:String) {
        viewModel.reportUser(text)
    }

    /**
     * Skipping the report sends like(false, false), the same call as the seal button, and closes
     * the screen.
     */
    override fun reportUserSkip() {
        viewModel.like(false, false)
        finish()
    }

    /**
     * showError is used to display the success message here, not only errors.
     */
    fun reportUserObserver(result:Result<Boolean>){
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                showError(coordinatorLayout, getString(R.string.user_reported))

            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Delegates to the navigator so feed screens can refresh after a like or a rose.
     */
    private fun broadcastUpdateFeed() {
        viewModel.navigator.broadcastUpdateFeed(this)
    }

    /**
     * A null liked means the like was not applied: the reply then carries the time left, which is
     * shown in the out-of-likes sheet, and the buttons stay disabled. Otherwise a match opens the
     * match screen, then the feed is refreshed. The screen either goes home or finishes.
     */
    fun likeObserver(result: Result<LikeEntityResponse>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                if (result.value.liked == null) {
                    // Values above 9 print as they are; others get " 0" in front. With hoursLeft 5
                    // and minutesLeft 30 the text becomes " 05 : 30  ".
                    val hoursLeftString =
                        if (result.value.hoursLeft != null && result.value.hoursLeft!!.toInt() > 9) result.value.hoursLeft.toString() else " 0" + result.value.hoursLeft
                    val minutesLeftString =
                        if (result.value.minutesLeft != null && result.value.minutesLeft!!.toInt() > 9) result.value.minutesLeft.toString() else " 0" + result.value.minutesLeft

                    leftHoursTextView.text =
                        "$hoursLeftString : $minutesLeftString  "
                    viewModel.sheetBehaviorLikeOptionOut.state = BottomSheetBehavior.STATE_EXPANDED
                    hideLoading(loadingLinearLayout)
                    setButtonsClickable(false)

                } else {
                    if (result.value.matched) {
                        // A missing chatId is stored as 0 before opening the match screen.
                        viewModel.elementId = result.value.chatId ?: 0
                         viewModel.navigator.navigateToMatchScreen(
                            this, viewModel.ownerUser, viewModel.elementId,
                            viewModel.gotRoseFromName, viewModel.gotRoseFromImage
                        )
                    }

                    hideLoading(loadingLinearLayout)
                    broadcastUpdateFeed()
                    viewModel.isTopProfileconfig()
                    // The february14 preference is cleared here, so the home screen with argument
                    // 1 opens only once and only for a like that did not match; every other case
                    // finishes this screen.
                    if (viewModel.preferencesHelper.february14 && !result.value.matched) {
                        viewModel.preferencesHelper.february14 = false
                        viewModel.navigator.navigateToHome(
                            this,
                            viewModel.ownerUser,
                            1
                        )
                    } else {
                        finish()
                    }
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
     * A value of 0 means the rose was sent, and the success sheet shows the user's name and first
     * image. Any other value opens the failure sheet, shows that number in sendRoseNumber (e.g. 3
     * shows "3") and enables the action buttons again.
     */
    fun sendRoseObserver(result: Result<Int>) {

        when (result) {

            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                if (result.value == 0) {
                    viewModel.sheetBehaviorSuccess.state = BottomSheetBehavior.STATE_EXPANDED
                    sendRoseHeadSuccess.text =
                        getString(R.string.rose_sent_head, viewModel.user.firstName)

                    ImageUtility.setImage(
                        this, profileViewSuccess,
                        if (viewModel.user.images.isNotEmpty()) viewModel.user.images[0].url else "",
                        R.drawable.ic_profile_icon
                    )

                } else {
                    viewModel.sheetBehaviorFail.state = BottomSheetBehavior.STATE_EXPANDED
                    sendRoseNumber.text = "${result.value}"
                    setButtonsClickable(true)
                }
            }
            is Result.OnError -> {
                viewModel
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * On success, Instagram images are requested whether or not there are histories. For a
     * non-empty list, each history adds its description to listDesc and its image to listImg in
     * the same order, so index i of both belongs to one history. The pager and its dot indicator
     * are then built from them.
     */
    fun historyObserver(result: Result<List<History>>) {
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.getInstagramImages()
                if (result.value.isNotEmpty()) {
                    historyUserSection.visibility = View.VISIBLE
                    translate_history.visibility = View.VISIBLE
                    if (viewModel.userLang=="es")
                    {
                        translate_history.text =resources.getString(R.string.show_in_spanish)
                    }
                    else if (viewModel.userLang=="pt")
                    {
                        translate_history.text =resources.getString(R.string.show_in_portuguese)
                    }
                    else if (viewModel.userLang=="en")
                    {
                        translate_history.text =resources.getString(R.string.show_in_english)
                    }
                    var historyList:List<UserImage> =listOf()
                    result.value.forEach { history ->
                        var historyUserImages =
                            listOf(
                                UserImage(
                                    history.id, history.idUser,
                                    history.urlImage, history.ordering
                                )
                            )
                        viewModel.listDesc.add(history.description)
                        listImg.add(history.urlImage)
                        historyList+=historyUserImages
                    }
// Init ViewPager2
                    vpSlider = findViewById<ViewPager2>(R.id.vpSlider)
                    sliderAdapter = HistoryAdapter(viewModel.listDesc)
                    vpSlider.adapter = sliderAdapter
                    sliderAdapter.submitList(listImg)

// Init CircleIndicator
                    val indicator = findViewById<CircleIndicator3>(R.id.indicator)
                    indicator.setViewPager(vpSlider)
                }
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                // As on success, the Instagram images are requested, so that section can fill.
                viewModel.getInstagramImages()
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Returns a fixed list of two image URLs.
     */
    private fun getWallpapers(): List<String> {
        var urls = ArrayList<String>()

        urls.add("https://media.example/Images/22efe315-1d5d-47fe-ab34-34543990c3b2.jpg")
        urls.add("https://media.example/Images/214f36d7-1e1b-48e1-9d50-fb678bb0be54.jpg")

        return urls
    }
    /**
     * After a deletion the grid is redrawn with notifyDataSetChanged, and showError displays the
     * success message.
     */
    fun deleteInstagramImageObserver(result: Result<Boolean>){
        when (result) {
            is Result.OnLoading -> {
                showLoading(loadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(loadingLinearLayout)
                viewModel.instagramAdapter.notifyDataSetChanged()
                showError(coordinatorLayout, getString(R.string.instagram_image_deleted_successfully))
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * The loading state shows no overlay here. The Instagram tile is shown only for a non-empty
     * list, but the list is passed to the adapter either way. An error hides the tile.
     */
    fun instagramObserver(result:Result<List<Datum>>){

        when (result) {
            is Result.OnLoading -> {
            }
            is Result.OnSuccess -> {

                hideLoading(loadingLinearLayout)

                Log.e("media", result.value.toString())
                if (result.value.isNotEmpty())
                {
                    instagramTile?.visibility = View.VISIBLE
                }
                else
                {
                    instagramTile?.visibility = View.GONE
                }
                viewModel.addItemsToAdapter(result.value)
            }
            is Result.OnError -> {
                hideLoading(loadingLinearLayout)
                instagramTile?.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Called back for a grid item; only the Instagram id is forwarded, and the Datum item is not
     * used.
     */
    override fun deleteImage(instagramId: Long, item: Datum) {
        viewModel.deleteInstagramImage(instagramId)
    }

    /**
     * Sets the clickable flag on the five action views together; called with false after a seal
     * like and on the out-of-likes reply, and with true after a failed rose.
     */
    fun setButtonsClickable(clickable: Boolean) {
        mainLikeSealImageView.isClickable = clickable
        mainBackImageView.isClickable = clickable
        sendRose.isClickable = clickable
        mainLikeImageView.isClickable = clickable
        mainTurboImageView.isClickable = clickable

    }
}
