/*
 * Shows a two-column grid of Instagram images for the user to pick from, in one of two modes
 * chosen by viewModel.isProfileExtra. In the normal mode it loads saved images through
 * getInstagramImages, and the import button uploads the selection with setInstagramImages, closing
 * the screen when status reports true. In the profile mode the grid starts from an empty saved
 * list, and the button returns the first picked URL to the caller as the "IMAGE_EXTRA" result. The
 * adapter reports back through SelectedImages: images() stores the selection and restyles the
 * button, and deleteImage forwards a removal of a saved image.
 */
package com.quatalio.tenlove.presentation.ui.instagram

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.ImageInsta
import com.quatalio.tenlove.data.entity.response.Datum
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.utility.StyleUtility
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstagramImagesActivity : StyleUtility(), SelectedImages {

    /**
     * Obtained lazily through the Koin viewModel delegate; it holds the mode flag, the current
     * selection and the adapter this screen attaches.
     */
    private val viewModel : InstagramModel by viewModel()

    /**
     * Builds an explicit intent that targets this screen, with no extras added.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(
            context,
            InstagramImagesActivity::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instagram_images)
        // Runs before the observers and setView, because setView branches on isProfileExtra from
        // the view model.
        viewModel.setData(intent)
        observe(viewModel.status, ::setImagesObserver)
        observe(viewModel.instagramLiveData, ::instagramObserver)
        observe(viewModel.deleteInstagramImagedata, ::deleteInstagramImageObserver)
        setView()
        setListener()
    }

    /**
     * The error branch only hides the spinner, so a failed load leaves the grid with no adapter
     * and shows no message.
     */
    private fun instagramObserver(result: Result<List<Datum>>) = when (result) {
        is Result.OnLoading -> {
            showLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        }
        is Result.OnSuccess -> {
            // In the normal mode the adapter is created only here, so the grid stays empty until
            // the load succeeds.
            viewModel.setAdapter(this,result.value)
            findViewById<RecyclerView>(R.id.instagramImagesRecyclerView).adapter = viewModel.instagramMediaAdapter
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        }
        is Result.OnError -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))

        }
        else -> {}
    }

    private fun deleteInstagramImageObserver(result: Result<Boolean>) = when (result) {
        is Result.OnLoading -> {
            showLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        }
        is Result.OnSuccess -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            // A successful deletion is reported to the user through showError with a confirmation
            // string.
            showError(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), getString(R.string.instagram_image_deleted_successfully))
        }
        is Result.OnError -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            catchError(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), result.throwable)
        }
        else -> {}
    }


    fun setView(){

        findViewById<RecyclerView>(R.id.instagramImagesRecyclerView).layoutManager = GridLayoutManager(this,2)
        // The normal mode fetches saved images and attaches the adapter later in
        // instagramObserver; the profile mode attaches it at once with no saved images.
        if (viewModel.isProfileExtra.not())
        {
            viewModel.getInstagramImages()
        }else {
            viewModel.setAdapter(this,emptyList())
            findViewById<RecyclerView>(R.id.instagramImagesRecyclerView).adapter = viewModel.instagramMediaAdapter
        }
    }

    fun setListener(){
        findViewById<MaterialButton>(R.id.importImagesButton).setOnClickListener {
            // An empty selection makes the button do nothing in both modes; with picks, the normal
            // mode uploads and the profile mode returns a result.
            if(viewModel.isProfileExtra.not() && viewModel.selectedImages.size > 0)
            {viewModel.setInstagramImages()
            }
                else if(viewModel.selectedImages.size > 0)
            {
                setDataAndFinish()
            }

        }
        findViewById<LinearLayout>(R.id.loginBack).setOnClickListener {
            finish()
        }
    }

    /**
     * Reached only when the selection is non-empty, so index 0 exists; in the profile mode the
     * adapter keeps at most one pick anyway.
     */
    private fun setDataAndFinish()
    {
        val intent = Intent()
        intent.putExtra("IMAGE_EXTRA",viewModel.selectedImages[0].imageUrl)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setImagesObserver(result: Result<Boolean>) = when (result) {
        is Result.OnLoading -> {
            showLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        }
        is Result.OnSuccess -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            // Only a true value closes the screen; false just hides the spinner and leaves the
            // grid open.
            if(result.value)
            {
                finish()
            } else {}
        }
        is Result.OnError -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            catchError(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), result.throwable)

        }
        else -> {}
    }

    /**
     * Called by the adapter when a saved image is deselected, so removing a saved image starts a
     * deletion at once.
     */
    override fun deleteImage(instagramId: Long) {
        viewModel.deleteInstagramImage(instagramId)
    }

    override fun images(images: ArrayList<ImageInsta>) {
        // Stores the adapter's own selectedItems list rather than a copy, so the view model and
        // the adapter share one list object.
        viewModel.selectedImages = images
        if(images.size > 0)
        {
            // Any pick switches the import button to its ready style, and an empty list switches
            // it back to the in-progress style.
            buttonStyleChangesSuccess(findViewById<MaterialButton>(R.id.importImagesButton), this)
        }
        else {
            buttonStyleChangesInProgress(findViewById<MaterialButton>(R.id.importImagesButton), this)
        }
    }
}
