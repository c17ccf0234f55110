/*
 * Holds the user passed in through the launching Intent and requests the February 14 profiles and
 * single users through two interactors. Results are not returned: each interactor call gets a
 * LiveData field and posts its Result there for the screen to observe. setData must run before
 * get14FebreroProfiles, because that method reads the lateinit user. The other mutable fields are
 * plain screen state with no logic here.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.finalProfile

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.Get14FebreroProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.entity.response.SetFlechazoResponse
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.Get14FebreroProfilesInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator

class FebruaryFinalProfileViewModel(private val get14FebreroProfilesInteractor: Get14FebreroProfilesInteractor, private val getUserByIdInteractor: GetUserByIdInteractor,
                                    val navigator: Navigator
) : ViewModel() {

    /**
     * Stays uninitialized unless setData finds a User extra, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User
    lateinit var chosenUser: FeedCard
    var usersProfiles = mutableListOf<FeedCard>()
    var unlock_profile_1 = 0
    var url1 = ""
    var unlock_profile_2 = 0
    var url2 = ""
    var unlock_profile_3 = 0
    var url3 = ""
    var unlock_profile_4 = 0
    var url4 = ""

    val get14FebreroProfilesLiveData = MutableLiveData<Result<Get14FebreroProfilesResponse>>()
    val setFlechazoLiveData = MutableLiveData<Result<SetFlechazoResponse>>()
    val getUserByIdInteractorLiveData = MutableLiveData<Result<User>>()

    fun setData(intent: Intent, context: Context) {
        // The safe cast gives null when the extra is missing or not a User, and in that case the
        // assignment below is skipped.
        val user = intent.getSerializableExtra("USER_EXTRA") as? User
        user?.let { this.user = it }
    }

    fun get14FebreroProfiles() {
        // Builds the request from the current user's id, so this call fails if setData did not set
        // user.
        val request = Get14FebreroProfilesRequest(user.id, true)

        // The outcome arrives later in get14FebreroProfilesLiveData rather than as a return value.
        get14FebreroProfilesInteractor.execute(get14FebreroProfilesLiveData, request)
    }

    fun getUserById(idUser: Long) {
        val request = GetUserByIdRequest(idUser)

        // The outcome arrives later in getUserByIdInteractorLiveData rather than as a return
        // value.
        getUserByIdInteractor.execute(getUserByIdInteractorLiveData, request)
    }
}
