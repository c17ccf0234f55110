/*
 * Screen where the user picks a photo source for one profile image slot: camera, gallery, or
 * Instagram through an authentication dialog. In onCreate the view model is loaded with the
 * launching intent. On the Instagram path, a code arrives through onTokenReceived and is passed to
 * the view model while a loader is shown. Picker results come back through onActivityResult, which
 * tags them with the slot index and returns them to the caller.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import com.quatalio.tenlove.R
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.ui.editProfile.AuthenticationDialog
import com.quatalio.tenlove.presentation.ui.editProfile.AuthenticationListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ImageUploadSelectionAct : BaseActivity(), AuthenticationListener {
    /**
     * Resolved through Koin on first access, which onCreate triggers.
     */
    private val viewModel by lazy { getViewModel<ImageUploadSelctionModel>() }

    fun getCallingIntent(context: Context): Intent {
        return Intent(context, ImageUploadSelectionAct::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_upload_selection)
        viewModel.let {
            it.setData(intent)
        }
        setListeners()
    }

    override fun onTokenReceived(code: String) {
        viewModel.getToken(code,this)
        // getToken only enqueues the request, so the loader appears before any response arrives.
        // The view model hides it again on failure.
        var loader:LinearLayout = findViewById(R.id.loadingLinearLayout)
        showLoading(loader)
    }

    override fun onResume() {
        super.onResume()
        // Hides the loader every time the screen resumes. Any exception from the lookup or the
        // hiding is ignored.
        try {
            val loader:LinearLayout = findViewById(R.id.loadingLinearLayout)
            hideLoading(loader)
        }catch (e:Exception){

        }
    }

    fun setListeners() {
        findViewById<ImageView>(R.id.imageUploadBackButton).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.layoutCamera).setOnClickListener {
            viewModel.navigator.navigateToImagePickerCamera(activity = this)
        }
        findViewById<LinearLayout>(R.id.layoutGallery).setOnClickListener {
            viewModel.navigator.navigateToImagePickerGallery(activity = this)
        }
        findViewById<LinearLayout>(R.id.layoutInstagram).setOnClickListener {
            val dialog = AuthenticationDialog(this, this)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Under request code 2, any non-null result is forwarded. Under code 7, only a result
            // that carries IMAGE_EXTRA is forwarded. In both cases the view model's index is added
            // so the caller knows which slot to fill.
            2 -> {
                if (resultCode == RESULT_OK) {
                    data?.let {
                        it.putExtra("IMAGE_INDEX_EXTRA", viewModel.index)
                        setResult(RESULT_OK, it)
                        finish()
                    }
                }
            }
            7 -> {
                if (resultCode == RESULT_OK) {
                    data?.let {
                        if (it.hasExtra("IMAGE_EXTRA")) {
                            it.putExtra("IMAGE_INDEX_EXTRA", viewModel.index)
                            it.putExtra("IMAGE_EXTRA", it.getStringExtra("IMAGE_EXTRA"))
                            setResult(RESULT_OK, it)
                            finish()
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
