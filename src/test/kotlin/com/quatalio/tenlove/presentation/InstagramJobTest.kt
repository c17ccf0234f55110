/*
 * Walks the Instagram connect flow from edit profile to the backend. An Instagram account with
 * three media is registered through ShadowInstagram. The connect tap is expected to start
 * InstagramImagesActivity, which is then built from that same intent so it gets the screen's
 * extras. Two of the three images are selected and imported. Only those two, in grid order, must
 * be stored for the user.
 */
package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import com.quatalio.tenlove.waitFor
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetInstagramImagesRequest
import com.quatalio.tenlove.domain.interactor.GetInstagramImagesInteractor
import com.quatalio.tenlove.presentation.ui.editProfile.EditProfile
import com.quatalio.tenlove.presentation.ui.instagram.InstagramImagesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.ShadowInstagram

/** Edit profile's Instagram connect, through Instagram's stand-in (stubs/host) and the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class InstagramJobTest : BackendJob() {
    @Test
    fun theChosenMediaOfTheSignedInPersonAreStoredOnTheBackend() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        // Each pair is a media id and its URL, and the later checks match on both.
        ShadowInstagram.signIn("17841400000000001", "ana.ruiz", "17900000000000001" to "https://images.example/ig1",
            "17900000000000002" to "https://images.example/ig2", "17900000000000003" to "https://images.example/ig3")
        val edit = Robolectric.buildActivity(EditProfile::class.java, Intent().putExtra("USER_EXTRA", ana)).setup().get()
        edit.findViewById<View>(R.id.instagramConnect).performClick()

        // Waits for the connect tap to start a screen, since the account check finishes after the
        // click returns.
        val toImages = waitFor { shadowOf(edit).nextStartedActivity }
        assertEquals(InstagramImagesActivity::class.java.name, toImages?.component?.className)
        val images = Robolectric.buildActivity(InstagramImagesActivity::class.java, toImages).setup().get()
        val grid = images.findViewById<RecyclerView>(R.id.instagramImagesRecyclerView)
        // Positions 0 and 2 select the first and third media and leave the middle one out.
        listOf(0, 2).forEach { waitFor { grid.findViewHolderForAdapterPosition(it) }!!.itemView.findViewById<View>(R.id.instagramImageView).performClick() }
        images.findViewById<View>(R.id.importImagesButton).performClick()

        // Waits until the backend returns at least one stored image for Ana.
        val saved = waitFor { value(koin.get<GetInstagramImagesInteractor>()::execute, GetInstagramImagesRequest(ana.id)).ifEmpty { null } }
        // ig2 must be missing, which proves the import sends only the selected media.
        assertEquals(listOf("17900000000000001" to "https://images.example/ig1", "17900000000000003" to "https://images.example/ig3"),
            saved?.map { it.instagramId to it.imageUrl })
    }
}
