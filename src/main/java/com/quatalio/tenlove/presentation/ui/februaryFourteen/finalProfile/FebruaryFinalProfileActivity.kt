/*
 * Displays four profile cards from the view model's get14FebreroProfiles request, unlocking the
 * one the user selected and blurring the rest, and opens a preview of the unlocked profile when it
 * is tapped. onCreate hands the launch intent to the view model, subscribes the two observers to
 * its LiveData, and then starts the profiles request. The profiles observer picks an image URL for
 * each card, stores the unlocked card in viewModel.chosenUser and sets which images are clickable.
 * A tap calls getUserById with that user's id, and getUserByIdObserver navigates once the user
 * arrives. All shared state (url1 to url4, chosenUser, usersProfiles) lives on the view model.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.finalProfile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

import org.koin.androidx.viewmodel.ext.android.viewModel

class FebruaryFinalProfileActivity : BaseActivity() {
    private val viewModel: FebruaryFinalProfileViewModel by viewModel()
    /**
     * Each view getter calls findViewById on every access, so it can only be read after
     * setContentView in onCreate.
     */
    private val firstImageFebruaryFinal: ImageView get() = findViewById(R.id.firstImageFebruaryFinal)
    private val secondImageFebruaryFinal: ImageView get() = findViewById(R.id.secondImageFebruaryFinal)
    private val thirdImageFebruaryFinal: ImageView get() = findViewById(R.id.thirdImageFebruaryFinal)
    private val fourtImageFebruaryFinal: ImageView get() = findViewById(R.id.fourtImageFebruaryFinal)
    private val ic_unlock_february_1Final: ImageView get() = findViewById(R.id.ic_unlock_february_1Final)
    private val ic_unlock_february_2Final: ImageView get() = findViewById(R.id.ic_unlock_february_2Final)
    private val ic_unlock_february_3Final: ImageView get() = findViewById(R.id.ic_unlock_february_3Final)
    private val ic_unlock_february_4Final: ImageView get() = findViewById(R.id.ic_unlock_february_4Final)
    private val finalProfileFebruary: CoordinatorLayout get() = findViewById(R.id.finalProfileFebruary)
    private val back_february_final: TextView get() = findViewById(R.id.back_february_final)

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, FebruaryFinalProfileActivity::class.java)
    }

    override fun onCreate(saveInstaceState: Bundle?) {
        super.onCreate(saveInstaceState)
        setContentView(R.layout.activity_14_february_final_profile)
        // The intent goes to the view model before any observer is attached or request started, so
        // the data it sets up is in place when the results arrive.
        viewModel.setData(intent, baseContext)
        observe(this,viewModel.get14FebreroProfilesLiveData, ::get14FebreroProfilesObserver)
        observe(this, viewModel.getUserByIdInteractorLiveData, ::getUserByIdObserver)
        // Starts a fresh empty list before the request; every successful profiles result appends
        // four feed cards to it.
        viewModel.usersProfiles = ArrayList()
        viewModel.get14FebreroProfiles()


        setView()
        setListeners()
    }

    private fun setView() {


    }

    /**
     * Drives the loading overlay while the tapped profile's full user is fetched; on error the
     * loader is hidden and catchError reports the throwable against the root CoordinatorLayout.
     */
    private fun getUserByIdObserver(it: Result<User>) {
        when(it){
            is Result.OnLoading -> {
                showLoading(findViewById<LinearLayout>(R.id.newLoadingLinearLayout))
            }
            is Result.OnSuccess -> {
                hideLoading(findViewById<LinearLayout>(R.id.newLoadingLinearLayout))
                Log.e("distance", viewModel.chosenUser.distance.toString())
                // Passes the fetched user, the view model's own user, false and the distance of
                // the card chosen in the profiles observer, because the distance comes from the
                // feed card rather than from the fetched User.
                viewModel.navigator.navigateToProfilePreviewWithDistance(this, it.value, viewModel.user,
                        false, viewModel.chosenUser.distance)
            }
            is Result.OnError -> {
                hideLoading(findViewById<LinearLayout>(R.id.newLoadingLinearLayout))
                catchError(findViewById<CoordinatorLayout>(R.id.finalProfileFebruary), it.throwable)
            }
            else -> {}
        }
    }

    /**
     * Handles the four-profile result: the branch at flechazos indexes 0 to 3 repeats the same
     * steps for one card and one image slot each, in order.
     */
    private fun get14FebreroProfilesObserver(it: Result<Get14FebreroProfilesResponse>) {
        when(it){
            is Result.OnLoading -> {
                showLoading(findViewById<LinearLayout>(R.id.newLoadingLinearLayout))
            }
            is Result.OnSuccess -> {
                hideLoading(findViewById<LinearLayout>(R.id.newLoadingLinearLayout))

                // A repeated profile shows its second image when it has one
                if (it.value.flechazos[0].feedCard.images.size > 0) {
                    // For example, a repeated card with three images takes images[1], a repeated
                    // card with one image falls back to images[0], and a card that is not repeated
                    // always takes images[0]. If images is empty, url1 keeps whatever value the
                    // view model already held.
                    if (it.value.flechazos[0].repetido && it.value.flechazos[0].feedCard.images.size >= 2) {
                        viewModel.url1 = it.value.flechazos[0].feedCard.images[1].url
                    } else {
                        viewModel.url1 = it.value.flechazos[0].feedCard.images[0].url
                    }
                }

                // The second, third and fourth cards pick their URLs by the same rule into url2,
                // url3 and url4.
                if (it.value.flechazos[1].feedCard.images.size > 0) {
                    if (it.value.flechazos[1].repetido && it.value.flechazos[1].feedCard.images.size >= 2) {
                        viewModel.url2 = it.value.flechazos[1].feedCard.images[1].url
                    } else {
                        viewModel.url2 = it.value.flechazos[1].feedCard.images[0].url
                    }
                }

                if (it.value.flechazos[2].feedCard.images.size > 0) {
                    if (it.value.flechazos[2].repetido && it.value.flechazos[2].feedCard.images.size >= 2) {
                        viewModel.url3 = it.value.flechazos[2].feedCard.images[1].url
                    } else {
                        viewModel.url3 = it.value.flechazos[2].feedCard.images[0].url
                    }
                }

                if (it.value.flechazos[3].feedCard.images.size > 0) {
                    if (it.value.flechazos[3].repetido && it.value.flechazos[3].feedCard.images.size >= 2) {
                        viewModel.url4 = it.value.flechazos[3].feedCard.images[1].url
                    } else {
                        viewModel.url4 = it.value.flechazos[3].feedCard.images[0].url
                    }
                }

                // The selected profile is unlocked and clickable; the others are shown blurred
                if (it.value.flechazos[0].userSelect.toInt() == 1 && !it.value.flechazos[0].repetido) {
                    // Each of the four blocks overwrites chosenUser and resets the other three
                    // images' clickability, so if several cards qualify, the last one in index
                    // order becomes the chosen user and the only clickable image.
                    viewModel.chosenUser = it.value.flechazos[0].feedCard
                    firstImageFebruaryFinal.isClickable = true
                    ic_unlock_february_1Final.visibility = View.GONE
                    changeNameTitle(viewModel.chosenUser.firstName)
                    if (viewModel.url1.isNotEmpty()) {
                        // The sharp image is loaded only when a URL was picked. The lock icon is
                        // hidden either way.
                        addImageViewProfile(viewModel.url1, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.firstImageFebruaryFinal));
                    }
                    secondImageFebruaryFinal.isClickable = false
                    thirdImageFebruaryFinal.isClickable = false
                    fourtImageFebruaryFinal.isClickable = false
                } else if (it.value.flechazos[0].userSelect.toInt() == 0 && viewModel.url1.isNotEmpty() || it.value.flechazos[0].repetido) {
                    addImageViewProfileBlur(viewModel.url1, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.firstImageFebruaryFinal))
                }

                if (it.value.flechazos[1].userSelect.toInt() == 1 && !it.value.flechazos[1].repetido) {
                    viewModel.chosenUser = it.value.flechazos[1].feedCard
                    secondImageFebruaryFinal.isClickable = true
                    ic_unlock_february_2Final.visibility = View.GONE
                    changeNameTitle(viewModel.chosenUser.firstName)
                    if (viewModel.url2.isNotEmpty()) {
                        addImageViewProfile(viewModel.url2, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.secondImageFebruaryFinal));
                    }
                    firstImageFebruaryFinal.isClickable = false
                    thirdImageFebruaryFinal.isClickable = false
                    fourtImageFebruaryFinal.isClickable = false
                } else if (it.value.flechazos[1].userSelect.toInt() == 0 && viewModel.url2.isNotEmpty() || it.value.flechazos[1].repetido) {
                    addImageViewProfileBlur(viewModel.url2, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.secondImageFebruaryFinal));
                }

                if (it.value.flechazos[2].userSelect.toInt() == 1 && !it.value.flechazos[2].repetido) {
                    viewModel.chosenUser = it.value.flechazos[2].feedCard
                    thirdImageFebruaryFinal.isClickable = true
                    ic_unlock_february_3Final.visibility = View.GONE
                    changeNameTitle(viewModel.chosenUser.firstName)
                    if (viewModel.url3.isNotEmpty()) {
                        addImageViewProfile(viewModel.url3, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.thirdImageFebruaryFinal));
                    }
                    secondImageFebruaryFinal.isClickable = false
                    firstImageFebruaryFinal.isClickable = false
                    fourtImageFebruaryFinal.isClickable = false
                } else if (it.value.flechazos[2].userSelect.toInt() == 0 && viewModel.url3.isNotEmpty() || it.value.flechazos[2].repetido) {
                    addImageViewProfileBlur(viewModel.url3, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.thirdImageFebruaryFinal))
                }

                if (it.value.flechazos[3].userSelect.toInt() == 1 && !it.value.flechazos[3].repetido) {
                    viewModel.chosenUser = it.value.flechazos[3].feedCard
                    fourtImageFebruaryFinal.isClickable = true
                    ic_unlock_february_4Final.visibility = View.GONE
                    changeNameTitle(viewModel.chosenUser.firstName)
                    if (viewModel.url4.isNotEmpty()) {
                        addImageViewProfile(viewModel.url4, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.fourtImageFebruaryFinal));
                    }
                    secondImageFebruaryFinal.isClickable = false
                    thirdImageFebruaryFinal.isClickable = false
                    firstImageFebruaryFinal.isClickable = false
                } else if (it.value.flechazos[3].userSelect.toInt() == 0 && viewModel.url4.isNotEmpty() || it.value.flechazos[3].repetido) {
                    addImageViewProfileBlur(viewModel.url4, finalProfileFebruary.findViewById(com.quatalio.TenLove.R.id.fourtImageFebruaryFinal));
                }

                // The four cards are added in index order, so usersProfiles positions 0 to 3 match
                // the first to fourth image views.
                viewModel.usersProfiles!!.add(it.value.flechazos[0].feedCard)
                viewModel.usersProfiles!!.add(it.value.flechazos[1].feedCard)
                viewModel.usersProfiles!!.add(it.value.flechazos[2].feedCard)
                viewModel.usersProfiles!!.add(it.value.flechazos[3].feedCard)
            }
            is Result.OnError -> {
                hideLoading(findViewById<LinearLayout>(R.id.newLoadingLinearLayout))
                catchError(findViewById<CoordinatorLayout>(R.id.finalProfileFebruary), it.throwable)
            }
            else -> {}
        }
    }

    /**
     * Loads the unblurred image. The same placeholder drawable is shown while loading and on
     * failure.
     */
    private fun addImageViewProfile(it: String, imageView: ImageView) {
        Glide.with(context)
                .load(it)
                .placeholder(R.drawable.placeholder_february_profile)
                .error(R.drawable.placeholder_february_profile)
                .into(imageView)
    }

    private fun addImageViewProfileBlur(it: String, imageView: ImageView) {
        // Converts the dimension resource to whole pixels for the rounded-corner transformation.
        val radius = resources.getDimensionPixelSize(R.dimen.dimen_15_dp)
        // The transformations run in order: blur with radius 25, then a colour overlay whose alpha
        // is 100 of 255, then a centre crop, then rounding the corners of the cropped result.
        val multi = MultiTransformation(BlurTransformation(25), ColorFilterTransformation(Color.argb(100, 226, 4, 141)), CenterCrop(),
                RoundedCorners(radius))
        Glide.with(context)
                .load(it)
                .apply(RequestOptions.bitmapTransform(multi))
                .placeholder(R.drawable.placeholder_february_profile)
                .error(R.drawable.unlock_profile_february)
                .into(imageView)
    }


    private fun changeNameTitle(userFirstName: String) {
        // The title is the title_unlock_profile string followed directly by the first name, with
        // no separator added here.
        var completeText: String = getString(R.string.title_unlock_profile) + userFirstName
        val spannable: Spannable = SpannableString(completeText)
        // Only the name is coloured: the span runs from the prefix length to the end of the text.
        // For example, a 10-character prefix with a 3-character name spans indexes 10 to 13.
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text inserted at either edge.
        spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.title_february_purple)), getString(R.string.title_unlock_profile)!!.length, completeText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.title_final_profile).setText(spannable, TextView.BufferType.SPANNABLE)
    }


    private fun setListeners() {
        firstImageFebruaryFinal.setOnClickListener {
            // Every image sends the same chosenUser id, so any of the four that accepts a tap
            // loads the profile picked in the profiles observer; which ones respond depends on the
            // isClickable values set there.
            viewModel.getUserById(viewModel.chosenUser.id)
        }
        secondImageFebruaryFinal.setOnClickListener {
            viewModel.getUserById(viewModel.chosenUser.id)
        }
        thirdImageFebruaryFinal.setOnClickListener {
            viewModel.getUserById(viewModel.chosenUser.id)
        }
        fourtImageFebruaryFinal.setOnClickListener {
            viewModel.getUserById(viewModel.chosenUser.id)
        }

        // Closes this screen and returns to the previous activity on the back stack.
        back_february_final.setOnClickListener {
            finish()
        }

    }
}
