/*
 * Holds the state for choosing a profile. setData reads the current User from the "USER_EXTRA"
 * intent extra. Each request method then builds a request and passes it to an interactor together
 * with a MutableLiveData, and the interactor posts the Result there for observers. Because user is
 * lateinit, setData must find a User before get14FebreroProfiles or setFlechazo is called.
 * getUserById does not depend on user.
 */
package com.quatalio.tenlove.presentation.ui.februaryFourteen.chooseProfile

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quatalio.tenlove.data.entity.request.Get14FebreroProfilesRequest
import com.quatalio.tenlove.data.entity.request.GetUserByIdRequest
import com.quatalio.tenlove.data.entity.request.SetFlechazoRequest
import com.quatalio.tenlove.data.entity.response.Get14FebreroProfilesResponse
import com.quatalio.tenlove.data.entity.response.SetFlechazoResponse
import com.quatalio.tenlove.data.local.cache.base.PreferencesHelper
import com.quatalio.tenlove.domain.coroutines.Result
import com.quatalio.tenlove.domain.interactor.Get14FebreroProfilesInteractor
import com.quatalio.tenlove.domain.interactor.GetUserByIdInteractor
import com.quatalio.tenlove.domain.interactor.SetFlechazoInteractor
import com.quatalio.tenlove.domain.model.FeedCard
import com.quatalio.tenlove.domain.model.User
import com.quatalio.tenlove.presentation.navigator.Navigator


class FebruaryChooseProfileViewModel(private val get14FebreroProfilesInteractor: Get14FebreroProfilesInteractor,
                                     private val setFlechazoInteractor: SetFlechazoInteractor,
                                     private val getUserByIdInteractor: GetUserByIdInteractor,
                                     val navigator: Navigator): ViewModel() {
    var usersProfiles : MutableList<FeedCard> = mutableListOf()
    /**
     * Assigned only by setData, and only when the extra holds a User.
     */
    lateinit var user: User
    lateinit var chosenUser: FeedCard
    var url1 = ""
    var url2 = ""
    var url3 = ""
    var url4 = ""
    var unlock_profile_1 = 0
    var unlock_profile_2 = 0
    var unlock_profile_3 = 0
    var unlock_profile_4 = 0
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * These three LiveData fields are filled by their matching interactor calls below.
     */
    val get14FebreroProfilesLiveData = MutableLiveData<Result<Get14FebreroProfilesResponse>>()
    val setFlechazoLiveData = MutableLiveData<Result<SetFlechazoResponse>>()
    val getUserByIdInteractorLiveData = MutableLiveData<Result<User>>()

    fun setData(intent: Intent, context: Context) {
        // The safe cast gives null when the extra is missing or of another type, and in that case
        // user stays unset.
        val user = intent.getSerializableExtra("USER_EXTRA") as? User
        user?.let {
            this.user = it
        }
    }

    fun get14FebreroProfiles() {
        val request = Get14FebreroProfilesRequest(user.id, true)
        get14FebreroProfilesInteractor.execute(get14FebreroProfilesLiveData, request)
    }

    fun setFlechazo(idUserFlechado: Long) {
        // The current user is the sender, and idUserFlechado is the target.
        val request = SetFlechazoRequest(user.id, idUserFlechado)
        setFlechazoInteractor.execute(setFlechazoLiveData, request)
    }

    fun getUserById(idUser: Long) {
        val request = GetUserByIdRequest(idUser)
        getUserByIdInteractor.execute(getUserByIdInteractorLiveData, request)
    }
}
