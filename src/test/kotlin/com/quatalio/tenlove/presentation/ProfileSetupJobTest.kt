package com.quatalio.tenlove.presentation

import com.quatalio.tenlove.BackendJob
import com.quatalio.tenlove.signUp
import com.quatalio.tenlove.value
import com.quatalio.tenlove.waitFor
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetHistoriesRequest
import com.quatalio.tenlove.domain.interactor.GetHistoriesInteractor
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6Act
import com.quatalio.tenlove.presentation.ui.profileSetup.step6.ProfileSetup6Model
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Profile set-up step 6 (histories) through its screen, against the backend replacement in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupJobTest : BackendJob() {
    @Test
    fun aHistoryWrittenOnStep6ReachesTheBackend() {
        val ana = signUp("ana@example.com", "Ana", "F", "M")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileSetup6Act::class.java).putExtra("USER_EXTRA", ana)
        val step6 = Robolectric.buildActivity(ProfileSetup6Act::class.java, intent).setup().get()
        // the screen's path once an image is hosted (after its upload)
        step6.getViewModel<ProfileSetup6Model>().addPhotoUrl("https://images.example/Images/mar.jpg", 0)
        val list = step6.findViewById<RecyclerView>(R.id.historyRecyclerView)
        waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView
            .findViewById<EditText>(R.id.profileSetup6PassionDesc).setText("El mar")
        step6.findViewById<View>(R.id.profileSetup6Button).performClick()

        val saved = waitFor { value(koin.get<GetHistoriesInteractor>()::execute, GetHistoriesRequest(ana.id)).ifEmpty { null } }
        assertEquals(listOf(Triple(step6.getString(R.string.history_passion_desc), "El mar", "https://images.example/Images/mar.jpg")),
            saved?.map { Triple(it.title, it.description, it.urlImage) })
    }
}
