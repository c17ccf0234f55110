/*
 * Runs one round of picking an image from the camera or the gallery, then cropping it, and
 * finishes with the result for the caller. onCreate loads the options into ImagePickerViewModel
 * and picks the source from its requestCode. A permission check runs before either source is
 * launched. onActivityResult then chains the steps: a camera or gallery result starts the crop,
 * and the crop result ends the activity. The view model holds the camera file name across the
 * camera round trip, because the activity needs it again when the photo comes back.
 */
package com.quatalio.tenlove.presentation.ui.imagePicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.quatalio.tenlove.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.yalantis.ucrop.UCrop
import org.koin.androidx.viewmodel.ext.android.viewModel

val IMAGE_PICKER_ACTIVITY_TAG = ImagePickerActivity::class.java.name

class ImagePickerActivity : AppCompatActivity() {
    fun getCallingIntent(context: Context) = Intent(context, ImagePickerActivity::class.java)

    private val viewModel by viewModel<ImagePickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_picker)

        // read the picker options passed in the intent
        viewModel.setData(intent)

        // Code 3 opens the camera. Any other value goes to the gallery, including the -1 default
        // that setData uses when the extra is missing.
        when (viewModel.requestCode) {
            3 -> {
                takeCameraImage()
            }
            else -> {
                chooseImageFromGallery()
            }
        }
    }

    /**
     * Asks for CAMERA and WRITE_EXTERNAL_STORAGE together. Unless all are granted, the activity
     * ends as cancelled.
     */
    private fun takeCameraImage() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            // Stores a timestamp name such as 1234567890123.jpg before launching.
                            // onActivityResult rebuilds the same cache Uri from this field, so it
                            // must be set before navigateToCamera runs.
                            viewModel.fileName = System.currentTimeMillis().toString() + ".jpg"
                            navigateToCamera()
                        } else {
                            setResultCancelled()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>,
                            token: PermissionToken
                    ) {
                        // Skips any rationale UI and lets the system permission dialog go ahead.
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    /**
     * Asks for the same two permissions as the camera path before opening the gallery.
     */
    private fun chooseImageFromGallery() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted())
                            navigateToGallery()
                        else
                            setResultCancelled()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permissions: MutableList<PermissionRequest>,
                            token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    fun navigateToCamera() {
        // make sure file name is not null
        viewModel.fileName?.let {
            viewModel.navigator.navigateToCamera(this, viewModel.getCacheImagePath(this, it))
        }
    }

    fun navigateToGallery() = viewModel.navigator.navigateToGallery(this)

    /**
     * Each branch either starts the next step or finishes the activity. super is still called
     * after every branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            //Navigate To Camera
            3 -> {
                if (resultCode == Activity.RESULT_OK)
                    // Crops the file the camera wrote into the cache path built from the stored
                    // name.
                    viewModel.fileName?.let {
                        viewModel.cropImage(this, viewModel.getCacheImagePath(this, it))
                    }
                else
                    setResultCancelled()
            }

            //Navigate to Gallery
            4 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = data?.data
                    // A missing Uri in an OK result starts no crop and sets no result.
                    imageUri?.let {
                        viewModel.cropImage(this, imageUri)
                    }
                } else
                    setResultCancelled()
            }

            //Crop Image
            UCrop.REQUEST_CROP -> {
                // A crop launched by ImagePickerViewModel.cropImage returns here under
                // UCrop.REQUEST_CROP.
                if (resultCode == Activity.RESULT_OK)
                    handleUCropResult(data)
                else
                    setResultCancelled()
            }

            //unexpected error
            UCrop.RESULT_ERROR -> {
                // Logs the crop error carried by the intent and cancels. With null data, nothing
                // happens.
                data?.let {
                    val cropError = UCrop.getError(it)
                    Log.e(IMAGE_PICKER_ACTIVITY_TAG, "Crop error: $cropError")
                    setResultCancelled()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleUCropResult(data: Intent?) {
        // If either the intent or its output Uri is null, the activity is cancelled instead of
        // returning OK.
        val resultUri = data?.let { UCrop.getOutput(it) }
        resultUri?.let {
            setResultOk(it)
        } ?: setResultCancelled()
    }

    private fun setResultOk(imagePath: Uri) {
        Intent().apply {
            // The caller reads the cropped image Uri from the "path" extra.
            putExtra("path", imagePath)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    private fun setResultCancelled() {
        Intent().apply {
            setResult(Activity.RESULT_CANCELED, this)
        }
        finish()
    }
}
