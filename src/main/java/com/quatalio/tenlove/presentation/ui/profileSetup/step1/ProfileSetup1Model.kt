/*
 * Holds the user edited in the first profile-setup step, set from the launching intent and
 * replaced by any update-user broadcast while the receiver is registered. setImages and
 * deletePhoto change user.images and send the whole list through SetImagesInteractor into
 * setImagesLiveData. PhotosAdapter shows each image after the lowest-ordered one.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.SetImagesInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.navigator.Navigator

class ProfileSetup1Model(val navigator: Navigator, private val setImagesInteractor: SetImagesInteractor) : ViewModel() {

  lateinit var user: User

  /**
   * At -1, setImages indexes sorted image 0, so it replaces the lowest-ordered image whenever any
   * image exists.
   */
  var photoSelected = -1

  val setImagesLiveData = MutableLiveData<Result<Boolean>>()

  var photoUrl = ""

  var isPhotoUploadInProgress = false

  var photoDeleted = false

  lateinit var photosAdapter: PhotosAdapter

  private lateinit var updateUserReceiver: UpdateUserReceiver

  fun setData(intent: Intent) {
    val userData = intent.getSerializableExtra("USER_EXTRA")

    if (userData is User) {
      this.user = userData
    }
  }

  fun setImages() {
    // photoSelected indexes the adapter list, which leaves out the first image by order, so slot i
    // replaces sorted image i+1. For example, with 3 images, slot 0 edits the second. Any other
    // value appends a new image whose id and order follow the highest existing ones.
    if (photoSelected < user.images.size - 1) {
      // sortedBy returns a new list of the same objects, so setting url changes the image held in
      // user.images.
      user.images.sortedBy { it.order }[photoSelected + 1].url = photoUrl
    } else {
      // With no images, the new image gets id 0 and order 0.
      user.images = user.images + UserImage(
          (user.images.maxOfOrNull { it.id } ?: -1L) + 1,
          user.id,
          photoUrl,
          (user.images.maxOfOrNull { it.order } ?: -1) + 1)
    }

    setImagesInteractor.execute(setImagesLiveData, SetImagesRequest(user.id, user.images))
  }

  fun setPhotosAdapter(profileInterface: ProfileImageInterface) {
    photosAdapter = PhotosAdapter(profileInterface)

    if (user.images.size > 1) {
      // With one image or none, the adapter gets an empty list.
      photosAdapter.addItems(user.images.sortedBy { it.order }.subList(1, user.images.size))
    } else {
      photosAdapter.addItems(listOf())
    }
  }

  fun addItemPhotosAdapter(photos: List<UserImage>) {
    photosAdapter.clearItems()
    photosAdapter.addItems(photos)
  }

  fun deletePhoto(position: Int) {
    try {
      photoDeleted = true
      if (position < user.images.size) {
        // position is an adapter index, so the sorted image one place after it is removed.
        user.images = user.images.sortedBy { it.order }.toMutableList().apply { removeAt(position + 1) }
        // Orders are renumbered from 1. For example, deleting position 0 from orders 1, 2, 3
        // removes order 2, and the remaining 1 and 3 become 1 and 2.
        user.images.forEachIndexed { index, userImage -> userImage.order = index + 1 }
      }

      setImagesInteractor.execute(setImagesLiveData, SetImagesRequest(user.id, user.images))
    } catch (e: Exception) {
    }
  }

  fun registerReceiver(context: Context) {
    updateUserReceiver = UpdateUserReceiver()
    // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
    ContextCompat.registerReceiver(
        context,
        updateUserReceiver,
        IntentFilter("BROADCAST_UPDATE_USER"),
        ContextCompat.RECEIVER_NOT_EXPORTED)
  }

  fun unregisterReceiver(context: Context) {
    context.unregisterReceiver(updateUserReceiver)
  }

  inner class UpdateUserReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // The cast throws if the extra is missing or is not a User.
      user = intent.getSerializableExtra("USER_EXTRA") as User
    }
  }

  /**
   * Wraps cause under the key "function".
   */
  fun getErrorBundle(cause: String): Bundle {
    val bundle = Bundle()
    bundle.putString("function", cause)

    return bundle
  }
}
