/*
 * Backs the screen where a user picks Instagram media to show on a profile. setData must run
 * first, because it fills the lateinit user and instagramMediaResponse that every later call
 * reads. setAdapter then builds the list adapter from the fetched media and the images already
 * saved. The save, load and delete calls each wrap their input in a request object and pass it to
 * an interactor together with the matching LiveData field, which the UI can observe.
 */
package com.quatalio.tenlove.presentation.ui.instagram

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalio.tenlove.data.entity.request.DeleteInstagramImageRequest
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.data.entity.request.ImageInsta
import com.quatalio.tenlove.data.entity.request.SetInstagramImages
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.data.entity.response.InstagramMediaResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.DeleteInstagramImageInteractor
import com.quatalio.tenlove.domain.interactor.GetInstagramImagesInteractor
import com.quatalio.tenlove.domain.interactor.SetInstagramImagesInteractor
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import java.io.Serializable

class InstagramModel(
    val navigator: Navigator,
    private val setInstagramImagesInteractor: SetInstagramImagesInteractor,
    val getInstagramInteractor: GetInstagramImagesInteractor,
    val deleteInstagramImageInteractor: DeleteInstagramImageInteractor
) : ViewModel() {

    lateinit var instagramMediaAdapter: InstagramMediaAdapter
    lateinit var user: User
    lateinit var instagramMediaResponse: InstagramMediaResponse
    var isProfileExtra = false
    var selectedImages: ArrayList<ImageInsta> = arrayListOf()
    val status = MutableLiveData<Result<Boolean>>()
    val instagramLiveData = MutableLiveData<Result<List<Datum>>>()
    val deleteInstagramImagedata = MutableLiveData<Result<Boolean>>()


    /**
     * Copies intent extras into fields. An extra that is missing or of another type is skipped, so
     * its lateinit field stays unset and a later read throws UninitializedPropertyAccessException.
     * TYPE_EXTRA falls back to false.
     */
    fun setData(data: Intent) {
        val media: Serializable? = data.getSerializableExtra("IMAGE_EXTRA")
        if (media is InstagramMediaResponse) {
            instagramMediaResponse = media
        }
        val userExtra: Serializable? = data.getSerializableExtra("USER_EXTRA")
        if (userExtra is User) {
            user = userExtra
        }

        isProfileExtra = data.getBooleanExtra("TYPE_EXTRA", false)


    }

    /**
     * Makes a new adapter on every call, so any earlier adapter instance is dropped. The media
     * filtered below are the items the user can choose from, while images are the ones already
     * stored for the user.
     */
    fun setAdapter(setImages: SelectedImages, images: List<Datum>) {
        instagramMediaAdapter = InstagramMediaAdapter(setImages, isProfileExtra)

        // Videos are not offered for selection
        instagramMediaAdapter.setItems(instagramMediaResponse.data.filter { it.mediaType != "VIDEO" })
        instagramMediaAdapter.setData(images)
    }

    /**
     * Sends whatever selectedImages holds at call time, which may be an empty list, tagged with
     * the user's id.
     */
    fun setInstagramImages() {
        val data = SetInstagramImages(
            userId = user.id,
            images = selectedImages
        )
        setInstagramImagesInteractor.execute(status, data)
    }

    fun getInstagramImages() {
        val data = GetInstagramImagesRequest(user.id)
        getInstagramInteractor.execute(instagramLiveData,data)
    }

    /**
     * The id refers to a stored Instagram image and is not an index into the adapter's items.
     */
    fun deleteInstagramImage(instagramId : Long) {
        val data = DeleteInstagramImageRequest(instagramId)
        deleteInstagramImageInteractor.execute(deleteInstagramImagedata, data)
    }
}
