/*
 * Drives the edit-profile screen under Robolectric against the backend used by BackendJob, and
 * checks what reaches that backend afterwards. Each test first seeds data through the app's own
 * interactors, using value to run an interactor's execute with a request. It then starts
 * EditProfile with the user in USER_EXTRA and taps through its views. Where the screen would open
 * another activity, the test answers it with receiveResult. waitFor is handed lambdas that give
 * null until the awaited state holds. The final checks read the stored data back through
 * interactors rather than from the screen.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.photo
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import com.quatalio.tenlove.waitFor
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.data.entity.request.LoginRequest
import com.quatalio.tenlove.data.entity.request.SetImagesRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.data.entity.request.SetHistoryRequest
import com.quatalio.tenlove.domain.interactor.GetHistoriesInteractor
import com.quatalio.tenlove.domain.interactor.LoginInteractor
import com.quatalio.tenlove.domain.interactor.SetHistoryInteractor
import com.quatalio.tenlove.domain.interactor.SetImagesInteractor
import com.quatalio.tenlove.domain.model.History
import com.quatalio.tenlove.domain.model.UserImage
import com.quatalio.tenlove.presentation.ui.editProfile.EditProfile
import com.quatalio.tenlove.presentation.ui.editProfile.EditProfileViewModel
import com.quatalio.tenlove.presentation.ui.profilePreview.ProfilePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit profile's histories and photos through its screen, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest : BackendJob() {
    @Test
    fun aHistoryAddedAfterDeletingASavedOneReachesTheBackend() {
        // Ana starts with one saved history, so the screen opens with a row that the test can
        // delete.
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        value(koin.get<SetHistoryInteractor>()::execute, SetHistoryRequest(listOf(
            History(0, "https://images.example/h1", "Playa", "Verano", "", ana.id, "", 1))))
        // setup() runs the activity through create, start and resume, so the history list is
        // loaded and bound before the first lookup.
        val edit = Robolectric.buildActivity(EditProfile::class.java, Intent().putExtra("USER_EXTRA", ana)).setup().get()
        val list = edit.findViewById<RecyclerView>(R.id.historyRecyclerView)

        // Deleting the saved row is the precondition for the scenario; the row added later must be
        // the only one sent.
        waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.deleteCell).performClick()
        // takeIf turns any non-zero count into null, so this waits until the deletion has emptied
        // the adapter.
        waitFor { list.adapter?.itemCount?.takeIf { it == 0 } }
        edit.findViewById<View>(R.id.settingsAddPhoto).performClick() // a photo-slot tap before
        edit.findViewById<View>(R.id.addHistoryItem).performClick()
        // The new row takes adapter position 0 because the list is empty after the deletion.
        val row = waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView
        row.findViewById<EditText>(R.id.profileSetup6PassionDesc).setText("El mar")
        // Tapping the row opens the photo source screen, whose intent is the next started activity
        // that receiveResult answers below.
        row.performClick()
        // the photo source screen's answer: the picked and cropped file, which the screen uploads
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("IMAGE_INDEX_EXTRA", 0).putExtra("path", Uri.fromFile(photo("mar.jpg"))))
        // Waits until the view model's first item has a non-empty urlImage, meaning the upload
        // finished; that URL is the expected value at the end.
        val url = waitFor { edit.getViewModel<EditProfileViewModel>().historyItems[0].urlImage.ifEmpty { null } }
        waitFor { edit.getViewModel<EditProfileViewModel>().historyItems[0].title.ifEmpty { null } } // the row, redrawn, takes its prompt
        // The button must save before the preview opens, or the backend read below would find
        // nothing.
        edit.findViewById<View>(R.id.buttonViewMyProfile).performClick() // saves it, then the preview
        // nextStartedActivity pops one queued intent per call, so earlier intents such as the
        // photo source are skipped until the preview's intent comes up.
        waitFor { shadowOf(edit).nextStartedActivity?.takeIf { it.component?.className == ProfilePreviewActivity::class.java.name } }!!
        // historySaved reaching 1 shows the saved row was read back from the backend, so the back
        // tap below has nothing new to send.
        waitFor { edit.getViewModel<EditProfileViewModel>().historySaved.takeIf { it == 1 } } // the stored row loaded again
        edit.findViewById<View>(R.id.toolbarMyProfileEdit).performClick() // back from the preview: nothing left to send
        // The screen must be finishing before the backend is read, so no save can still be
        // pending.
        waitFor { edit.takeIf { it.isFinishing } }!!

        // Waits until the backend returns at least one history for Ana.
        val saved = waitFor { value(koin.get<GetHistoriesInteractor>()::execute, GetHistoriesRequest(ana.id)).ifEmpty { null } }
        // Exactly one history must be stored. Its title is the new-history prompt rather than the
        // deleted row's Playa, its description is the typed text, and its image is the uploaded
        // URL.
        assertEquals(listOf(Triple(edit.getString(R.string.history_new_desc), "El mar", url)),
            saved?.map { Triple(it.title, it.description, it.urlImage) })
    }

    @Test
    fun theOnlyPhotoShowsInTheFirstSlotAndAPhotoPickedThereReplacesIt() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // The same image is set on the user passed in the intent and stored on the backend, so the
        // screen and the backend start from one photo.
        ana.images = listOf(UserImage(0, ana.id, "https://images.example/p1", 0))
        value(koin.get<SetImagesInteractor>()::execute, SetImagesRequest(ana.id, ana.images))
        val edit = Robolectric.buildActivity(EditProfile::class.java, Intent().putExtra("USER_EXTRA", ana)).setup().get()
        val slot = waitFor { edit.findViewById<RecyclerView>(R.id.profileImageRecyclerView).findViewHolderForAdapterPosition(0) }!!.itemView
        // A visible delete icon on slot 0 shows that the single photo fills the first slot.
        assertEquals(View.VISIBLE, slot.findViewById<View>(R.id.deleteIcon).visibility)

        // Tapping the filled slot opens the photo source; the result below names slot 0 and
        // carries a URL in IMAGE_EXTRA instead of a file path.
        slot.performClick()
        // the photo source screen's answer: a photo chosen among the user's Instagram images
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("IMAGE_INDEX_EXTRA", 0).putExtra("IMAGE_EXTRA", "https://images.example/p2"))
        // Waits for the view model's image save to report Result.OnSuccess before the backend is
        // read.
        waitFor { edit.getViewModel<EditProfileViewModel>().setImagesLiveData.value?.takeIf { it is Result.OnSuccess } }!!
        // Logging in returns the stored images. A single p2 shows the picked photo replaced p1
        // instead of being added beside it.
        assertEquals(listOf("https://images.example/p2"),
            value(koin.get<LoginInteractor>()::execute, LoginRequest("ana@example.com", "1234", "")).images.map { it.url })
    }
}
