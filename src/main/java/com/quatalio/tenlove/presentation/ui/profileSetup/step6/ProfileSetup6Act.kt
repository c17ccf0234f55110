/*
 * A profile-setup step where the user builds a list of history entries (title, description, image
 * URL) held in the view model's historyItems. onCreate hands the intent to the view model, binds
 * its adapter to the list, observes its status and registers its receiver, which onDestroy
 * unregisters. Row edits come back through the overrides here and change historyItems in place.
 * Picking an image opens another screen; its result, with the row index, is uploaded through an S3
 * transfer listener, and the resulting URL is stored on that row. The continue button submits
 * complete entries, and a successful status moves to step 7.
 */
package com.quatalio.tenlove.presentation.ui.profileSetup.step6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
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

class ProfileSetup6Act : SettingsFragmentInterface, StyleUtility() , SetDataInterface{

    ////////////////////ONCREATE////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_setup6)
        // The intent goes to the view model before the adapter, observer and count below read
        // view-model state.
        viewModel.setData(intent)
        // The activity is passed as the adapter's callback target, so row edits reach setTitle,
        // setDesc, deleteItem and setImage here.
        viewModel.setHistoryAdapter(this)

        // Every status emission is routed to setHistoryObserver, which drives loading, errors and
        // navigation.
        observe(this, viewModel.status) {
            setHistoryObserver(it)
        }

        // Paired with unregisterReceiver in onDestroy.
        viewModel.registerReceiver(this)
        setHistoryView()
        setListeners()
    }

    ////////////////////PUBLIC FUNCTIONS////////////////////

    fun getCallingIntent(context: Context): Intent {
        // Explicit intent with no extras for starting this screen.
        return Intent(context, ProfileSetup6Act::class.java)
    }

    ////////////////////PRIVATE FUNCTIONS////////////////////

    private val viewModel: ProfileSetup6Model by viewModel()
    /**
     * These are getters, so each access calls findViewById again rather than caching the view.
     */
    private val historyRecyclerView: RecyclerView get() = findViewById(R.id.historyRecyclerView)
    private val profileSetup6Button: MaterialButton get() = findViewById(R.id.profileSetup6Button)
    private val historyAddButton: ImageView get() = findViewById(R.id.historyAddButton)
    private val coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
    private val registerBack: LinearLayout get() = findViewById(R.id.registerBack)
    private val historySelectedItems: TextView get() = findViewById(R.id.historySelectedItems)
    private val loadingLinearLayout: LinearLayout get() = findViewById(R.id.loadingLinearLayout)

    ////////////////////ON CREATE FUNCTIONS////////////////////

    fun setHistoryView() {
        historyRecyclerView.adapter = viewModel.historyAdapter
        setCountText(viewModel.historyItems.size)
    }

    fun setListeners() {
        buttonStyleChangesSuccess(profileSetup6Button, this)

        historyAddButton.setOnClickListener {
            // A new row is appended only while every existing row passes validation.
            if (viewModel.areHistoriesValid()) {
                viewModel.increaseItem()
                setCountText(viewModel.historyItems.size)
                // Scrolls to the new last row, for example index 3 after the list grows to four
                // entries.
                historyRecyclerView.scrollToPosition(viewModel.historyItems.size - 1)
            } else {
                showError(coordinatorLayout, getString(R.string.exception_fill_all_fields))
            }
        }

        profileSetup6Button.setOnClickListener {
            // With no entries, saving is skipped and the flow goes straight to step 7.
            if (viewModel.historyItems.size > 0) {
                if (viewModel.areHistoriesValid()) {
                    // Only entries with title, image URL and description all non-empty are sent;
                    // navigation then waits for a successful status in setHistoryObserver.
                    viewModel.setHistory(viewModel.historyItems.filter { it.title.isNotEmpty() && it.urlImage.isNotEmpty() && it.description.isNotEmpty() }, this)
                } else {
                    showError(coordinatorLayout, getString(R.string.exception_fill_all_fields))
                }
            } else {
                viewModel.navigator.navigateToProfileSetup7(this, viewModel.user)
            }
        }

        registerBack.setOnClickListener {
            finish()
        }

    }

    override fun setImage(position: Int) {
        // The row position travels with the image picker and comes back as IMAGE_INDEX_EXTRA in
        // onActivityResult.
        viewModel.navigator.navigateToImageUploadSelectionAct(this, position, viewModel.user)
    }

    ////////////////////HISTORY ADAPTER

    fun deletePhoto() {
    }

    private fun setCountText(size: Int) {
        historySelectedItems.text = getString(R.string.added_history_count, size)
    }

    override fun saveEditedHistory(position: Int) {
    }

    override fun setTitle(position: Int, title: String) {
        // Mutates the stored entry and writes it back at the same index; the adapter is not told,
        // and a position out of range throws.
        val history = viewModel.historyItems[position]
        history.title = title
        viewModel.historyItems[position] = history
    }

    override fun setDesc(position: Int, desc: String) {
        val history = viewModel.historyItems[position]
        history.description = desc
        viewModel.historyItems[position] = history
    }

    override fun deleteItem(position: Int, historyId: Long) {
        // Removes by position, then hands the shortened list to the adapter so the rows re-bind
        // with shifted indices.
        viewModel.historyItems.removeAt(position)
        viewModel.addItemhistoryAdapter(viewModel.historyItems)
    }

    ////////////////////SETTINGS////////////////////

    override fun dismissSettings() {
    }

    override fun openSettings() {
        viewModel.navigator.openSettings(this)
    }

    ////////////////////ACTIVITY RESULTS////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 6 is handled; anything else falls through to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            if (data != null) {
                val resultUri = data.getParcelableExtra<Uri>("path")
                // A missing "path" extra throws here, and a missing index becomes -1.
                uploadImage(resultUri!!, data.getIntExtra("IMAGE_INDEX_EXTRA", -1))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    ////////////////////OBSERVABLE////////////////////

    private fun setHistoryObserver(result: Result<Boolean>?) {
        // Loading shows the overlay; on success it stays visible and navigation happens only when
        // the value is true, while an error hides it and reports the throwable.
        if (result is Result.OnLoading) {
            showLoading(loadingLinearLayout)
        } else if (result is Result.OnSuccess<Boolean>) {
            if (result.value)
                viewModel.navigator.navigateToProfileSetup7(this, viewModel.user)
        } else if (result is Result.OnError) {
            hideLoading(loadingLinearLayout)
            catchError(coordinatorLayout, result.throwable)
        }
    }

    ////////////////////BROADCAST RECIEVER////////////////////

    private fun broadcastUser() {
        viewModel.navigator.broadcastUser(this, viewModel.user)
    }

    ////////////////////AMAZON CONNECTIONS////////////////////

    private fun uploadImage(imageUri: Uri, index: Int) {
        // The content URI is resolved to a filesystem path so the upload can read the file
        // directly.
        val file = File(FileUtils.getPath(this, imageUri))
        // A random UUID keeps keys unique; for example photo.jpg becomes Images/<uuid>.jpg.
        val key = "Images/${UUID.randomUUID()}.${file.extension}"

        showLoading(loadingLinearLayout)

        ImageUtility.uploadWithTransferUtility(this, key, file, object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only the COMPLETED state is acted on: the overlay is hidden and a URL built from
                // the key is stored on the row at index.
                if (state == TransferState.COMPLETED) {
                    hideLoading(loadingLinearLayout)
                    viewModel.addPhotoUrl("https://images.example/$key", index)
                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                // Used only for logging; for example 512 of 2048 bytes logs 25 percent.
                val done = (current.toDouble() / total) * 100.0
                Log.d(PROFILE_SETUP6_ACTIVITY_TAG, "UPLOAD - - ID: $id, percent done = ${done.toInt()}")
            }

            override fun onError(id: Int, ex: Exception) {
                // Failures hide the overlay, log, show a generic message and record an analytics
                // event naming the upload function.
                hideLoading(loadingLinearLayout)
                Log.d(PROFILE_SETUP6_ACTIVITY_TAG, "UPLOAD ERROR - - ID: $id - - EX: ${ex.message}")
                showError(coordinatorLayout, getString(R.string.exception_message_generic))
                logEvent("registerError", getErrorBundle("uploadWithTransferUtility"))
            }
        })
    }

    ////////////////////ON DESTROY////////////////////

    override fun onDestroy() {
        // The receiver registered in onCreate is released before the activity is torn down.
        viewModel.unregisterReceiver(this)
        super.onDestroy()
    }

    /**
     * Builds the analytics payload with one "function" entry naming where the error arose.
     */
    fun getErrorBundle(cause: String): Bundle {
        val bundle = Bundle()
        bundle.putString("function", cause)
        return bundle
    }

}

/**
 * Log tag used by the upload callbacks.
 */
const val PROFILE_SETUP6_ACTIVITY_TAG = "REGISTER_TAG"
