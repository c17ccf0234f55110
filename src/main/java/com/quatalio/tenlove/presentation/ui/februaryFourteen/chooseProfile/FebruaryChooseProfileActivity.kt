/*
 * Shows four blurred profile cards and lets the user pick one, reveal its photo and then open the
 * full profile. onCreate registers three observers and then requests the profile list.
 * get14FebreroProfilesObserver chooses one image URL per card, loads it blurred, and fills
 * viewModel.usersProfiles in card order. Each card's click listener moves through a three-step
 * state held in the view model: choose and lock the other cards, then reveal the photo, then fetch
 * the user. getUserByIdObserver then opens the preview screen. The activity and the view model
 * share the chosen user, the four URLs, the profile list and the preferences helper.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.chooseProfile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.entity.response.SetFlechazoResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds no screen state of its own: selection state, URLs and the profile list all live in the
 * view model, and the activity only reads and writes them.
 */
class FebruaryChooseProfileActivity: BaseActivity() {

    private val viewModel: FebruaryChooseProfileViewModel by viewModel()

    /**
     * Each view property is a getter that calls findViewById on every access, so nothing is
     * cached, and it can only be used after setContentView in onCreate.
     */
    private val newLoadingLinearLayout: LinearLayout get() = findViewById(R.id.newLoadingLinearLayout)
    private val chooseProfileFebruary: CoordinatorLayout get() = findViewById(R.id.chooseProfileFebruary)
    private val firstImageFebruary: ImageView get() = findViewById(R.id.firstImageFebruary)
    private val secondImageFebruary: ImageView get() = findViewById(R.id.secondImageFebruary)
    private val thirdImageFebruary: ImageView get() = findViewById(R.id.thirdImageFebruary)
    private val fourtImageFebruary: ImageView get() = findViewById(R.id.fourtImageFebruary)
    private val ic_unlock_february_1: ImageView get() = findViewById(R.id.ic_unlock_february_1)
    private val ic_unlock_february_2: ImageView get() = findViewById(R.id.ic_unlock_february_2)
    private val ic_unlock_february_3: ImageView get() = findViewById(R.id.ic_unlock_february_3)
    private val ic_unlock_february_4: ImageView get() = findViewById(R.id.ic_unlock_february_4)
    private val title_lock_profile: TextView get() = findViewById(R.id.title_lock_profile)
    private val subtitle_lock_profile: TextView get() = findViewById(R.id.subtitle_lock_profile)
    private val selectFirstProfile: RelativeLayout get() = findViewById(R.id.selectFirstProfile)
    private val selectSecondProfile: RelativeLayout get() = findViewById(R.id.selectSecondProfile)
    private val selectThirdProfile: RelativeLayout get() = findViewById(R.id.selectThirdProfile)
    private val selectFourtProfile: RelativeLayout get() = findViewById(R.id.selectFourtProfile)
    private val back_february: TextView get() = findViewById(R.id.back_february)

    /**
     * Builds an explicit Intent for this activity with no extras attached.
     */
    fun getCallingIntent(context: Context): Intent =
        Intent(context, FebruaryChooseProfileActivity::class.java)

    override fun onCreate(saveInstaceState: Bundle?) {
        super.onCreate(saveInstaceState)

        // Must run before setListeners and any view getter, because they look up ids in this
        // layout.
        setContentView(R.layout.activity_14_february_unlocked_profile)

        // Passes the launching intent to the view model before any request is made.
        viewModel.setData(intent, baseContext)

        // Observers are attached before get14FebreroProfiles is started so the list request's
        // results reach get14FebreroProfilesObserver.
        observe(this, viewModel.get14FebreroProfilesLiveData, ::get14FebreroProfilesObserver)
        observe(this, viewModel.setFlechazoLiveData, ::setFlechazoObserver)
        observe(this, viewModel.getUserByIdInteractorLiveData, ::getUserByIdObserver)

        // The list is emptied before the request. The success path appends exactly four cards, so
        // indexes 0 to 3 line up with the first to fourth card that the click listeners read.
        viewModel.usersProfiles = arrayListOf()

        viewModel.get14FebreroProfiles()

        setView()

        setListeners()

        // The success path of getUserByIdObserver writes the february14 flag through this helper.
        // That path can only be reached after a card reaches its third tap.
        viewModel.preferencesHelper = PreferencesHelper(this)
    }

    /**
     * Goes home with the current user and the value 1, then closes this screen, just like the
     * back_february text.
     */
    override fun onBackPressed() {
        viewModel.navigator.navigateToHome(this, viewModel.user, 1)
        finish()
    }

    private fun setView() {
        with(viewModel) { }
    }

    /**
     * Shows the loading layout while the user is fetched. On success it hides the loading layout,
     * stores the february14 flag and opens the preview with the fetched user. The distance passed
     * comes from chosenUser, the feed card picked earlier, not from the fetched User. Errors go to
     * catchError on the coordinator layout.
     */
    fun getUserByIdObserver(result: Result<User>) {
        when(result) {
            is Result.OnLoading -> {
                showLoading(newLoadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(newLoadingLinearLayout)
                Log.e("distance", viewModel.chosenUser.distance.toString())
                // The flag is written before navigating, so it is already stored when the preview
                // screen starts.
                viewModel.preferencesHelper.february14 = true
                viewModel.navigator.navigateToProfilePreviewWithDistance(this, result.value, viewModel.user, false, viewModel.chosenUser.distance)
            }
            is Result.OnError -> {
                hideLoading(newLoadingLinearLayout)
                catchError(chooseProfileFebruary, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Success and error are handled. Loading results for the flechazo produce no change on
     * screen.
     */
    fun setFlechazoObserver(result: Result<SetFlechazoResponse>) {
        when(result) {
            is Result.OnSuccess -> {
                // Success only prints to standard output. The card state was already advanced in
                // the click listener when setFlechazo was called, so the screen does not change
                // here.
                System.out.println("Se eligio el perfil del 14 de febrero.")
            }
            is Result.OnError -> {
                catchError(chooseProfileFebruary, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Handles the profile list request and expects at least four entries in flechazos, because
     * indexes 0 to 3 are read directly. Fewer entries throw an index exception. Loading shows the
     * loading layout, and an error hides it and reports through catchError.
     */
    fun get14FebreroProfilesObserver(result: Result<Get14FebreroProfilesResponse>) {
        when(result) {
            is Result.OnLoading -> {
                showLoading(newLoadingLinearLayout)
            }
            is Result.OnSuccess -> {
                hideLoading(newLoadingLinearLayout)
                // A repeated profile shows its second image when it has one
                if (result.value.flechazos[0].feedCard.images.size > 0) {
                    // Worked cases: repetido false with three images gives images[0]; repetido
                    // true with three images gives images[1]; repetido true with one image gives
                    // images[0]. With zero images the outer check fails and the view model URL
                    // keeps whatever value it already had.
                    if (!result.value.flechazos[0].repetido || !(result.value.flechazos[0].feedCard.images.size >= 2)) {
                        viewModel.url1 = result.value.flechazos[0].feedCard.images[0].url
                    } else {
                        viewModel.url1 = result.value.flechazos[0].feedCard.images[1].url
                    }
                }

                if (result.value.flechazos[1].feedCard.images.size > 0) {
                    if (!result.value.flechazos[1].repetido || !(result.value.flechazos[1].feedCard.images.size >= 2)) {
                        viewModel.url2 = result.value.flechazos[1].feedCard.images[0].url
                    } else {
                        viewModel.url2 = result.value.flechazos[1].feedCard.images[1].url
                    }
                }

                if (result.value.flechazos[2].feedCard.images.size > 0) {
                    if (!result.value.flechazos[2].repetido || !(result.value.flechazos[2].feedCard.images.size >= 2)) {
                        viewModel.url3 = result.value.flechazos[2].feedCard.images[0].url
                    } else {
                        viewModel.url3 = result.value.flechazos[2].feedCard.images[1].url
                    }
                }

                if (result.value.flechazos[3].feedCard.images.size > 0) {
                    if (!result.value.flechazos[3].repetido || !(result.value.flechazos[3].feedCard.images.size >= 2)) {
                        viewModel.url4 = result.value.flechazos[3].feedCard.images[0].url
                    } else {
                        viewModel.url4 = result.value.flechazos[3].feedCard.images[1].url
                    }
                }

                // Only a non-empty URL is loaded blurred into its card. An empty one leaves the
                // ImageView as the layout draws it, and the same check is repeated before the
                // unblurred load at reveal time.
                if (viewModel.url1.length > 0)
                 addImageViewProfileBlur(viewModel.url1, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.firstImageFebruary))

                if (viewModel.url2.length > 0)
                 addImageViewProfileBlur(viewModel.url2, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.secondImageFebruary))

                if (viewModel.url3.length > 0)
                 addImageViewProfileBlur(viewModel.url3, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.thirdImageFebruary))

                if (viewModel.url4.length > 0)
                 addImageViewProfileBlur(viewModel.url4, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.fourtImageFebruary))

                // Appended in flechazo order, so usersProfiles[n] belongs to card n+1. A second
                // success without the reset in onCreate would append four more after these.
                viewModel.usersProfiles.add(result.value.flechazos[0].feedCard)
                viewModel.usersProfiles.add(result.value.flechazos[1].feedCard)
                viewModel.usersProfiles.add(result.value.flechazos[2].feedCard)
                viewModel.usersProfiles.add(result.value.flechazos[3].feedCard)

                // If any entry's userSelect converts to 1, the activity finishes straight away
                // without navigating home. The profiles have still been loaded and stored at that
                // point.
                for (profile in result.value.flechazos) {
                    if (profile.userSelect.toInt() == 1)
                        finish()
                }
            }
            is Result.OnError -> {
                hideLoading(newLoadingLinearLayout)
                catchError(chooseProfileFebruary, result.throwable)
            }
            else -> {}
        }
    }

    /**
     * Each card's listener reads and writes its own counter in the view model: 0 means not chosen,
     * 1 means chosen but still blurred, and 2 means revealed. The four listeners differ only in
     * card index, URL, counter and which other cards they lock.
     */
    private fun setListeners() {
        firstImageFebruary.setOnClickListener {
            if (viewModel.unlock_profile_1 == 0) {
                // Needs the list to have loaded. Until then usersProfiles is empty and index 0 is
                // out of range.
                viewModel.chosenUser = viewModel.usersProfiles[0]

                // The flechazo request is sent on the first tap, before any of the lock changes
                // below. Its result is only reported through setFlechazoObserver.
                viewModel.setFlechazo(viewModel.chosenUser.id)

                // This card's unlock icon is hidden, and the other three are made non-clickable
                // with their icons switched to the lock drawable. Their counters stay at 0, but
                // they can no longer be tapped, so only this card moves on to steps 1 and 2.
                ic_unlock_february_1.visibility = View.GONE
                viewModel.unlock_profile_1 = 1
                secondImageFebruary.isClickable = false
                ic_unlock_february_2.setBackgroundResource(R.drawable.ic_lock_february)
                thirdImageFebruary.isClickable = false
                ic_unlock_february_3.setBackgroundResource(R.drawable.ic_lock_february)
                fourtImageFebruary.isClickable = false
                ic_unlock_february_4.setBackgroundResource(R.drawable.ic_lock_february)

                // The title is the unlock string followed by the chosen first name. The span
                // starts at the string's length and ends at the combined length, so only the name
                // is purple. For example, a 10-character string plus "Ana" colors positions 10 to
                // 13.
                val str = SpannableString(getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName)
                str.setSpan(ForegroundColorSpan(resources.getColor(R.color.title_february_purple)), getString(R.string.title_unlock_profile).length, (getString(
                    R.string.title_unlock_profile
                ) + viewModel.chosenUser.firstName).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title_lock_profile.setText(str, TextView.BufferType.SPANNABLE)

                subtitle_lock_profile.visibility = View.GONE
            } else if (viewModel.unlock_profile_1 == 1) {
                // The second tap loads the same URL without blur into the same ImageView,
                // replacing the blurred picture. The card container then rotates to 360 degrees on
                // the Y axis over 1500 ms.
                if (viewModel.url1.length > 0)
                 addImageViewProfile(viewModel.url1, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.firstImageFebruary))
                selectFirstProfile.animate()
                    .rotationY(360f)
                    .setDuration(1500)
                    .start()

                // The counter moves to 2 straight away rather than when the animation ends. A tap
                // during the rotation therefore already goes on to fetch the user.
                viewModel.unlock_profile_1 = 2
            } else if (viewModel.unlock_profile_1 == 2) {
                // The third and any later tap fetch the chosen user again, and getUserByIdObserver
                // opens the preview. The back text is shown and made clickable at the same time.
                viewModel.getUserById(viewModel.chosenUser.id)
                back_february.visibility = View.VISIBLE
                back_february.isClickable = true

            }
        }

        // Same three steps for the second card, using usersProfiles[1], url2 and unlock_profile_2,
        // and locking cards one, three and four.
        secondImageFebruary.setOnClickListener {
            if (viewModel.unlock_profile_2 == 0) {
                viewModel.chosenUser = viewModel.usersProfiles[1]

                viewModel.setFlechazo(viewModel.chosenUser.id)

                ic_unlock_february_2.visibility = View.GONE
                viewModel.unlock_profile_2 = 1
                firstImageFebruary.isClickable = false
                ic_unlock_february_1.setBackgroundResource(R.drawable.ic_lock_february)
                thirdImageFebruary.isClickable = false
                ic_unlock_february_3.setBackgroundResource(R.drawable.ic_lock_february)
                fourtImageFebruary.isClickable = false
                ic_unlock_february_4.setBackgroundResource(R.drawable.ic_lock_february)

                val str = SpannableString(getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName)
                str.setSpan(ForegroundColorSpan(resources.getColor(R.color.title_february_purple)), getString(R.string.title_unlock_profile).length, (getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title_lock_profile.setText(str, TextView.BufferType.SPANNABLE)

                subtitle_lock_profile.visibility = View.GONE


            } else if (viewModel.unlock_profile_2 == 1) {
                if (viewModel.url2.length > 0)
                 addImageViewProfile(viewModel.url2, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.secondImageFebruary))
                selectSecondProfile.animate()
                    .rotationY(360f)
                    .setDuration(1500)
                    .start()

                viewModel.unlock_profile_2 = 2
            } else if (viewModel.unlock_profile_2 == 2) {
                viewModel.getUserById(viewModel.chosenUser.id)
                back_february.visibility = View.VISIBLE
                back_february.isClickable = true
            }
        }

        // Same three steps for the third card, using usersProfiles[2], url3 and unlock_profile_3,
        // and locking cards one, two and four.
        thirdImageFebruary.setOnClickListener {
            if (viewModel.unlock_profile_3 == 0) {
                viewModel.chosenUser = viewModel.usersProfiles[2]

                viewModel.setFlechazo(viewModel.chosenUser.id)

                ic_unlock_february_3.visibility = View.GONE
                viewModel.unlock_profile_3 = 1
                firstImageFebruary.isClickable = false
                ic_unlock_february_1.setBackgroundResource(R.drawable.ic_lock_february)
                secondImageFebruary.isClickable = false
                ic_unlock_february_2.setBackgroundResource(R.drawable.ic_lock_february)
                fourtImageFebruary.isClickable = false
                ic_unlock_february_4.setBackgroundResource(R.drawable.ic_lock_february)

                val str = SpannableString(getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName)
                str.setSpan(ForegroundColorSpan(resources.getColor(R.color.title_february_purple)), getString(R.string.title_unlock_profile).length, (getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title_lock_profile.setText(str, TextView.BufferType.SPANNABLE)

                subtitle_lock_profile.visibility = View.GONE


            } else if (viewModel.unlock_profile_3 == 1) {
                if (viewModel.url3.length > 0)
                 addImageViewProfile(viewModel.url3, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.thirdImageFebruary))

                selectThirdProfile.animate()
                    .rotationY(360f)
                    .setDuration(1500)
                    .start()

                viewModel.unlock_profile_3 = 2
            } else if (viewModel.unlock_profile_3 == 2) {
                viewModel.getUserById(viewModel.chosenUser.id)
                back_february.visibility = View.VISIBLE
                back_february.isClickable = true
            }
        }

        // Same three steps for the fourth card, using usersProfiles[3], url4 and unlock_profile_4,
        // and locking cards one, two and three.
        fourtImageFebruary.setOnClickListener {
            if (viewModel.unlock_profile_4 == 0) {
                viewModel.chosenUser = viewModel.usersProfiles[3]

                viewModel.setFlechazo(viewModel.chosenUser.id)

                ic_unlock_february_4.visibility = View.GONE
                viewModel.unlock_profile_4 = 1
                firstImageFebruary.isClickable = false
                ic_unlock_february_1.setBackgroundResource(R.drawable.ic_lock_february)
                secondImageFebruary.isClickable = false
                ic_unlock_february_2.setBackgroundResource(R.drawable.ic_lock_february)
                thirdImageFebruary.isClickable = false
                ic_unlock_february_3.setBackgroundResource(R.drawable.ic_lock_february)

                val str = SpannableString(getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName)
                str.setSpan(ForegroundColorSpan(resources.getColor(R.color.title_february_purple)), getString(R.string.title_unlock_profile).length, (getString(R.string.title_unlock_profile) + viewModel.chosenUser.firstName).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title_lock_profile.setText(str, TextView.BufferType.SPANNABLE)

                subtitle_lock_profile.visibility = View.GONE


            } else if (viewModel.unlock_profile_4 == 1) {
                if (viewModel.url4.length > 0)
                 addImageViewProfile(viewModel.url4, chooseProfileFebruary.findViewById(com.quatalio.TenLove.R.id.fourtImageFebruary))

                selectFourtProfile.animate()
                    .rotationY(360f)
                    .setDuration(1500)
                    .start()

                viewModel.unlock_profile_4 = 2
            } else if (viewModel.unlock_profile_4 == 2) {
                viewModel.getUserById(viewModel.chosenUser.id)
                back_february.visibility = View.VISIBLE
                back_february.isClickable = true
            }
        }

        // Uses the same home navigation and finish as onBackPressed.
        back_february.setOnClickListener {
            viewModel.navigator.navigateToHome(this, viewModel.user, 1)
            finish()
        }


    }

    /**
     * Plain load used at reveal time. The same placeholder drawable is shown while loading and if
     * the load fails.
     */
    private fun addImageViewProfile(url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.placeholder_february_profile)
            .error(R.drawable.placeholder_february_profile)
            .into(imageView)

    }

    /**
     * Blurred load used when the list arrives. The transformations run in order: blur with radius
     * 25, then a tint of ARGB(100, 226, 4, 141) with alpha 100 of 255, then center crop, then
     * rounded corners using dimen_15_dp converted to pixels. A failed load shows
     * unlock_profile_february instead of the placeholder.
     */
    private fun addImageViewProfileBlur(url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(
                BlurTransformation(25),
                ColorFilterTransformation(Color.argb(100, 226, 4, 141)),
                CenterCrop(),
                RoundedCorners(resources.getDimensionPixelSize(R.dimen.dimen_15_dp))
            )))
            .placeholder(R.drawable.placeholder_february_profile)
            .error(R.drawable.unlock_profile_february)
            .into(imageView)


    }



}
