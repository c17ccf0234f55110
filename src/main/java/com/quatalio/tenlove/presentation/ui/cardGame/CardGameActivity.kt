/*
 * Shows four game cards and turns a tap into a profile lookup. The tapped index goes into the view
 * model and the user is fetched by id. On success the profile preview opens with that card's
 * distance and this screen finishes. Every card tap, back arrow or discard also fires an update of
 * the game cards for the current user. Results of both requests come back through two LiveData
 * observed in onCreate, and both drive the same loading layout.
 */
package com.quatalio.tenlove.presentation.ui.cardGame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quatalio.tenlove.R
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.extension.observe
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardGameActivity: BaseActivity() {

    private val viewModel by viewModel<CardGameViewModel>()

    /**
     * Builds an explicit Intent for this activity; as an instance method it needs an existing
     * instance to be called.
     */
    fun getCallingIntent(context: Context) = Intent(context, CardGameActivity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_game)
        viewModel.setData(intent)
        // Error handlers find the coordinator layout through homeActivity, so it must be set
        // before any request can fail.
        viewModel.homeActivity = this

        // Observers are registered before the listeners, so every result started by a tap reaches
        // its handler.
        observe(this, viewModel.getUserByIdInteractorLiveData) { getUserByIdObserver(it) }
        observe(this, viewModel.updateGameCarsInteractorLiveData) { updateGameCardsObserver(it) }

        setListeners()
    }

    fun setListeners() {
        findViewById<ImageView>(R.id.cardGameBack).setOnClickListener {
            // Navigation starts first and the card update is fired after it; this activity is not
            // finished here.
            viewModel.navigator.navigateToHome(this, viewModel.user, 1)
            updateGameCards(viewModel.user.id)
        }

        findViewById<TextView>(R.id.discardText).setOnClickListener {
            viewModel.navigator.navigateToHome(this, viewModel.user, 1)
            updateGameCards(viewModel.user.id)
        }

        findViewById<ImageView>(R.id.card1ImageView).setOnClickListener {
            // Cards 1 to 4 map to indices 0 to 3, so users must hold an entry at the tapped index;
            // for example, card 4 needs at least four entries, or the lookup throws.
            viewModel.feedCardSelected = 0
            getUserById(viewModel.users[viewModel.feedCardSelected].id)
        }

        findViewById<ImageView>(R.id.card2ImageView).setOnClickListener {
            viewModel.feedCardSelected = 1
            getUserById(viewModel.users[viewModel.feedCardSelected].id)
        }

        findViewById<ImageView>(R.id.card3ImageView).setOnClickListener {
            viewModel.feedCardSelected = 2
            getUserById(viewModel.users[viewModel.feedCardSelected].id)
        }

        findViewById<ImageView>(R.id.card4ImageView).setOnClickListener {
            viewModel.feedCardSelected = 3
            getUserById(viewModel.users[viewModel.feedCardSelected].id)
        }
    }

    private fun getUserByIdObserver(result: Result<User>) = when (result) {
        is Result.OnLoading -> showLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        is Result.OnSuccess -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            Log.e("distance", viewModel.users[viewModel.feedCardSelected].distance.toString())
            // The distance is read from users[feedCardSelected] when the result arrives, so a
            // second tap in between changes which card's distance is used.
            viewModel.navigator.navigateToProfilePreviewWithDistance(
                this,
                result.value,
                viewModel.user,
                isChat = false,
                distance = viewModel.users[viewModel.feedCardSelected].distance
            )
            // Finishes once the preview is opened; finishing earlier drops this observer with the
            // screen before the profile arrives.
            finish()
        }
        is Result.OnError -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            // Errors are shown on viewModel.homeActivity's coordinator layout, which is this screen.
            catchError(
                viewModel.homeActivity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                result.throwable
            )
        }
        else -> {}
    }

    /**
     * Success only hides the loading view; the card update changes nothing else on this screen.
     */
    private fun updateGameCardsObserver(result: Result<Boolean>) = when(result) {
        is Result.OnLoading -> showLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        is Result.OnSuccess -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
        }
        is Result.OnError -> {
            hideLoading(findViewById<LinearLayout>(R.id.loadingLinearLayout))
            catchError(
                viewModel.homeActivity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                result.throwable
            )
        }
        else -> {}
    }

    fun getUserById(idUser: Long) {
        val request = GetUserByIdRequest(
            idUser = idUser
        )
        viewModel.getUserByIdInteractor.execute(viewModel.getUserByIdInteractorLiveData, request)
        // The lookup and the card update run back to back and share loadingLinearLayout, so
        // whichever finishes first hides the loading view while the other may still be running.
        updateGameCards(viewModel.user.id)
    }

    /**
     * Reuses GetUserByIdRequest; here idUser carries the current user's id.
     */
    fun updateGameCards(idUser: Long) {
        val request = GetUserByIdRequest(
            idUser = idUser
        )
        viewModel.updateGameCardsdInteractor.execute(viewModel.updateGameCarsInteractorLiveData, request)
    }

    override fun onBackPressed() {
        // The broadcast goes out before the default back handling runs.
        viewModel.navigator.broadcastUpdateFeed(this)
        super.onBackPressed()
    }
}
