/*
 * Runs the first profile-setup screen: the user picks photos, the first by order goes in the large
 * image and the rest in a three-column grid. Picks go out to the image selection screen and come
 * back through onActivityResult, either as a ready URL or as a local Uri that uploadImage sends
 * through ImageUtility's transfer helper. Both paths set viewModel.photoUrl and call
 * viewModel.setImages, and deletions go through viewModel.deletePhoto. The outcome of each arrives
 * in setImagesObserver, which redraws the images, clears the upload flag and loading view, updates
 * the continue button and broadcasts the user.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.google.android.material.button.MaterialButton
import com.quatalio.tenlove.R
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.presentation.ui.settingsNew.SettingsFragmentInterface
import com.quatalio.tenlove.presentation.utility.ImageUtility
import com.quatalio.tenlove.presentation.utility.StyleUtility
import com.yalantis.ucrop.util.FileUtils
import java.io.File
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSetup1Act : StyleUtility(), ProfileImageInterface, SettingsFragmentInterface {


    private val viewModel: ProfileSetup1Model by viewModel()
    /**
     * Each view property is a getter, so every read runs findViewById again; none can be read
     * before setContentView in onCreate.
     */
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val deleteIcon: ImageView get() = findViewById(R.id.deleteIcon)
    private val editIcon: ImageView get() = findViewById(R.id.editIcon)
    private val profileImageMain: ImageView get() = findViewById(R.id.profileImageMain)
    private val profileSetup1Button: MaterialButton get() = findViewById(R.id.profileSetup1Button)
    private val profileSetup1Image: CardView get() = findViewById(R.id.profileSetup1Image)
    private val profileSetup1RecyclerView: RecyclerView get() = findViewById(R.id.profileSetup1RecyclerView)
    private val profileStep1Text: TextView get() = findViewById(R.id.profileStep1Text)
    private val registerBack: LinearLayout get() = findViewById(R.id.registerBack)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    /**
     * This is a member, not a companion function, so callers need an existing instance to get the
     * Intent.
     */
    fun getCallingIntent(context: Context): Intent =
        Intent(context, ProfileSetup1Act::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setup1)
        // The observer is attached before anything can call setImages or deletePhoto, so no result
        // is missed. setData runs before setPhotosAdapter and setView, which read viewModel.user
        // and viewModel.photosAdapter.
        observe(this, viewModel.setImagesLiveData, ::setImagesObserver)

        viewModel.registerReceiver(this)
        viewModel.setData(intent)
        viewModel.setPhotosAdapter(this)
        setView()
        setListeners()
    }

    override fun setPhoto(position: Int) {
        // Only one upload runs at a time. The flag is set in uploadImage and cleared when
        // setImagesObserver gets a success or the upload fails.
        if (viewModel.isPhotoUploadInProgress) {
            showError(coordinatorLayout, getString(R.string.profile_setup2_please_wait))
        } else {
            viewModel.navigator.navigateToImageUploadSelectionAct(this, position, viewModel.user)
        }
    }

    private fun setListeners() {
        // Sets photoSelected to -1 before deleting; after a successful delete, setImagesObserver
        // takes its photoDeleted branch.
        deleteIcon.setOnClickListener {
            viewModel.photoSelected = -1
            deletePhoto(-1)
        }

        profileStep1Text.setOnClickListener {
            // The dialog layout is inflated with no parent and handed to the fragment, which is
            // added under the PROFILE_SETUP1_DIALOG tag. commitAllowingStateLoss lets the commit
            // go through even after the activity state has been saved.
            val view = layoutInflater.inflate(R.layout.dialog_profile_setup2, null)
            supportFragmentManager.beginTransaction()
                .run {
                    add(ProfileSetup1DialogFragment(this@ProfileSetup1Act, view), PROFILE_SETUP1_DIALOG)
                    commitAllowingStateLoss()
                }
        }

        profileSetup1Image.setOnClickListener {
            // Position -1 is the same value the delete icon uses for photoSelected;
            // setImagesObserver's main-image path is taken when photoSelected is -1.
            viewModel.navigator.navigateToImageUploadSelectionAct(
                this,
                -1,
                viewModel.user
            )
        }

        registerBack.setOnClickListener {
            finish()
        }

        profileSetup1Button.setOnClickListener {
            // With no images the click does nothing; setButtonVisibility styles the button to
            // match the same size >= 1 test.
            if (viewModel.user.images.size >= 1) {
                viewModel.navigator.navigateToProfileSetup2(this, viewModel.user)
            }
        }
    }

    private fun setView() {
        val profileStep1Desc = getString(R.string.profile_step1_desc)
        val spannable = SpannableString(profileStep1Desc)
        val spanLength = spannable.length

        // Colours the description from character 36 to the end
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.colorCyan)
            ),
            36, spanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        profileStep1Text.text = spannable

        // The large image shows the lowest-order image and the grid shows the others. For example,
        // orders 2, 0 and 1 sort to 0, 1, 2: order 0 goes in profileImageMain and orders 1 and 2
        // go in the grid.
        profileSetup1RecyclerView.layoutManager = GridLayoutManager(this, 3)
        profileSetup1RecyclerView.adapter = viewModel.photosAdapter
        ImageUtility.setImage(this, profileImageMain, viewModel.user.images.sortedBy { it.order }.firstOrNull()?.url, 0)

        setButtonVisibility()
    }

    override fun openSettings() {
        viewModel.navigator.openSettings(this)
    }

    override fun dismissSettings() {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Any result other than RESULT_OK, or any request code other than 6, still goes on to
        // super.onActivityResult.
        if (resultCode == RESULT_OK) {
            when (requestCode) {

                // Result of the image upload selection screen
                6 -> {
                    if (data != null) {
                        // With no index extra, photoSelected defaults to 0.
                        viewModel.photoSelected = data.getIntExtra("IMAGE_INDEX_EXTRA", 0)
                        if (data.hasExtra("IMAGE_EXTRA")) {
                            // A string under IMAGE_EXTRA is used as the photo URL directly, with
                            // no upload. Otherwise a Uri under "path" is required; either !!
                            // throws if its value is null.
                            data.getStringExtra("IMAGE_EXTRA")!!.let { uri ->
                                viewModel.photoUrl = uri
                                viewModel.setImages()
                            }
                        } else {
                            (data.getParcelableExtra<Parcelable>("path")!! as Uri).let {
                                // With no network the picked file is dropped and only the error is
                                // shown; the flag and loading view stay untouched.
                                if (isNetworkAvailable()) {
                                    uploadImage(it)
                                } else {
                                    showError(
                                        coordinatorLayout,
                                        getString(R.string.exception_message_no_connection)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun uploadImage(uri: Uri) {
        // The object key is a fresh random UUID plus the file's extension, for example
        // "Images/<uuid>.jpg", so repeated uploads of one file never overwrite each other.
        val file = File(FileUtils.getPath(this, uri))

        val key = "Images/${UUID.randomUUID()}.${file.extension}"

        showLoading(loadingLinearLayout)
        // The flag is set before the transfer starts, so setPhoto refuses new picks while this one
        // runs.
        viewModel.isPhotoUploadInProgress = true

        ImageUtility.uploadWithTransferUtility(
            this,
            key,
            file,
            object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    // Only COMPLETED is handled; other states are ignored. The loading view stays
                    // up until setImagesObserver gets a result from setImages.
                    if (state === TransferState.COMPLETED) {
                        viewModel.photoUrl = "https://images.example/".plus(key)
                        viewModel.setImages()
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                override fun onError(id: Int, ex: Exception) {
                    hideLoading(loadingLinearLayout)
                    // Resets photoUrl so a later setImages does not reuse a value from this failed
                    // upload.
                    viewModel.photoUrl = ""
                    viewModel.isPhotoUploadInProgress = false

                    showError(coordinatorLayout, getString(R.string.exception_message_generic))

                    logEvent(
                        "registerError",
                        viewModel.getErrorBundle("uploadWithTransferUtility")
                    )
                }
            }
        )
    }

    /**
     * Both OnSuccess and OnError clear the upload flag and hide the loading view that uploadImage
     * or deletePhoto showed.
     */
    fun setImagesObserver(result: Result<Boolean>) {
        when (result) {
            is Result.OnLoading -> {}
            is Result.OnSuccess -> {
                viewModel.isPhotoUploadInProgress = false
                hideLoading(loadingLinearLayout)

                // When nothing was deleted, photoSelected -1 only redraws the main image. Any
                // other index rebuilds the grid from the images after the first by order; with a
                // single image, subList(1, 1) is empty.
                if (!viewModel.photoDeleted) {
                    if (viewModel.photoSelected == -1) {
                        viewModel.user.images.let {
                            ImageUtility.setImage(this, profileImageMain, it.sortedBy { it.order }.firstOrNull()?.url, R.drawable.profile_image_placeholder)
                        }
                    } else {
                        if (viewModel.user.images.size > 0) {
                            viewModel.addItemPhotosAdapter(viewModel.user.images.sortedBy { it.order }.subList(1, viewModel.user.images.size))
                        }
                    }
                } else {
                    // After a delete, the main image and grid are rebuilt from what remains: one
                    // image clears the grid, and none clears the main image resource. photoDeleted
                    // is then reset so the next result is read as an add.
                    if (viewModel.user.images.size > 0) {
                        ImageUtility.setImage(this, profileImageMain, viewModel.user.images.sortedBy { it.order }.firstOrNull()?.url, R.drawable.profile_image_placeholder)
                        if (viewModel.user.images.size > 1) {
                            viewModel.addItemPhotosAdapter(viewModel.user.images.sortedBy { it.order }.subList(1, viewModel.user.images.size))
                        } else {
                            viewModel.photosAdapter.clearItems()
                        }
                    } else {
                        profileImageMain.setImageResource(0)
                    }
                    viewModel.photoDeleted = false
                }

                // Runs on every success so the button and icons match the new image count before
                // the user is broadcast.
                setButtonVisibility()
                broadcastUser()
            }
            is Result.OnError -> {
                viewModel.isPhotoUploadInProgress = false
                hideLoading(loadingLinearLayout)
                catchError(coordinatorLayout, result.throwable)
            }
            else -> {}
        }
    }

    override fun deletePhoto(position: Int) {
        showLoading(loadingLinearLayout)
        viewModel.deletePhoto(position)
    }

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    private fun setButtonVisibility(){
        // Both checks test for at least one image. With none, the delete and edit icons are hidden
        // and the placeholder is shown.
        if (viewModel.user.images.size >= 1) {
            buttonStyleChangesSuccess(profileSetup1Button, this)
        } else {
            buttonStyleChangesInProgress(profileSetup1Button, this)
        }

        if ((viewModel.user.images.size) > 0) {
            deleteIcon.visibility = View.VISIBLE
            editIcon.visibility = View.VISIBLE
        } else {
            deleteIcon.visibility = View.GONE
            editIcon.visibility = View.GONE
            ImageUtility.setImage(this, profileImageMain, null, R.drawable.profile_image_placeholder)
        }
    }

    override fun onDestroy() {
        // Matches the registerReceiver call in onCreate and runs before super.onDestroy.
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }
}
