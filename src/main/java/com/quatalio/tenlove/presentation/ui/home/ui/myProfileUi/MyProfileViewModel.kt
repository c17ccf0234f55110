/*
 * Holds the profile tab's user, its root view and host activity, and handles two jobs: showing the
 * main image and saving a new one. Both setImage and setImages treat the image with the lowest
 * order as the main one. setImages changes user.images in place and then gives the whole list to
 * setImagesInteractor, which reports back through setImagesLiveData. A receiver, registered and
 * unregistered through this class, replaces user whenever a BROADCAST_UPDATE_USER intent arrives,
 * so later calls act on the newest user.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.myProfileUi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetImagesInteractor
import com.quatalio.tenlove.domain.interactor.UpdateUserInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.utility.ImageUtility

/**
 * State of the profile tab. The fragment sets homeActivity (onAttach), user (onCreate), layout
 * (initializeViews) and preferencesHelper before the other members are used.
 */
class MyProfileViewModel(
    val navigator: Navigator,
    private val updateUserInteractor: UpdateUserInteractor,
    private val setImagesInteractor: SetImagesInteractor
) : ViewModel() {

    lateinit var user: User
    lateinit var layout: View
    lateinit var homeActivity: BaseActivity
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * setImagesInteractor.execute receives this LiveData and reports the save result into it.
     */
    val setImagesLiveData = MutableLiveData<Result<Boolean>>()

    /**
     * URL of the new main image, set before setImages sends it.
     */
    var photoUrl = ""

    var photoUploadInProgress = false

    // Same instance for register and unregister, so the receiver can actually be removed
    private val updateUserReceiver = UpdateUserReceiver()

    /**
     * Setting data replaces user; reading it gives the current user.
     */
    var data: User
        get() = user
        set(value) {
            user = value
        }

    fun initializeViews(root: View) {
        layout = root
    }

    /**
     * Shows the main image (lowest order) in the profile tab; with no images the placeholder is
     * shown.
     */
    fun setImage(context: Context) {
        // layout must already be set by initializeViews, because reading the lateinit field
        // earlier throws.
        ImageUtility.setImage(
            context,
            layout.findViewById<ImageView>(R.id.myProfileChangeMainImage),
            user.images.sortedBy { it.order }.firstOrNull()?.url,
            R.drawable.ic_profile_icon
        )
    }

    /**
     * Puts photoUrl in place of the main image, or adds it as the first image when the user has
     * none, then saves the whole list. The result arrives through setImagesLiveData.
     */
    fun setImages() {
        // sortedBy builds a new list but keeps the same UserImage objects, so changing
        // mainImage.url below also changes the entry inside user.images.
        val mainImage = user.images.sortedBy { it.order }.firstOrNull()
        if (mainImage != null) {
            mainImage.url = photoUrl
        } else {
            // With no images, size is 0, so the new image gets id 0 and order 0 and so becomes the
            // main image.
            user.images = user.images + UserImage(user.images.size.toLong(), user.id, photoUrl, user.images.size)
        }
        // The request carries every image of the user, with the main one already changed.
        setImagesInteractor.execute(setImagesLiveData, SetImagesRequest(user.id, user.images))
    }

    fun shareApp(context: Context) {
        navigator.shareApp(context)
    }

    /**
     * Pair with unregisterReceivers on the same context.
     */
    fun registerReceiver(context: Context) {
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(
            context,
            updateUserReceiver,
            IntentFilter("BROADCAST_UPDATE_USER"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterReceivers(context: Context) {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not currently
        // registered on that context, for example after a second call.
        context.unregisterReceiver(updateUserReceiver)
    }

    fun getErrorBundle(cause: String): Bundle {
        val bundle = Bundle()
        bundle.putString("function", cause)
        return bundle
    }

    /**
     * The class is inner, so onReceive writes the user field of this view model, not a copy.
     */
    inner class UpdateUserReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Throws if the extra is missing or is not a User.
            user = intent.getSerializableExtra("USER_EXTRA") as User
        }
    }
}
