/*
 * Shows the signed-in user's profile screen and lets the user replace the main photo by uploading
 * it with the S3 TransferUtility. The User arrives through the fragment arguments and is kept on
 * the Koin view model, which also holds the layout, the host activity, the navigator and the
 * preferences. It is read back from there by every click handler and callback. A finished upload,
 * or a URL from setPhotoUrl, sets photoUrl and calls setImages. The setImagesLiveData result then
 * comes back to setImagesObserver, which hides the loading view, redraws the image and broadcasts
 * the updated user.
 */
package com.quatalio.tenlove.presentation.ui.home.ui.myProfileUi

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import com.quatalio.tenlove.presentation.utility.Constants
import com.quatalio.tenlove.presentation.utility.DateUtility
import com.quatalio.tenlove.presentation.utility.ImageUtility
import com.yalantis.ucrop.util.FileUtils

import java.io.File
import java.util.UUID

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : Fragment() {

    private val viewModel: MyProfileViewModel by viewModel()

    /**
     * Reads the user stored under the same key that newInstance writes. When there are no
     * arguments, viewModel.user is left unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.user = it.getSerializable("USER_EXTRA") as User
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_profile, container, false)

        // setView and setListeners read viewModel.layout and viewModel.preferencesHelper. They
        // must therefore run after initializeViews and the PreferencesHelper assignment.
        // homeActivity is already set by onAttach, which runs before onCreateView.
        viewModel.data = viewModel.user
        viewModel.initializeViews(view)
        observe(this, viewModel.setImagesLiveData, ::setImagesObserver)
        viewModel.registerReceiver(viewModel.homeActivity)
        viewModel.preferencesHelper = PreferencesHelper(viewModel.homeActivity.context)
        setView()
        setListeners()

        return view
    }

    private fun setListeners() {
        viewModel.layout.findViewById<ImageView>(R.id.myProfileSettings).setOnClickListener {
            viewModel.navigator.navigateToSettingsNew(viewModel.homeActivity, viewModel.user)
        }
        viewModel.layout.findViewById<ImageView>(R.id.myProfileEdit).setOnClickListener {
            viewModel.navigator.navigateToEditProfile(viewModel.homeActivity, viewModel.user)
        }
        viewModel.layout.findViewById<ImageView>(R.id.myProfileChangeMainImage).setOnClickListener {
            viewModel.navigator.navigateToImageUploadSelectionAct(
                viewModel.homeActivity, 0, viewModel.user
            )
        }
        viewModel.layout.findViewById<RelativeLayout>(R.id.myProfileShareApp).setOnClickListener {
            viewModel.shareApp(viewModel.homeActivity)
        }

        // The purchase button is wired only when neither the plus-features preference nor
        // Constants.checkSubscription2 is set. Otherwise its container is hidden.
        if (!viewModel.preferencesHelper.showPlusFeatures && !Constants.checkSubscription2) {
            viewModel.layout.findViewById<Button>(R.id.getTenLovePlus).setOnClickListener {
                // The preference is checked again on click because it may have changed after the
                // listener was attached.
                if (viewModel.preferencesHelper.showPlusFeatures) {
                    viewModel.homeActivity.showError(
                        viewModel.layout.findViewById(R.id.coordinatorLayout),
                        getString(R.string.exception_suscribe)
                    )
                } else {
                    viewModel.navigator.navigateToPlusSubscription(context, viewModel.user)
                }
            }
        } else {
            viewModel.layout.findViewById<LinearLayout>(R.id.buttonBuyPlusApp).visibility = View.GONE
        }
    }

    /**
     * Handles the result of viewModel.setImages. On success the photoUploadInProgress flag set by
     * uploadImage is cleared and the updated user is sent to other screens. On loading nothing
     * changes, and an error is shown through catchError.
     */
    fun setImagesObserver(setImageState: Result<Boolean>) {
        when (setImageState) {
            is Result.OnLoading -> {

            }
            is Result.OnSuccess -> {
                viewModel.photoUploadInProgress = false
                viewModel.homeActivity.hideLoading(viewModel.homeActivity.findViewById(R.id.loadingLinearLayout))
                viewModel.setImage(viewModel.homeActivity)
                broadcastUser()
            }
            is Result.OnError -> {
                viewModel.homeActivity.hideLoading(viewModel.homeActivity.findViewById(R.id.loadingLinearLayout))
                viewModel.homeActivity.catchError(
                    viewModel.layout.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    setImageState.throwable
                )
            }
            else -> {}
        }
    }

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(viewModel.homeActivity, viewModel.user)
    }

    /**
     * Takes an already-hosted image URL and goes straight to the same setImages step that a
     * finished upload uses.
     */
    fun setPhotoUrl(url: String) {
        viewModel.photoUrl = url
        viewModel.setImages()
    }

    /**
     * Builds a unique object key from a random UUID and the local file's extension. For example,
     * photo.jpg gives "Images/<uuid>.jpg", and a file without an extension gives a key ending in a
     * bare dot. The loading view is shown before the transfer starts.
     */
    fun uploadImage(uri: Uri) {
        val filePath = FileUtils.getPath(viewModel.homeActivity, uri)
        val file = File(filePath)
        val keyName = "Images/${UUID.randomUUID()}.${file.extension}"
        viewModel.homeActivity.showLoading(viewModel.homeActivity.findViewById(R.id.loadingLinearLayout))
        viewModel.photoUploadInProgress = true
        ImageUtility.uploadWithTransferUtility(viewModel.homeActivity, keyName, file, object : TransferListener {
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            // Only the COMPLETED state is handled. The public URL is the fixed prefix plus the
            // same key, and the follow-up work goes through setImages and setImagesObserver.
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    viewModel.homeActivity.hideLoading(
                        viewModel.homeActivity.findViewById(
                            R.id.loadingLinearLayout
                        )
                    )
                    viewModel.photoUrl = "https://images.example/" + keyName
                    viewModel.setImages()
                }
            }

            // Clears photoUrl so a failed upload leaves no stale URL behind. The upload error is
            // also logged as an analytics event.
            override fun onError(id: Int, ex: Exception) {
                viewModel.homeActivity.hideLoading(viewModel.homeActivity.findViewById(R.id.loadingLinearLayout))
                viewModel.photoUrl = ""
                viewModel.homeActivity.showError(
                    viewModel.layout.findViewById(R.id.coordinatorLayout),
                    getString(R.string.exception_message_generic)
                )
                viewModel.homeActivity.logEvent(
                    "registerError", viewModel.getErrorBundle("uploadWithTransferUtility")
                )
            }

        })
    }

    /**
     * Unregisters the receiver that was registered in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregisterReceivers(viewModel.homeActivity)
    }

    companion object {
        /**
         * Creates the fragment with the user serialized under "USER_EXTRA", which onCreate reads
         * back, so both places must use the same key.
         */
        fun newInstance(user: User): MyProfileFragment {
            val myProfileFragment = MyProfileFragment()
            val args = Bundle()
            args.putSerializable("USER_EXTRA", user)
            myProfileFragment.arguments = args
            return myProfileFragment
        }
    }

    /**
     * Fills the header with the user's name and the age that DateUtility computes from birthDate,
     * then draws the current main image.
     */
    private fun setView() {
        viewModel.layout.findViewById<TextView>(R.id.myProfileNameAge).text =
            getString(
                R.string.main_name_with_age_format,
                viewModel.user.getName(),
                DateUtility.getAge(viewModel.user.birthDate)
            )
        viewModel.setImage(viewModel.homeActivity)
    }

    /**
     * Stores the host as a BaseActivity. The cast throws if the fragment is attached to any other
     * kind of activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.homeActivity = context as BaseActivity
    }
}
