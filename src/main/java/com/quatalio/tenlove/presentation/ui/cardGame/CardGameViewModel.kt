/*
 * Holds the card game screen's state: a user and a list of feed cards taken from an Intent's
 * extras by setData, a selected card index, and two LiveData holders typed for the results of the
 * user lookup and card update interactors. setData or another assignment must run before user or
 * users is read, because reading an unset lateinit property throws.
 */
package com.quatalio.tenlove.presentation.ui.cardGame

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.UpdateGameCardsInteractor
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator
import com.quatalio.tenlove.presentation.ui.BaseActivity

import java.util.ArrayList

class CardGameViewModel(
    val getUserByIdInteractor: GetUserByIdInteractor,
    val updateGameCardsdInteractor: UpdateGameCardsInteractor,
    val navigator: Navigator
) :
    ViewModel() {
    val getUserByIdInteractorLiveData = MutableLiveData<Result<User>>()
    val updateGameCarsInteractorLiveData = MutableLiveData<Result<Boolean>>()
    lateinit var user: User
    /**
     * Starts at 0, the first card's position.
     */
    var feedCardSelected: Int = 0
    lateinit var users: ArrayList<FeedCard>
    lateinit var homeActivity: BaseActivity

    // Only overwrites the current values when the extras are present and of the expected type
    fun setData(data: Intent) {
        (data.getSerializableExtra("USER_EXTRA") as? User)?.let { user = it }
        (data.getSerializableExtra("MY_LIKES_EXTRA") as? ArrayList<FeedCard>)?.let { users = it }
    }

    /**
     * Builds an explicit Intent for CardGameActivity that carries no extras.
     */
    fun getCallingIntent(context: Context): Intent {
        return Intent(context, CardGameActivity::class.java)
    }
}
